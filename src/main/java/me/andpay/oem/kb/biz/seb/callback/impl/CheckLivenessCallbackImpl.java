package me.andpay.oem.kb.biz.seb.callback.impl;

import me.andpay.ac.term.api.open.LivenessCheckResponse;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.seb.activity.FaceppResultActivity;
import me.andpay.oem.kb.biz.seb.activity.RegisterPersonalActivity;
import me.andpay.oem.kb.biz.seb.constant.FaceDetectConstant;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.common.bug.AfterProcessWithErrorHandler;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.timobileframework.mvc.ModelAndView;

/**
 * Turns the server's liveness check into the result page's type: passed, "04" when the ID card
 * photo took part in the check, else "03"; failed, "02" (detect again or leave the detection),
 * with the server's message. A failure also marks the liveness as not passed ("1") for the photo
 * wall. The personal info page opens the result page with it; the result page shows it itself.
 */
public class CheckLivenessCallbackImpl extends AfterProcessWithErrorHandler {

	public CheckLivenessCallbackImpl(TiCompatActivity activity) {
		super(activity);
	}

	@Override
	public void afterRequest(ModelAndView modelAndView) {
		LivenessCheckResponse response = (LivenessCheckResponse) modelAndView.getValue("resLivenessCheck");
		ExpandBusinessContext expandBusinessContext = ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);

		String type;
		String msg;
		if (response.isSuccess()) {
			expandBusinessContext.setFaceDetectionResultType("0");
			type = expandBusinessContext.getSuccessPhotoMap().get("01") != null
					? FaceDetectConstant.DETECT_ALL_AGAIN : FaceDetectConstant.DETECT_AGAIN;
			msg = expandBusinessContext.getFaceppSuccessMsg();
		} else {
			expandBusinessContext.setFaceDetectionResultType("1");
			type = FaceDetectConstant.DETECT_SHOW_EXIT;
			msg = response.getMessage();
		}

		if (!ActivityUtil.isActive(activity)) {
			return;
		}
		if (activity instanceof RegisterPersonalActivity) {
			((RegisterPersonalActivity) activity).getPresenter().showLivenessResult(type, msg);
		} else {
			((FaceppResultActivity) activity).getPresenter().showLivenessResult(type, msg);
		}
	}
}
