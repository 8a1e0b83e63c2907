/*
 * Turns a successful photo capture into the result of ScanBankCardActivity. The photo info is
 * serialized to JSON, returned to the caller under the "photoInfo" extra with RESULT_OK, and then
 * the activity finishes. Both callbacks post their work through runOnUiThread, so they can be
 * called from any thread while the dialog and result calls still run on the UI thread.
 */
package me.andpay.oem.kb.biz.scan.callbackimpl;

import android.app.Activity;
import android.content.Intent;

import me.andpay.oem.kb.biz.scan.ScanBankCardActivity;
import me.andpay.oem.kb.biz.scan.callback.CaptureCallback;
import me.andpay.oem.kb.biz.seb.model.ChallengePhotoInfo;
import me.andpay.ti.util.JacksonSerializer;

/**
 * ScanBankCardActivity中关于拍照回调的实现类
 *
 */
public class CaptureCallBackImpl implements CaptureCallback {

    private ScanBankCardActivity scanBankCardActivity;

    public CaptureCallBackImpl(ScanBankCardActivity scanBankCardActivity) {
        this.scanBankCardActivity = scanBankCardActivity;
    }

    @Override
    public void captureSuccess(final ChallengePhotoInfo challengePhotoInfo) {
        scanBankCardActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // While a large error dialog is showing, the capture result is dropped and the
                // activity stays open, so the user deals with that dialog first.
                if (!scanBankCardActivity.isBigErrorDialogPrompt()) {//当有引导对话框打开时不做处理
                    scanBankCardActivity.closeDialog();
                    Intent intent = new Intent();
                    // The pretty serializer writes the whole ChallengePhotoInfo as one string, so
                    // the receiving screen has to read the extra back as ChallengePhotoInfo JSON.
                    String challengeInfoJson = JacksonSerializer.newPrettySerializer().serializeAsString(ChallengePhotoInfo.class, challengePhotoInfo);
                    intent.putExtra("photoInfo", challengeInfoJson);
                    scanBankCardActivity.setResult(Activity.RESULT_OK, intent);
                    scanBankCardActivity.finish();
                }
            }
        });
    }

    @Override
    public void captureFileld() {
        scanBankCardActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

}
