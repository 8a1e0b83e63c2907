/*
 * Turns the result of an invitation lookup into registration data and opens
 * RegisterPersonalActivity, or shows a prompt the user cannot cancel when the lookup fails or
 * returns nothing. getInvitationInfoSuccess passes the list straight to startRealNameFlow. That
 * method reads the stored login phone and device info through the activity, then fills an
 * ExpandBusinessContext and a RegisterContext from the first invitation. It caches both in
 * ScopeDataRepository and only then starts the next screen. Both error callbacks and the
 * empty-list path end in showPromptDialog, after ProcessDialogUtil.closeDialog has run.
 */
package me.andpay.oem.kb.biz.seb.callback.impl;

import android.content.Intent;

import java.util.List;

import me.andpay.ac.term.api.open.ApplyPartyRequest;
import me.andpay.ac.term.api.open.PartySelfInvitation;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.oem.kb.biz.reg.model.RegisterContext;
import me.andpay.oem.kb.biz.seb.activity.RegisterPersonalActivity;
import me.andpay.oem.kb.biz.seb.callback.InvitationInfoCallback;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.oem.kb.common.util.AppCookiesUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;
import me.andpay.timobileframework.mvc.support.TiActivity;
import me.andpay.timobileframework.util.BeanUtils;

/**
 * 实名注册类型回调实现
 */
@CallBackHandler
public class InvitationInfoActivityCallbackImpl implements InvitationInfoCallback{


	/**
	 * The screen that issued the request; every config lookup, cookie setup, dialog and navigation
	 * in this handler goes through it.
	 */
	private TiActivity tiActivity;

	public InvitationInfoActivityCallbackImpl(TiActivity tiActivity){
		this.tiActivity = tiActivity;
	}

	public void getInvitationInfoSuccess(List<PartySelfInvitation> infoList){
		startRealNameFlow(infoList);
	}
	
	public void serverSystemError(String errorMsg){
		ProcessDialogUtil.closeDialog();
		// A message that StringUtil.isNotBlank reports as blank (empty or only spaces) is replaced
		// by the fixed retry text; a non-blank one, such as a server reason, is shown unchanged.
		showPromptDialog(!StringUtil.isNotBlank(errorMsg)?"数据异常,请重试":errorMsg);
	}
	
	/**
	 * Handled the same way as a server error: closeDialog first, then the same message fallback.
	 */
	public void networkError(String errorMsg){
		ProcessDialogUtil.closeDialog();
		showPromptDialog(!StringUtil.isNotBlank(errorMsg)?"数据异常,请重试":errorMsg);
	}
	
	
	/**
	 * Only the first invitation is used and any further entries are ignored; a null list, an empty
	 * list or a null first entry gives the retry prompt and no navigation.
	 */
	private void startRealNameFlow(List<PartySelfInvitation> infoList){
		ProcessDialogUtil.closeDialog();
		if(infoList==null||infoList.size()==0||infoList.get(0)==null){
			showPromptDialog("数据异常,请重试");
		}else{
			// The phone number stored under login_his_user becomes both the context's mobile and
			// the identity for the temporary cookies.
			String inputPhoneNumber = (String) tiActivity.getAppConfig().getAttribute(
					"login_his_user");
			PartySelfInvitation info = infoList.get(0);
			ApplyPartyRequest applyPartyRequest = null;
			// The invitation's extAttrs text is deserialized as an ApplyPartyRequest; later reads
			// of the request are guarded by null checks.
			applyPartyRequest = JacksonSerializer.newPrettySerializer().deserialize(
					ApplyPartyRequest.class,info.getExtAttrs());
			// Request fields are copied into a fresh ExpandBusinessContext, and the face detection
			// channel is then reset to empty.
			ExpandBusinessContext expandBusinessContext  = BeanUtils.copyProperties(ExpandBusinessContext.class, applyPartyRequest);
			expandBusinessContext.setFaceDetectionChannel("");
			// Open D0 implies T0: when openD0 is true the T0 flag is forced on, otherwise the
			// copied value stands.
			if(expandBusinessContext.isOpenD0()){
				expandBusinessContext.setT0SettleFlag(true);
			}
			expandBusinessContext.setAgentPartyId(info.getAgentPartyId());
			expandBusinessContext.setAgentName(info.getAgentName());
			expandBusinessContext.setSaleManId(info.getSalesUserName());
			expandBusinessContext.setSaleName(info.getSalesPersonName());
			// invitationId goes into the ext params as text via String.valueOf, and partyId
			// repeats the agent party id.
			expandBusinessContext.getExtAttrParams().put("invitationId", String.valueOf(info.getInvitationId()));
			expandBusinessContext.getExtAttrParams().put("partyId", info.getAgentPartyId());
			
			expandBusinessContext.setMobile(inputPhoneNumber);
			if(applyPartyRequest != null) {
				expandBusinessContext.setMicroAttachmentItems(applyPartyRequest.getMicroAttachmentItems());
				// issuer_id is read only when the request has ext params containing that key; the
				// value is cast to String.
				if(applyPartyRequest.getExtAttrParams() != null && applyPartyRequest.getExtAttrParams().containsKey("issuer_id")) {
					expandBusinessContext.setSettleCardIssuerId((String) applyPartyRequest.getExtAttrParams().get("issuer_id"));
				}
			}
			RegisterContext registerContext = new RegisterContext();
			registerContext.setInvitationType(info.getInvitationType());
			registerContext.setInvitationId(info.getInvitationId());
			// Example: openD0=true with t0SettleFlag=false gives a T0 flag of true, and
			// openD0=false with t0SettleFlag=true also gives true; with no request the flag is
			// never set.
			if(applyPartyRequest != null) {
				if(applyPartyRequest.isOpenD0()) {
					registerContext.setT0SettleFlag(true);
				} else {
					registerContext.setT0SettleFlag(applyPartyRequest.isT0SettleFlag());
				}
			}
			DeviceInfo deviceInfo = (DeviceInfo) tiActivity.getAppContext().getAttribute(
					"device_info");
			// Temporary RPC client cookies are built from the login phone and the device_info
			// entry of the app context.
			AppCookiesUtil.setTempRPCClientCookies(
					tiActivity.getApplicationContext(), inputPhoneNumber,deviceInfo);
			// The micro party type is fixed to "0" for every invitation handled here.
			expandBusinessContext.setMicroPartyType("0");
			// Cached before the intent is sent, so RegisterPersonalActivity finds them.
			ScopeDataRepository.singleton().cacheData("flowBackClass", tiActivity.getClass());
			ScopeDataRepository.singleton().cacheData(expandBusinessContext);
			ScopeDataRepository.singleton().cacheData(registerContext);
			tiActivity.startActivity(new Intent(tiActivity, RegisterPersonalActivity.class));
		}
	}

	/**
	 * setCancelable(false) stops cancel actions such as the back key from dismissing the prompt.
	 */
	private void showPromptDialog(String msg){
		PromptDialog promptDialog = new PromptDialog(tiActivity, "提示", msg);
		promptDialog.setCancelable(false);
		promptDialog.show();
	}
}
