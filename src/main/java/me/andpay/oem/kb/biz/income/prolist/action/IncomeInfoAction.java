package me.andpay.oem.kb.biz.income.prolist.action;

import java.util.Collections;
import java.util.List;

import me.andpay.ac.term.api.cas.CashAcct;
import me.andpay.ac.term.api.cas.CashAcctService;
import me.andpay.ac.term.api.cas.CashAcctTxn;
import me.andpay.ac.term.api.cif.AccountWithdrawAgreement;
import me.andpay.ac.term.api.cif.AccountWithdrawAgreementService;
import me.andpay.oem.kb.biz.home.income.callback.LoadCashAcctCallback;
import me.andpay.oem.kb.biz.income.prolist.data.source.IncomeListDataSource;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

/**
 * 收益: the balance of the income tab and the pages of the income list. Both read the party's
 * cash account, whose number comes from its withdraw agreement. Each handler reports only through
 * the request's handler and returns null.
 */
@ActionMapping(domain = IncomeInfoAction.DOMAIN_NAME)
public class IncomeInfoAction extends MultiAction {

	public static final String DOMAIN_NAME = "/home/incomeInfo.action";

	/**
	 * These values equal the names of the handler methods below.
	 */
	public static final String LOAD_INCOME_LIST = "loadIncomeList";
	public static final String LOAD_CASH_ACCT = "loadCashAcct";

	/**
	 * The acctTxnId of the last row the list holds; absent for the first page.
	 */
	public static final String EXTRA_INCOME_LIST_MAX_ID = "me.andpay.ma.dhc.extra_income_list_max_id";

	/**
	 * Rows asked for per page.
	 */
	public static final int PAGE_SIZE = 20;

	private AccountWithdrawAgreementService mAccountWithdrawAgreementService;

	private CashAcctService mCashAcctService;

	/**
	 * One page of the income list, newest first: the first page without a max id, else the rows
	 * older than it. A party without a cash account gets an empty list.
	 */
	public ModelAndView loadIncomeList(ActionRequest request) {
		IncomeListDataSource.LoadIncomeListCallback callback =
				(IncomeListDataSource.LoadIncomeListCallback) request.getHandler();
		try {
			Object maxIdValue = request.getParameterValue(EXTRA_INCOME_LIST_MAX_ID);
			Long maxAcctTxnId = maxIdValue == null ? null : Long.valueOf(((Number) maxIdValue).longValue());

			String virAcctNo = getVirAcctNo();
			List<CashAcctTxn> cashAcctTxns;
			if (virAcctNo == null) {
				cashAcctTxns = Collections.emptyList();
			} else {
				cashAcctTxns = mCashAcctService.queryAcctTxns(virAcctNo, maxAcctTxnId, PAGE_SIZE);
			}
			callback.onIncomeListLoaded(cashAcctTxns);
		} catch (Exception e) {
			callback.onIncomeListNotAvailable(e);
		}
		return null;
	}

	/**
	 * The balance shown on the income tab, and handed on to the withdraw screen. Null when the
	 * party has no cash account.
	 */
	public ModelAndView loadCashAcct(ActionRequest request) {
		LoadCashAcctCallback callback = (LoadCashAcctCallback) request.getHandler();
		try {
			String virAcctNo = getVirAcctNo();
			CashAcct cashAcct = null;
			if (virAcctNo != null) {
				cashAcct = mCashAcctService.getBalance(virAcctNo);
			}
			callback.onCashAcctLoaded(cashAcct);
		} catch (Exception e) {
			callback.onCashAcctNotAvailable(e);
		}
		return null;
	}

	private String getVirAcctNo() throws AppBizException {
		AccountWithdrawAgreement agreement = mAccountWithdrawAgreementService.getAccountWithdrawAgreement();
		if (agreement == null || StringUtil.isBlank(agreement.getVirAcctNo())) {
			return null;
		}
		return agreement.getVirAcctNo();
	}
}
