/*
 * Handles the reply to the photo wall request. It saves the server's PicFrame list into the cached
 * ExpandBusinessContext through SebUtil.saveCredentialPhotoMap. Then, if the page is still active,
 * it closes the progress dialog and sends the personal info page or the liveness result page on to
 * the photo wall.
 */
package me.andpay.oem.kb.biz.seb.callback.impl;

import java.util.List;

import me.andpay.ac.term.api.open.PicFrame;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.seb.activity.FaceppResultActivity;
import me.andpay.oem.kb.biz.seb.activity.RegisterPersonalActivity;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.common.bug.AfterProcessWithErrorHandler;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.ModelAndView;

/**
 * Turns the photos the server asks for into the cells of the photo wall, then opens it.
 */
public class GetPhotoWallCallbackImpl extends AfterProcessWithErrorHandler {

	public GetPhotoWallCallbackImpl(TiCompatActivity activity) {
		super(activity);
	}

	@Override
	public void afterRequest(ModelAndView modelAndView) {
		List<PicFrame> pics = (List<PicFrame>) modelAndView.getValue("resPhotoWall");
		// The cells are saved before the activity check, so the cached context holds them even
		// when the page has gone and no navigation follows.
		SebUtil.saveCredentialPhotoMap(pics, ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class));

		if (!ActivityUtil.isActive(activity)) {
			return;
		}
		ProcessDialogUtil.closeDialog();
		// Any other active page only has its dialog closed and stays where it is.
		if (activity instanceof RegisterPersonalActivity) {
			((RegisterPersonalActivity) activity).goPhotoWall();
		} else if (activity instanceof FaceppResultActivity) {
			((FaceppResultActivity) activity).goPhotoWall();
		}
	}
}
