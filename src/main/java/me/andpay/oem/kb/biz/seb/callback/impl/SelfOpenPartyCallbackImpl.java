/*
 * Receives self-open party callbacks for a DhcBaseActivity, but only the two error callbacks and
 * applyPartySuccess do anything, and the rest are empty. Errors are dropped when the activity is
 * no longer active. Otherwise closeDialog runs and the message is shown through showPromptMsg. A
 * successful application is forwarded to SelectAccountPresenter only when the activity is a
 * SelectAccountActivity.
 */
package me.andpay.oem.kb.biz.seb.callback.impl;

import java.util.List;

import me.andpay.ac.term.api.open.PartySelfAuthResponse;
import me.andpay.ac.term.api.open.PartySelfInvitation;
import me.andpay.ac.term.api.open.ValidationResult;
import me.andpay.oem.kb.biz.seb.activity.SelectAccountActivity;
import me.andpay.oem.kb.biz.seb.callback.SelfOpenPartyCallback;
import me.andpay.oem.kb.biz.seb.presenter.SelectAccountPresenter;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

@CallBackHandler
public class SelfOpenPartyCallbackImpl implements SelfOpenPartyCallback {

	private DhcBaseActivity baseActivity;

	public SelfOpenPartyCallbackImpl(DhcBaseActivity baseActivity) {
		this.baseActivity = baseActivity;
	}

	@Override
	public void serverSystemError(String errorMsg) {
		// An inactive activity means no closeDialog and no message at all.
		if (!ActivityUtil.isActive(baseActivity)) {
			return;
		}
		ProcessDialogUtil.closeDialog();
		baseActivity.showPromptMsg(errorMsg);
	}

	@Override
	public void networkError(String errorMsg) {
		// Same handling as serverSystemError.
		if (!ActivityUtil.isActive(baseActivity)) {
			return;
		}
		ProcessDialogUtil.closeDialog();
		baseActivity.showPromptMsg(errorMsg);
	}

	@Override
	public void getVerificationCode(boolean isSuccess) {

	}

	@Override
	public void verifyVerificationCode(boolean isVerified) {

	}

	@Override
	public void getUserState(int userState) {

	}

	@Override
	public void getUserStateInfo(ValidationResult validationResult,
			boolean isLoginSuccess) {

	}

	@Override
	public void getInvitationInfoSuccess(
			List<PartySelfInvitation> invitationList, String invitationType) {

	}

	@Override
	public void applyPartySuccess(PartySelfAuthResponse response) {
		// Any other activity type ignores the response, and no activity check is made before
		// forwarding it.
		if(baseActivity instanceof SelectAccountActivity) {
			((SelectAccountPresenter)baseActivity.getPresenter()).onApplyParty(response);
		}
	}

	@Override
	public void initialPasswordSuccess(String resultStr) {

	}

}
