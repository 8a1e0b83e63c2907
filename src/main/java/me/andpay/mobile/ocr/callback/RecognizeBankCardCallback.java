/*
 * Receives the outcomes of bank card recognition and of OCR engine initialization, each as either
 * a success or an error message.
 */
package me.andpay.mobile.ocr.callback;

import me.andpay.mobile.ocr.model.BankcardResult;

/**
 * 银行卡识别回调
 */
public interface RecognizeBankCardCallback {
	public void recognizeBankCardSuccess(BankcardResult result);
	public void recognizeBankCardError(String msg);
		
	public void initOCREngineSuccess();
	public void initOCREngineError(String msg);
}
