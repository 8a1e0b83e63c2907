/*
 * Declares the bank account maintenance calls. They sit in the same service group as
 * BasicInfoService and LoanCalcService, not in the query group.
 */
package me.andpay.ac.term.api.nglcs.service.bankacct;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * 提供银行账号信息维护的接口
 *
 */
@LnkService(serviceGroup = "ac-term.nglcs-srv-nca")
public interface BankAccountService {

    /**
     * Takes the full account details, and returns fields for the account id, verified flag and
     * bank codes.
     */
    public UpdateBankAcctResponse updateBankAccount(UpdateBankAcctRequest request)
            throws AppBizException;

    /**
     * Needs only an account id and a card type. Its response adds nothing to what AbstractResponse
     * holds.
     */
    public UpdateDefaultBankAcctResponse updateDefaultBankAccount(UpdateDefaultBankAcctRequest request)
        throws AppBizException;

}
