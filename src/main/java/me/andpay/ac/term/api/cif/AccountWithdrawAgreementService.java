/*
 * Remote service in group ac-term.cif-srv-nca exposing one argument-free query for an
 * AccountWithdrawAgreement, declared to throw AppBizException.
 */
package me.andpay.ac.term.api.cif;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.cif-srv-nca")
public interface AccountWithdrawAgreementService {
  
  /**
   * 查询账户提现协议
   * @return
   * @throws AppBizException 
   */
  AccountWithdrawAgreement getAccountWithdrawAgreement() throws AppBizException;

}
