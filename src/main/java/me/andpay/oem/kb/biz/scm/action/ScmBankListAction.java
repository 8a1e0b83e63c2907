/*
 * Runs a paged query for transfer banks and hands the outcome to the handler carried on the
 * request, either as a bank list or as one of three error kinds. requestBankList reads the query
 * condition and paging values from the request parameters and calls the transaction service.
 * processThrowable picks the failure callback from the exception type and logs it. The action
 * method always returns null, so results reach the caller only through the callback.
 */
package me.andpay.oem.kb.biz.scm.action;

import java.util.List;

import me.andpay.ac.term.api.vas.txn.VasTxnService;
import me.andpay.ac.term.api.vas.txn.model.transfer.QueryVasTransferBankCond;
import me.andpay.ac.term.api.vas.txn.model.transfer.VasBank;
import me.andpay.oem.kb.biz.scm.callback.RequestBankListCallback;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.transport.websock.common.NetworkErrorException;
import me.andpay.ti.lnk.transport.websock.common.WebSockTimeoutException;
import me.andpay.timobileframework.bugsense.ThrowableSense;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.util.LogUtil;

@ActionMapping(domain = ScmBankListAction.DOMAIN_NAME)
public class ScmBankListAction extends MultiAction {

	private static final String TAG = ScmBankListAction.class.getName();

	public static final String ACTION_REQUEST_BANKLIST = "requestBankList";

	public static final String ACTION_REQUEST_REPAYMENT_BANKLIST = "requestRepaymentBankList";

	public static final String DOMAIN_NAME = "/common/bankList.action";

	private VasTxnService vasTxnService;

	/**
	 * firstResult and maxResults are passed to the service unchanged; a missing parameter reaches
	 * it as null.
	 */
	public ModelAndView requestBankList(ActionRequest request) throws Exception {

		RequestBankListCallback resultCallback = (RequestBankListCallback) request
				.getHandler();

		QueryVasTransferBankCond cond = (QueryVasTransferBankCond) request
				.getParameterValue("queryCond");
		Long firstResult = (Long) request.getParameterValue("firstResult");
		Integer maxResults = (Integer) request.getParameterValue("maxResults");

		List<VasBank> bankList;
		try {
			bankList = vasTxnService.queryTransferBanks(cond, firstResult,
					maxResults);
			resultCallback.querySuccess(bankList);
		} catch (Throwable e) {
			processThrowable(resultCallback, e);
			ExceptionCollectorManager.getInstance().collectException(e,
					request);
		}

		return null;
	}

	/**
	 * Checks network and timeout errors before business errors, so an exception matching both is
	 * reported as a network error; business errors keep their own localized message, and anything
	 * else gets a fixed generic text.
	 */
	public void processThrowable(RequestBankListCallback resultCallback,
			Throwable e) {
		if (ThrowableSense.isAssignThrowable(e, NetworkErrorException.class)
				|| ThrowableSense.isAssignThrowable(e,
				WebSockTimeoutException.class)) {
			resultCallback.networkError("网络异常");
		} else if (ThrowableSense.isAssignThrowable(e, AppBizException.class)) {
			resultCallback.queryBizError(e.getLocalizedMessage());
		} else {
			resultCallback.queryOtherError("读取数据失败！");
		}

		LogUtil.e(TAG, "query bankList error", e);
	}
}
