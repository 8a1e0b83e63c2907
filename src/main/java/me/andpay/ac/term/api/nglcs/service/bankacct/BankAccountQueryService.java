/*
 * Declares the bank account lookups exposed under the "ac-term.nglcs-query-nca" service group,
 * which is separate from the maintenance group that BankAccountService uses. Callers can fetch the
 * default account, one account by id, or all valid accounts. They can also look up a bank's name
 * and the list of supported banks.
 */
package me.andpay.ac.term.api.nglcs.service.bankacct;

import me.andpay.ac.term.api.nglcs.domain.bankacct.BankAccountInfo;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * 提供银行账户信息查询的接口
 *
 */
@LnkService(serviceGroup = "ac-term.nglcs-query-nca")
public interface BankAccountQueryService {

    /**
     * 查询用户的默认{@link BankAccountInfo 银行账户信息}
     *
     * @throws me.andpay.ti.base.AppBizException
     */
    public BankAccountInfo queryBankAccount(QueryBankAccountRequest request)
            throws AppBizException;

    /**
     * 根据银行账户id查询{@link BankAccountInfo 银行账户信息}
     *
     * @throws me.andpay.ti.base.AppBizException
     */
    public BankAccountInfo queryBankAccountById(Long idBankAcct)
            throws AppBizException;

    /**
     * 查询用户所有有效的{@link BankAccountInfo 银行账户信息}
     *
     * @throws me.andpay.ti.base.AppBizException
     */
    public QueryBankAccountResponse queryBankAccounts(QueryBankAccountRequest request)
            throws AppBizException;

    /**
     * 根据银行代码查询银行名称(目前支持的银行)
     *
     */
    public String queryBankName(String bankCode);

    /**
     * Takes a request object and returns a response wrapper. Unlike queryBankName, it declares
     * AppBizException, so callers must handle a business failure.
     */
    public QuerySupportedBankResponse querySupportedBanks(QuerySupportedBankRequest request)
            throws AppBizException;

}
