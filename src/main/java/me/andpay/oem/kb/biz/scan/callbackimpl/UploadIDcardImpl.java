/*
 * Relays the outcomes of the ID-card scan and of the back-side verification to ScanIDCardActivity,
 * one activity method per callback, with no logic of its own. Front-side scan results go to the
 * activity's region methods, and back-side results go to its verifyIdCardBack methods, so the
 * activity alone decides how each outcome is shown.
 */
package me.andpay.oem.kb.biz.scan.callbackimpl;

import me.andpay.ac.term.api.info.idcard.IdCardScanResponse;
import me.andpay.ac.term.api.nglcs.service.basicInfo.VerifyIdCardBackResponse;
import me.andpay.oem.kb.biz.scan.ScanIDCardActivity;
import me.andpay.oem.kb.biz.scan.callback.ScanIDCardCallback;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

@CallBackHandler
public class UploadIDcardImpl implements ScanIDCardCallback {

    private ScanIDCardActivity scanIDCardActivity;

    public UploadIDcardImpl(ScanIDCardActivity scanIDCardActivity) {
        this.scanIDCardActivity = scanIDCardActivity;
    }

    @Override
    public void getIdCardInfoSuccess(IdCardScanResponse res) {
        scanIDCardActivity.regionSuccess(res);
    }

    @Override
    public void getIdCardInfoFailed(String errorMsg) {
        scanIDCardActivity.regionFailed(errorMsg);
    }

    @Override
    public void verifyIdCardBackSuccess(VerifyIdCardBackResponse res) {
        scanIDCardActivity.verifyIdCardBackSuccess(res);
    }

    @Override
    public void verifyIdCardBackFailed(String errorMsg) {
        scanIDCardActivity.verifyIdCardBackFailed(errorMsg);
    }

    @Override
    public void verifyIdCardBackServerError(String resMsg) {
        scanIDCardActivity.verifyIdCardBackServerError(resMsg);
    }

    @Override
    public void scanServerError(String resMsg) {
        // A server error from the scan request goes to regionServerError, kept apart from the
        // back-side verification server error handled above.
        scanIDCardActivity.regionServerError(resMsg);
    }
}
