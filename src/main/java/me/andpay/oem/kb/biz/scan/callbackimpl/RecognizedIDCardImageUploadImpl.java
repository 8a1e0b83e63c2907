/*
 * Handles the upload of a recognized ID-card image for ScanIDCardActivity. A successful upload
 * passes the attachment item on to regionIDCard, and a failure passes its message on. A network
 * error lets the user choose between waiting and skipping recognition.
 */
package me.andpay.oem.kb.biz.scan.callbackimpl;

import android.app.Activity;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.oem.kb.biz.scan.ScanIDCardActivity;
import me.andpay.oem.kb.common.bug.AfterProcessWithErrorHandler;
import me.andpay.oem.kb.common.callback.FileUploadCallback;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

@CallBackHandler
public class RecognizedIDCardImageUploadImpl extends AfterProcessWithErrorHandler implements FileUploadCallback {
    private ScanIDCardActivity scanIDCardActivity;

    public RecognizedIDCardImageUploadImpl(Activity activity) {
        super(activity);
        // The cast requires the activity to be a ScanIDCardActivity; any other type throws
        // ClassCastException when this object is constructed.
        this.scanIDCardActivity = (ScanIDCardActivity) activity;
    }

    @Override
    public void afterRequest(ModelAndView mv) {

    }

    @Override
    public void uploadSuccess(MicroAttachmentItem item) {
        scanIDCardActivity.regionIDCard(item);
    }

    @Override
    public void uploadFailed(String microAttachmentType, String errorMsg) {
        // The attachment type is dropped here, so only the error message reaches the activity.
        scanIDCardActivity.upLoadFailed(errorMsg);
    }

    @Override
    protected void processNetworkError() {
        // The base handling runs first and the choice dialog is shown after it. "等待" (wait) is the
        // positive button and "跳过" (skip) the negative one, passed in that order.
        super.processNetworkError();
        String promptText = "网络超时，您确认照片清晰，跳过识别？";
        String negativeText = "跳过";
        String positiveText = "等待";
        scanIDCardActivity.showErrorNetPromptDialog(promptText, positiveText, negativeText);
    }

}
