/*
 * Receives ID card recognition outcomes: an image path on success, an error message otherwise.
 */
package me.andpay.mobile.ocr.callback;

/**
 * 身份证识别回调
 */
public interface RecognizeIDCardCallback {
	public void recognizeIDCardSuccess(String imagePath);
	public void recognizeIDCardError(String msg);
}
