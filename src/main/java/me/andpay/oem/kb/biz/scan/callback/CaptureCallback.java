package me.andpay.oem.kb.biz.scan.callback;

import me.andpay.oem.kb.biz.seb.model.ChallengePhotoInfo;

/**
 * 拍照回调
 */
public interface CaptureCallback {
	
	/**
	 * 捕获成功
	 */
	public void captureSuccess(ChallengePhotoInfo challengePhotoInfo);
	
	/**
	 * 捕获失败
	 */
	public void captureFileld();
}
