package me.andpay.ac.term.api.cas;

import java.util.List;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * The cash account of the session's party: its balance, its transactions, and withdrawals from
 * it to the party's settle card. The virtual account number comes from
 * AccountWithdrawAgreement.getVirAcctNo().
 */
@LnkService(serviceGroup = "ac-term.cas-srv-nca")
public interface CashAcctService {

	/**
	 * The balance of the given virtual account, which must belong to the session's party.
	 */
	CashAcct getBalance(String virAcctNo) throws AppBizException;

	/**
	 * The newest transactions of the account first, at most max of them. With maxAcctTxnId set,
	 * only those whose acctTxnId is below it, so the last id of one page asks for the next.
	 */
	List<CashAcctTxn> queryAcctTxns(String virAcctNo, Long maxAcctTxnId, int max) throws AppBizException;

	/**
	 * Checks the request against the withdraw agreement (stop flag, limits, service time,
	 * balance) and works out the fee and the amount that reaches the card, without moving money.
	 */
	CawsApplyResponse trialApplyWithdraw(CawsApplyRequest request) throws AppBizException;

	/**
	 * The same checks and sums as the trial, then debits the balance by amt and records the
	 * withdrawal as a transaction of the account.
	 */
	CawsApplyResponse applyWithdraw(CawsApplyRequest request) throws AppBizException;
}
