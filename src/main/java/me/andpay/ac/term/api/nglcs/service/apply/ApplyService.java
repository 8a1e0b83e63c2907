/*
 * Declares two remote calls, one for activating a credit line and one for applying for a loan.
 * Both carry the same Sla avgTime value and may throw AppBizException.
 */
package me.andpay.ac.term.api.nglcs.service.apply;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.nglcs-srv-nca")
public interface ApplyService {

	/**
	 * 开通额度
	 */
	@Sla(avgTime = 30000)
	ActiveCreditLineResponse activeCreditLine(ActiveCreditLineRequest request) throws AppBizException;
	
	
	/**
	 * 申请贷款
	 */
	@Sla(avgTime = 30000)
	ApplyLoanResponse applyLoan(ApplyLoanRequest request) throws AppBizException;
	
}
