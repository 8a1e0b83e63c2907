/*
 * Forwards ID-card OCR results to the activity that requested them. A recognized image, given as a
 * string, goes to rotatePhoto on ScanIDCardActivity or TakePhotoActivity.
 */
package me.andpay.oem.kb.biz.scan.callbackimpl;

import android.app.Activity;

import me.andpay.mobile.ocr.callback.RecognizeIDCardCallback;
import me.andpay.oem.kb.biz.scan.ScanIDCardActivity;
import me.andpay.oem.kb.biz.scan.TakePhotoActivity;

public class RecognizeIDCardCallBackImpl implements RecognizeIDCardCallback {
    private Activity activity;

    public RecognizeIDCardCallBackImpl(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void recognizeIDCardSuccess(String recognizedIDCardImage) {
        if (activity instanceof ScanIDCardActivity) {
            ((ScanIDCardActivity) activity).rotatePhoto(recognizedIDCardImage);
        } else if (activity instanceof TakePhotoActivity) {
            ((TakePhotoActivity) activity).rotatePhoto(recognizedIDCardImage);
        }
    }

    @Override
    public void recognizeIDCardError(String errorMsg) {
        // Errors reach only ScanIDCardActivity; for TakePhotoActivity or any other activity, an
        // error produces no call.
        if (activity instanceof ScanIDCardActivity) {
            ((ScanIDCardActivity) activity).recognizeIDCardError(errorMsg);
        }
    }
}
