/*
 * Handles the result of fetching a party application's details and of resubmitting it. A fetched
 * detail is rebuilt into an ExpandBusinessContext in modify mode, carrying the server's errors and
 * memo lines. A two-button dialog then asks the user to supplement documents, and confirming
 * caches the context and opens CredentialsPhotoActivity. Failures run closeDialog and show the
 * message through DhcBaseActivity.showPromptMsg, so the held activity has to be a DhcBaseActivity.
 * submitPartyApplySuccess instead casts it to CredentialsPhotoActivity and hands the response to
 * that activity's presenter.
 */
package me.andpay.oem.kb.biz.seb.callback.impl;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import me.andpay.ac.term.api.open.ApplyPartyResponse;
import me.andpay.ac.term.api.open.PartyApplyDetail;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.oem.kb.biz.seb.activity.CredentialsPhotoActivity;
import me.andpay.oem.kb.biz.seb.callback.RequestEvidenceCallback;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.cmview.OperationDialog;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;
import me.andpay.timobileframework.util.BeanUtils;

@CallBackHandler
public class RequestEvidenceCallbackImpl implements RequestEvidenceCallback {

	/**
	 * Cast to DhcBaseActivity or CredentialsPhotoActivity depending on which callback runs.
	 */
	private Activity activity;

	public RequestEvidenceCallbackImpl(Activity activity){
		this.activity = activity;
	}

	@Override
	public void getPartyApplyDetailSuccess(final PartyApplyDetail partyApplyDetail) {
		if (!ActivityUtil.isActive(activity)) {
			return;
		}
		ProcessDialogUtil.closeDialog();
		// The detail's params are copied into a new context; openD0 then forces the T0 flag on.
		final ExpandBusinessContext expandBusinessContext  = BeanUtils.copyProperties(ExpandBusinessContext.class, partyApplyDetail.getParams());
		if(expandBusinessContext.isOpenD0()) {
			expandBusinessContext.setT0SettleFlag(true);
		}
		// modify is set to true and the server's error map and memo travel with the context to the
		// next screen.
		expandBusinessContext.setModify(true);
		expandBusinessContext.setErrorMap(partyApplyDetail.getErrors());
		expandBusinessContext.setMemo(partyApplyDetail.getMemo());
		final OperationDialog operationDialog = new OperationDialog(activity, "温馨提示", "您的实名认证未完善，请先补充资料\n" + buildReason(expandBusinessContext),
				"去补件", "此事再议", true);
		// Only the confirm button gets a listener here; the context and flowBackClass are cached
		// only when the user confirms, and before the next screen starts.
		operationDialog.setSureButtonOnclickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				operationDialog.dismiss();
				ScopeDataRepository.singleton().cacheData("flowBackClass", activity.getClass());
				ScopeDataRepository.singleton().cacheData(expandBusinessContext);
				activity.startActivity(new Intent(activity, CredentialsPhotoActivity.class));
				// After navigation, AopProcessCenter.proceed receives the listener, the method
				// name and the clicked view.
				AopProcessCenter.proceed(this, "onClick", new Object[]{v});
			}
		});
		operationDialog.show();
	}

	/**
	 * Joins memo lines with a newline between them and none after the last: {"A","B"} gives
	 * "A\nB", while a null or empty array gives an empty string, so the dialog text then ends in
	 * its own newline.
	 */
	private String buildReason(ExpandBusinessContext expandBusinessContext) {
		StringBuffer buffer = new StringBuffer();
		String[] memos = expandBusinessContext.getMemo();
		if (memos!=null && memos.length>0) {
			for(int i = 0 ; i < memos.length ; i ++) {
				buffer.append(memos[i]);
				if(i != memos.length - 1) {
					buffer.append("\n");
				}
			}
		}
		return buffer.toString();
	}

	@Override
	public void getPartyApplyDetailFailed(String msg, boolean isRefresh) {
		if (!ActivityUtil.isActive(activity)) {
			return;
		}
		ProcessDialogUtil.closeDialog();
		((DhcBaseActivity)activity).showPromptMsg(msg);
	}
	
	@Override
	public void submitPartyApplySuccess(ApplyPartyResponse applyPartyResponse) {
		// The held activity is cast directly, and the response goes to its presenter's
		// onApplyParty.
		CredentialsPhotoActivity credentialsPhotoActivity = (CredentialsPhotoActivity)activity;
		credentialsPhotoActivity.getPresenter().onApplyParty(applyPartyResponse);
	}

	@Override
	public void serverSystemError(String errorMsg) {
		if (!ActivityUtil.isActive(activity)) {
			return;
		}
		ProcessDialogUtil.closeDialog();
		((DhcBaseActivity)activity).showPromptMsg(errorMsg);
	}

	@Override
	public void networkError(String errorMsg) {
		if (!ActivityUtil.isActive(activity)) {
			return;
		}
		ProcessDialogUtil.closeDialog();
		((DhcBaseActivity)activity).showPromptMsg(errorMsg);
	}
}
