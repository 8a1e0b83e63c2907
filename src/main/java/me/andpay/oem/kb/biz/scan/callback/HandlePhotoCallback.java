package me.andpay.oem.kb.biz.scan.callback;

import me.andpay.oem.kb.biz.scan.model.CardPhotoInfo;

/**
 * 图片处理回调
 */
public interface HandlePhotoCallback {
	
	/**
	 * 裁减旋转成功
	 * @param cardPhotoInfo
	 */
	public void cutRotateSuccess(CardPhotoInfo cardPhotoInfo);
	
	/**
	 * 裁减旋转失败
	 * @param msg
	 */
	public void cutRotateFail(String msg);
	
	/**
	 * 旋转成功
	 * @param cardPhotoInfo
	 */
	public void rotateSuccess(CardPhotoInfo cardPhotoInfo);
	
	/**
	 * 旋转失败
	 * @param msg
	 */
	public void rotateFail(String msg);
}
