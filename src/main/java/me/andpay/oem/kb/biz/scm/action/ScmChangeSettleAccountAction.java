/*
 * Updates the user's settlement account and reports the refreshed settlement info to the handler
 * carried on the request. The update is followed by a read of the stored settlement info, so the
 * callback sees what the server now holds rather than what was sent. A display bank name is chosen
 * from the primary bank name, falling back to the plain bank name. If the stored info has no bank
 * icon, a bank lookup by card number fills it in. A failure in the update or read ends the call
 * with an error callback and no success callback.
 */
package me.andpay.oem.kb.biz.scm.action;

import android.app.Application;

import com.google.inject.Inject;

import java.util.List;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.ac.term.api.cif.SettleAccountRequest;
import me.andpay.ac.term.api.open.QueryCnapsBankCond;
import me.andpay.oem.kb.biz.scm.callback.ChangeSettleAccountCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

@ActionMapping(domain = ScmChangeSettleAccountAction.DOMAIN_NAME)
public class ScmChangeSettleAccountAction extends MultiAction {
	public static final String DOMAIN_NAME = "/scm/changeAccount.action";

	public static final String CHANGE_SETTLEMENT_ACCOUNT = "changeSettlementAccount";

	public static final String PARA_CHANGE_ACCOUNT_REQUEST = "paraChangeAccountRequest";

	private PartyInfoService partyInfoService;

	@Inject
	private Application application;

	/**
	 * Returns null in every path; the outcome is delivered only through the callback methods.
	 */
	public ModelAndView changeSettlementAccount(ActionRequest request) {

		SettleAccountRequest settleAccountRequest = (SettleAccountRequest) request
				.getParameterValue(PARA_CHANGE_ACCOUNT_REQUEST);
		ChangeSettleAccountCallback changeSettlementAccountCallback = (ChangeSettleAccountCallback) request
				.getHandler();

		PartySettleInfo partySettleInfo;
		// Starts empty and is set only once the read succeeds, so the success callback always gets
		// the chosen name.
		String bankSourceName = "";
		try {
			partyInfoService.updateSettleAccountInfo(settleAccountRequest);
			partySettleInfo = partyInfoService.getPartySettleInfo();
			if(StringUtil.isNotEmpty(partySettleInfo.getSettleAccountPrimaryBankName())){
				bankSourceName = partySettleInfo.getSettleAccountPrimaryBankName();
			}else {
				bankSourceName = partySettleInfo.getSettleAccountBankName();
			}
		} catch (AppBizException abe) {
			changeSettlementAccountCallback.networkError(abe
					.getLocalizedMessage());
			ExceptionCollectorManager.getInstance().collectException(abe,
					request);
			return null;
		} catch (Throwable e) {
			String errorMsg = ErrorMsgUtil.parseError(application, e);
			if (ErrorMsgUtil.isNetworkError(e)) {
				changeSettlementAccountCallback.networkError(errorMsg);
			} else {
				changeSettlementAccountCallback.serverError(errorMsg);
			}
			ExceptionCollectorManager.getInstance().collectException(e, request);
			return null;
		}

		//修改成功后，需要查询图标
		if(StringUtil.isBlank(partySettleInfo.getSettleAccountBankIcon())){
			//查询银行卡的图标
			try{
				QueryCnapsBankCond queryCnapsBankCond = new QueryCnapsBankCond();
				queryCnapsBankCond.setCardNo(partySettleInfo.getSettleAccountNo());
				List<BankInfo> bankInfoList = partyInfoService.queryCnapsBank(queryCnapsBankCond);
				// Only the first matching bank is used; a null or empty result leaves the icon
				// blank.
				if(bankInfoList != null && bankInfoList.size() > 0){
					BankInfo bankInfo = bankInfoList.get(0);
					partySettleInfo.setSettleAccountBankIcon(bankInfo.getIcon());
				}
			}catch(Throwable e){
			}
		}
		changeSettlementAccountCallback.changeSettlementAccountSuccess(partySettleInfo,bankSourceName);


		return null;
	}
}
