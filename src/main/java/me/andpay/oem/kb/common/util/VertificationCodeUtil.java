/*
 * Rate-limits requests for a verification code delivered by phone call and shows the matching
 * prompt dialog. Its state lives in the activity's app config TiContext, under keys built from the
 * phone number. The window start time is under phoneNumber+userOldTimeType, the last accepted time
 * under the same key plus "_minutes", and the counter under phoneNumber+verificationCodeCountType.
 * Times are stored as "yyyy-MM-dd HH:mm:ss" strings. showTipPromptDialog must run before
 * vertificationCodeByPhoneFaild, because it stores the activity the latter uses.
 */
package me.andpay.oem.kb.common.util;

import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.biz.scm.activity.ChangePhoneActivity;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.context.TiContext;

public class VertificationCodeUtil {
	
	/**
	 * Null until showTipPromptDialog stores the activity.
	 */
	private DhcBaseActivity tiActivity;
	
	/**
	 * A missing window, or one at least an hour old, opens a new window: both timestamps reset,
	 * the counter is cleared and the request is allowed. Inside a window a request is allowed only
	 * if is2Minutes passes and the incremented counter stays below 5. Counter values 1 to 4 pass,
	 * so at most five requests per hour, counting the opening one.
	 */
	private boolean isGetVerficationCodeMoreFive(String phoneNumber,
			String userOldTimeType,String verificationCodeCountType,TiContext appContext, TiContext appConfig){
		
		String userOldTime = (String) appConfig.getAttribute(phoneNumber + userOldTimeType);
		String verifyCodeCountStr = (String) appConfig.getAttribute(phoneNumber + verificationCodeCountType);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		boolean isCampaign = false;
		if(StringUtil.isBlank(userOldTime)){
			isCampaign = true;
		}else{
			try {
				// If the stored time cannot be parsed, isCampaign stays false and the window is
				// treated as still open.
				isCampaign = TimeUtil.HoursOfTwo(sdf.parse(userOldTime), new Date());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if(isCampaign){
			appConfig.setAttribute(phoneNumber + userOldTimeType, sdf.format(new Date()));
			
			appConfig.setAttribute(phoneNumber + userOldTimeType+"_minutes",sdf.format(new Date()));
			
			appConfig.removeAttribute(phoneNumber + verificationCodeCountType);
		}
		
		// is2Minutes stamps the current time whenever it returns true, even if the counter check
		// below then refuses, so a refused request still restarts the 2-minute wait.
		if(!isCampaign && is2Minutes(phoneNumber, userOldTimeType,appContext,appConfig)){
			if(StringUtil.isBlank(verifyCodeCountStr)){
				verifyCodeCountStr = 1 + "";
			}else{
				int verifyCodeCount = Integer.parseInt(verifyCodeCountStr);
				verifyCodeCountStr = verifyCodeCount + 1 + "";
			}
			// A refused count is not stored, so the counter stays at 4 until the hour window
			// resets.
			if(Integer.parseInt(verifyCodeCountStr) < 5){
				isCampaign = true;
				appConfig.setAttribute(phoneNumber + verificationCodeCountType, verifyCodeCountStr);
			}
		}
		return isCampaign;
	}
	
	/**
	 * True when no last-accepted time exists or at least 2 minutes have passed since it; an
	 * unparsable stored time yields false, and on true the current time becomes the new
	 * last-accepted time.
	 */
	private boolean is2Minutes(String phoneNumber,
			String userOldTimeType,TiContext appContext, TiContext appConfig){
		
		String userOldTime = (String) appConfig.getAttribute(phoneNumber + userOldTimeType +"_minutes");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		boolean isCampaign = false;
		
		if(StringUtil.isBlank(userOldTime)){
			isCampaign = true;
		}else {
			try {
				isCampaign = TimeUtil.MinutesOfTwo(sdf.parse(userOldTime), new Date());
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}
		if(isCampaign){
			appConfig.setAttribute(phoneNumber + userOldTimeType +"_minutes",sdf.format(new Date()));
		}
		return isCampaign;
	}
	
	public void showTipPromptDialog(DhcBaseActivity tiActivity,String phoneNumber,
			String userOldTimeType,String verificationCodeCountType){
		
		this.tiActivity = tiActivity;
		
		PromptDialog promptDialog;

		// The limit is consumed here, before the user confirms: if allowed, confirming asks a
		// ChangePhoneActivity to request the voice code; if not, the dialog only asks the user to
		// retry later.
		if(isGetVerficationCodeMoreFive(phoneNumber, userOldTimeType, verificationCodeCountType, tiActivity.getAppContext(), tiActivity.getAppConfig())){
			promptDialog = new PromptDialog(tiActivity,"提示","我们将以电话的方式告知您验证码，请注意接听");
			final PromptDialog dialog = promptDialog;
			promptDialog.setSureButtonOnclickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					if(tiActivity != null && tiActivity instanceof ChangePhoneActivity){
						((ChangePhoneActivity)tiActivity).requestVerifyVoice();
					}
					AopProcessCenter.proceed(this, "onClick", new Object[]{v});
				}
			});
		}else{
			promptDialog = new PromptDialog(tiActivity, "提示", "操作频繁，请稍后重试");
		}
		
		promptDialog.show();
	
	}
	
	/**
	 * Shows the failure message only if an activity was stored earlier and is not finishing;
	 * otherwise nothing is shown.
	 */
	public void vertificationCodeByPhoneFaild(String exceptionMessage){
		if(tiActivity != null && !tiActivity.isFinishing()){
			PromptDialog promptDialog = new PromptDialog(tiActivity, "提示", exceptionMessage);
			promptDialog.show();
		}
	}
}
