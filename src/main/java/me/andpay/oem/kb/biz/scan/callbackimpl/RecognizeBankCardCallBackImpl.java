/*
 * Receives bank-card OCR engine events and hands them to ScanBankCardActivity or
 * TakePhotoActivity. An engine start-up failure is handled here: the error is published as the
 * "u_initOCREngineError" event and then shown in a prompt that cannot be cancelled. Every other
 * event is forwarded to the matching method of the activity, and a successful recognition is
 * passed to rotatePhoto. For activities of any other type, those forwarded events produce no call.
 */
package me.andpay.oem.kb.biz.scan.callbackimpl;

import android.app.Activity;

import java.util.Map;

import me.andpay.mobile.ocr.callback.RecognizeBankCardCallback;
import me.andpay.mobile.ocr.model.BankcardResult;
import me.andpay.oem.kb.biz.scan.ScanBankCardActivity;
import me.andpay.oem.kb.biz.scan.TakePhotoActivity;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.timobileframework.cache.HashMap;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

public class RecognizeBankCardCallBackImpl implements RecognizeBankCardCallback {

    private Activity activity;
    private String bizType;

    public RecognizeBankCardCallBackImpl(Activity activity) {
        this.activity = activity;
    }

    public RecognizeBankCardCallBackImpl(Activity activity, String bizType) {
        this.activity = activity;
        this.bizType = bizType;
    }

    @Override
    public void initOCREngineError(String errorMsg) {
        // The framework's HashMap is used through the Map interface to carry the message as the
        // event payload under the key "errorMessage".
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("errorMessage", errorMsg);
        EventPublisherManager.getInstance().publishOriginalEvent("u_initOCREngineError", dataMap);
        // This path needs no particular activity type, because the prompt is built on whatever
        // activity was given to the constructor.
        PromptDialog promptDialog = new PromptDialog(activity, null, "识别失败， " + errorMsg);
        promptDialog.setCancelable(false);
        promptDialog.show();
    }

    @Override
    public void initOCREngineSuccess() {
        if (activity instanceof ScanBankCardActivity) {
            ((ScanBankCardActivity) activity).initOCREngineSuccess();
        } else if (activity instanceof TakePhotoActivity) {
            ((TakePhotoActivity) activity).initOCREngineSuccess();
        }
    }

    @Override
    public void recognizeBankCardSuccess(BankcardResult bankcardResult) {
        // A recognized card is not consumed here; the raw BankcardResult goes straight to the
        // activity's rotatePhoto.
        if (activity instanceof ScanBankCardActivity) {
            ((ScanBankCardActivity) activity).rotatePhoto(bankcardResult);
        } else if (activity instanceof TakePhotoActivity) {
            ((TakePhotoActivity) activity).rotatePhoto(bankcardResult);
        }
    }


    /**
     * ocr识别失败
     *
     * @param errorMsg 错误信息
     */
    @Override
    public void recognizeBankCardError(String errorMsg) {
        if (activity instanceof ScanBankCardActivity) {
            ((ScanBankCardActivity) activity).recognizeBankCardError(errorMsg);
        } else if (activity instanceof TakePhotoActivity) {
            ((TakePhotoActivity) activity).recognizeBankCardError(errorMsg);
        }
    }
}
