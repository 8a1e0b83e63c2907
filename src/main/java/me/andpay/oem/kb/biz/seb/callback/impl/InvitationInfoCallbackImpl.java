/*
 * Converts the first invitation of a lookup into an ExpandBusinessContext and a RegisterContext
 * and launches RegisterPersonalActivity for a TiCompatActivity, or prompts when the data is
 * missing or a call fails. The constructor captures the activity's app config and app context
 * once. Later lookups of login_his_user and device_info go through those captured contexts.
 * getInvitationInfoSuccess and showPromptDialog both return early when ActivityUtil.isActive
 * reports the activity inactive, so a late response skips closeDialog, the prompt and any
 * navigation.
 */
package me.andpay.oem.kb.biz.seb.callback.impl;

import android.content.Intent;

import java.util.List;

import me.andpay.ac.term.api.open.ApplyPartyRequest;
import me.andpay.ac.term.api.open.PartySelfInvitation;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.reg.model.RegisterContext;
import me.andpay.oem.kb.biz.seb.activity.RegisterPersonalActivity;
import me.andpay.oem.kb.biz.seb.callback.InvitationInfoCallback;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.AppCookiesUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.util.BeanUtils;

/**
 * 实名类型回调实现
 */
@CallBackHandler
public class InvitationInfoCallbackImpl implements InvitationInfoCallback{

	/**
	 * Captured in the constructor; read for the stored login phone number.
	 */
	private TiContext tiAppConfig;

	/**
	 * Captured in the constructor; read for the device_info entry used in the cookies.
	 */
	private TiContext tiAppContext;

	/**
	 * Used for the activity checks, dialogs, cookie setup and the navigation intent.
	 */
	private TiCompatActivity activity;

	public InvitationInfoCallbackImpl(TiCompatActivity activity){
		this.tiAppConfig = activity.getAppConfig();
		this.tiAppContext = activity.getAppContext();
		this.activity = activity;
	}

	public void getInvitationInfoSuccess(List<PartySelfInvitation> infoList){
		// A response that arrives after the screen is gone is dropped here, before any dialog call
		// or context building.
		if (!ActivityUtil.isActive(activity)) {
			return;
		}

		// closeDialog runs before the flow, so it also runs on the empty-list path that ends in a
		// prompt.
		ProcessDialogUtil.closeDialog();
		startRealNameFlow(infoList);
	}
	
	public void serverSystemError(String errorMsg){
		// A message that StringUtil.isNotBlank reports as blank becomes the fixed retry text; the
		// activity check and closeDialog both happen inside showPromptDialog.
		showPromptDialog(!StringUtil.isNotBlank(errorMsg)?"数据异常,请重试":errorMsg);
	}
	
	public void networkError(String errorMsg){
		// Same handling as serverSystemError.
		showPromptDialog(!StringUtil.isNotBlank(errorMsg)?"数据异常,请重试":errorMsg);
	}
	
	
	/**
	 * Reached only after the activity check; uses infoList.get(0) alone, and a null list, an empty
	 * list or a null first entry prompts instead.
	 */
	private void startRealNameFlow(List<PartySelfInvitation> infoList){
		if(infoList==null||infoList.size()==0||infoList.get(0)==null){
			showPromptDialog("数据异常,请重试");
		}else{
			String inputPhoneNumber = (String) tiAppConfig.getAttribute(
					"login_his_user");
			PartySelfInvitation info = infoList.get(0);
			ApplyPartyRequest applyPartyRequest = null;
			// extAttrs is deserialized as an ApplyPartyRequest, and the request is null-checked
			// before its own getters are read further down.
			applyPartyRequest = JacksonSerializer.newPrettySerializer().deserialize(
					ApplyPartyRequest.class,info.getExtAttrs());
			ExpandBusinessContext expandBusinessContext  = BeanUtils.copyProperties(ExpandBusinessContext.class, applyPartyRequest);
			expandBusinessContext.setFaceDetectionChannel("");
			// When openD0 is true the copied T0 flag is forced to true; otherwise the copied value
			// stays.
			if(expandBusinessContext.isOpenD0()){
				expandBusinessContext.setT0SettleFlag(true);
			}
			expandBusinessContext.setAgentPartyId(info.getAgentPartyId());
			expandBusinessContext.setAgentName(info.getAgentName());
			expandBusinessContext.setSaleManId(info.getSalesUserName());
			expandBusinessContext.setSaleName(info.getSalesPersonName());
			// The invitation id is stored in text form, and partyId repeats the agent party id.
			expandBusinessContext.getExtAttrParams().put("invitationId", String.valueOf(info.getInvitationId()));
			expandBusinessContext.getExtAttrParams().put("partyId", info.getAgentPartyId());
			
			expandBusinessContext.setMobile(inputPhoneNumber);
			if(applyPartyRequest != null) {
				expandBusinessContext.setMicroAttachmentItems(applyPartyRequest.getMicroAttachmentItems());
				// The settle card issuer is taken from issuer_id only when the request's ext
				// params exist and contain that key.
				if(applyPartyRequest.getExtAttrParams() != null && applyPartyRequest.getExtAttrParams().containsKey("issuer_id")) {
					expandBusinessContext.setSettleCardIssuerId((String) applyPartyRequest.getExtAttrParams().get("issuer_id"));
				}
			}
			RegisterContext registerContext = new RegisterContext();
			registerContext.setInvitationType(info.getInvitationType());
			registerContext.setInvitationId(info.getInvitationId());
			// Example: openD0=true with t0SettleFlag=false yields true; openD0=false copies
			// t0SettleFlag as is; a null request leaves the flag unset.
			if(applyPartyRequest != null) {
				if(applyPartyRequest.isOpenD0()) {
					registerContext.setT0SettleFlag(true);
				} else {
					registerContext.setT0SettleFlag(applyPartyRequest.isT0SettleFlag());
				}
			}
			DeviceInfo deviceInfo = (DeviceInfo) tiAppContext.getAttribute(
					"device_info");
			// Cookies are built from the login phone and the captured device_info before
			// navigation.
			AppCookiesUtil.setTempRPCClientCookies(
					activity.getApplicationContext(), inputPhoneNumber,deviceInfo);
			expandBusinessContext.setMicroPartyType("0");
			// The activity class under flowBackClass and both contexts are cached before
			// startActivity, so they already exist when RegisterPersonalActivity starts.
			ScopeDataRepository.singleton().cacheData("flowBackClass", activity.getClass());
			ScopeDataRepository.singleton().cacheData(expandBusinessContext);
			ScopeDataRepository.singleton().cacheData(registerContext);
			Intent intent = new Intent(activity, RegisterPersonalActivity.class);
			activity.startActivity(intent);
		}
	}

	/**
	 * The activity check comes first, so closeDialog and the non-cancelable prompt happen only for
	 * a live activity.
	 */
	private void showPromptDialog(String msg){
		if (!ActivityUtil.isActive(activity)) {
			return;
		}

		ProcessDialogUtil.closeDialog();
		PromptDialog promptDialog = new PromptDialog(activity, "提示", msg);
		promptDialog.setCancelable(false);
		promptDialog.show();
	}
}
