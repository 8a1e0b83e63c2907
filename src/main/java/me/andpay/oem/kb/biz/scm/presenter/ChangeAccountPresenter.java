/*
 * Presenter for changing the settlement bank account, working on the account fields held in the
 * shared ExpandBusinessContext. On resume it fills in a missing city name from the city code
 * through DistrictDao and redraws the page. The next step first checks whether the card issuer
 * supports T0 settlement when that flag is set, then submits a SettleAccountRequest asynchronously
 * and shows a progress dialog until ChangeSettleAccountCallbackImpl handles the reply.
 */
package me.andpay.oem.kb.biz.scm.presenter;

import android.content.Intent;

import com.google.inject.Inject;

import me.andpay.ac.consts.T0StlAccountParaKeys;
import me.andpay.ac.term.api.cif.SettleAccountRequest;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.oem.kb.biz.scm.activity.ScmChangeAccountActivity;
import me.andpay.oem.kb.biz.scm.callback.impl.ChangeSettleAccountCallbackImpl;
import me.andpay.oem.kb.biz.scm.util.CityProvider;
import me.andpay.oem.kb.biz.seb.activity.SelectCityActivity;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.presenter.SebBasePresenter;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.oem.kb.dao.DistrictDao;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

public class ChangeAccountPresenter extends SebBasePresenter<ScmChangeAccountActivity> {

	/**
	 * Injected DAO used only to turn a settlement city code into its full display name.
	 */
	@Inject
	private DistrictDao districtDao;

	@Override
	public void onResume() {
		super.onResume();
		ExpandBusinessContext expandBusinessContext = this.getExpandBusinessContext();
		
		// The name is resolved only when it is blank but a code exists, so a name already chosen
		// on the city screen is never overwritten.
		if(StringUtil.isBlank(expandBusinessContext.getSettleAccountCityName()) 
				&& StringUtil.isNotBlank(expandBusinessContext.getSettleAccountCityCode())){
			expandBusinessContext.setSettleAccountCityName(CityProvider.getFullCityNameFromCode(districtDao, expandBusinessContext.getSettleAccountCityCode()));
		}
		
		this.getPage().viewLayout(expandBusinessContext);
		
	}
	
	public void accountSelectCity() {
		// Marks the selection as a bank-account city so SelectCityActivity writes its result into
		// the settlement account fields of the shared context.
		this.getExpandBusinessContext().setSelectCityType("bank");
		Intent showCityIntent = new Intent(getPage(), SelectCityActivity.class);
		this.getPage().startActivity(showCityIntent);
	}
	
	/**
	 * When T0 settlement is on and the issuer is unsupported, a non-cancelable prompt blocks the
	 * flow and nothing is submitted.
	 */
	public void accountNextStep()
	{
		ExpandBusinessContext expandBusinessContext = this.getExpandBusinessContext();
		if (expandBusinessContext.isT0SettleFlag()) {
			if (this.getSupportT0State(expandBusinessContext) == false) {
				final PromptDialog promptDialog = new PromptDialog(this.getPage(), "提示", "对不起，您的发卡行暂不支持收款功能，"
						+ "请更换后尝试");
				promptDialog.setCancelable(false);
				promptDialog.show();
				return;
			}
		}
		
		// 下一步提交数据给服务器
		submitAccountInfo();
	}
	
	/**
	 * Returns false for an issuer id that is empty or shorter than 4 characters, and for corporate
	 * accounts, whatever the configured issuer list holds.
	 */
	public boolean getSupportT0State(ExpandBusinessContext expandBusinessContext) {
		boolean supportT0State = false;
		String cardIssuerId = expandBusinessContext.getSettleCardIssuerId();

		if (!StringUtil.isEmpty(cardIssuerId) && cardIssuerId.length() >= 4) {
			if (expandBusinessContext.isSettleAccountCorpFlag()) {
				supportT0State = false;
			} else {
				// Needs T0StlOpenParas under "sebT0SettlementParas" in the app context whenever a
				// private account has an issuer id of 4 or more characters.
				T0StlOpenParas t0StlOpenParas = (T0StlOpenParas)this.getPage().getAppContext()
						.getAttribute("sebT0SettlementParas");

				String bankIssuers = (String) t0StlOpenParas.getStlAccountParas().get(
						T0StlAccountParaKeys.SUPPORT_ACCT_ISSUERS);

				// Only the first four characters are compared, as a substring of the configured
				// issuer string, e.g. issuer "01021234" is checked as "0102".
				String bankIssuerId = cardIssuerId.substring(0, 4);
				supportT0State = bankIssuers.contains(bankIssuerId);
			}
		}

		return supportT0State;
	}
	
	private void submitAccountInfo() {
		// The request comes from the base presenter, is bound to changeSettlementAccount, and
		// carries the account data under "paraChangeAccountRequest".
		EventRequest request = this.generateSubmitRequest();
		request.open("/scm/changeAccount.action", "changeSettlementAccount",
				EventRequest.Pattern.async);
		request.callBack(new ChangeSettleAccountCallbackImpl(this.getPage()));

		SettleAccountRequest paramChangeAccountRequest = this
				.generateSettleAccountRequest();

		request.getSubmitData().put("paraChangeAccountRequest",
				paramChangeAccountRequest);
		request.submit();
		// The progress dialog appears right after the async submit; the callback object receives
		// the page so it can close the dialog and react to the result.
		ProcessDialogUtil.showDialog(this.getPage(), "账户信息提交中...");
	}

	/**
	 * All four fields (holder, account number, primary bank name and city code) must be non-blank;
	 * the CNAPS code and branch name are not checked here.
	 */
	public boolean isFormDataOk() {
		ExpandBusinessContext expandBusinessContext = this.getExpandBusinessContext();
		if (StringUtil.isNotBlank(expandBusinessContext.getSettleAccountHolder())
				&& StringUtil.isNotBlank(expandBusinessContext.getSettleAccountNo())
				&& StringUtil.isNotBlank(expandBusinessContext
						.getSettleAccountPrimaryBankName())
						&& StringUtil.isNotBlank(expandBusinessContext.getSettleAccountCityCode())) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Copies the verified password and every settlement account field from the shared context into
	 * a new request, so the context must be filled before submitting.
	 */
	private SettleAccountRequest generateSettleAccountRequest() {
		ExpandBusinessContext expandBusinessContext = this.getExpandBusinessContext();
		SettleAccountRequest request = new SettleAccountRequest();
		request.setPassword(expandBusinessContext.getVerifiedPwd());
		request.setSettleAccountHolder(expandBusinessContext
				.getSettleAccountHolder());
		request.setSettleAccountPrimaryBankName(expandBusinessContext
				.getSettleAccountPrimaryBankName());
		request.setSettleAccountBankCnaps(expandBusinessContext
				.getSettleAccountBankCnapsCode());
		request.setSettleAccountCityCode(expandBusinessContext.getSettleAccountCityCode());
		request.setSettleAccountNo(expandBusinessContext.getSettleAccountNo());
		request.setSettleAccountBankName(expandBusinessContext.getSettleAccountBankName());
		request.setSettleAccountCorpFlag(expandBusinessContext.isSettleAccountCorpFlag());
		return request;
	}
}
