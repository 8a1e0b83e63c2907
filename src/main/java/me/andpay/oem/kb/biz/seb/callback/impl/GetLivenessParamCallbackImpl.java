package me.andpay.oem.kb.biz.seb.callback.impl;

import me.andpay.ac.term.api.open.FaceDetectionParas;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.seb.activity.RegisterPersonalActivity;
import me.andpay.oem.kb.biz.seb.constant.SebConstants;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.common.bug.AfterProcessWithErrorHandler;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.timobileframework.mvc.ModelAndView;

/**
 * Keeps the liveness parameters in the cached ExpandBusinessContext (the first channel this device
 * supports, whether face detection is used, its prompts), then goes on with the step that asked
 * for them: the ID card scan ("ocr") or the check of the person's ID card ("check_user_card").
 */
public class GetLivenessParamCallbackImpl extends AfterProcessWithErrorHandler {

	public GetLivenessParamCallbackImpl(TiCompatActivity activity) {
		super(activity);
	}

	@Override
	public void afterRequest(ModelAndView modelAndView) {
		FaceDetectionParas paras = (FaceDetectionParas) modelAndView.getValue("resLivenessPara");
		String nextStep = (String) modelAndView.getValue("resLivenessParaNext");

		ExpandBusinessContext expandBusinessContext = ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);
		String channel = SebUtil.verifyLivenessChannel(paras.getChannel());
		expandBusinessContext.setFaceDetectionChannel(channel);
		expandBusinessContext.setFaceppAvailable(paras.isUseFaceDetection() && channel != null);
		expandBusinessContext.setFaceppSuccessMsg(paras.getSuccessMsg());
		expandBusinessContext.setFaceppFailedMsg(paras.getFailMsg());
		expandBusinessContext.setFaceppTimeoutMsg(paras.getTimeoverMsg());
		expandBusinessContext.setFaceppDetectFailedMsg(paras.getDetectFailedMsg());
		expandBusinessContext.setFaceppChallengeMsg(paras.getChallengeMsg());

		if (!ActivityUtil.isActive(activity) || !(activity instanceof RegisterPersonalActivity)) {
			return;
		}
		RegisterPersonalActivity page = (RegisterPersonalActivity) activity;
		if (SebConstants.GET_LIVENESS_NEXT_STEP1.equals(nextStep)) {
			page.startOcr();
		} else if (SebConstants.GET_LIVENESS_NEXT_STEP2.equals(nextStep)) {
			page.getPresenter().verifyIdCardNo();
		}
	}
}
