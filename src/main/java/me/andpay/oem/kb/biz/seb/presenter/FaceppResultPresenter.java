package me.andpay.oem.kb.biz.seb.presenter;

import android.content.Intent;
import android.os.Bundle;

import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.oem.kb.biz.seb.activity.FaceppResultActivity;
import me.andpay.oem.kb.biz.seb.constant.FaceDetectConstant;
import me.andpay.oem.kb.biz.seb.databind.RegisterPersonalForm;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;

/**
 * Presenter of the liveness result page. The page opens with the result type and message it was
 * started with; checking again shows the new result on the same page.
 */
public class FaceppResultPresenter extends PersonalInfoBasePresenter<FaceppResultActivity> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        getPage().initPersonalInfoLay(expandBusinessContext.getPersonName(), expandBusinessContext.getCertNo());

        Intent intent = getPage().getIntent();
        getPage().initView(intent.getStringExtra(FaceDetectConstant.DETECT_RESULT_TYPE),
                intent.getStringExtra(FaceDetectConstant.DETECT_RESULT_MESSAGE));
    }

    @Override
    public void showLivenessResult(String type, String msg) {
        ProcessDialogUtil.closeDialog();
        getPage().initView(type, msg);
    }

    /**
     * Has the server check the photos of the last detection again, with the person now saved.
     */
    public void checkLiveness() {
        ProcessDialogUtil.showDialog(getPage(), "正在验证...");
        SebUtil.checkLiveness(getPage(), SebUtil.generateLivenessRequest(getExpandBusinessContext()));
    }

    /**
     * Leaving the detection still needs a name and ID number that belong together; then the photo
     * wall opens.
     */
    public void validateUserCardIdAndName(RegisterPersonalForm form) {
        ProcessDialogUtil.showDialog(getPage(), "正在验证身份信息...");
        verifyIdCardNo(form.getPersonName(), form.getCertNo());
    }

    public void onVerifyIdCardNoResult(VerificationResult verificationResult) {
        if (verificationResult.isValid()) {
            getPhotoWall();
        } else {
            ProcessDialogUtil.closeDialog();
            getPage().initView(FaceDetectConstant.DETECT_PERSONAL_INFO_ERROR, verificationResult.getErrorMessage());
        }
    }

    /**
     * Puts the saved name and ID number back for editing; the page shows the message itself.
     */
    public void refreshPersonalErrorInfo(String desc) {
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        getPage().initPersonalInfoLay(expandBusinessContext.getPersonName(), expandBusinessContext.getCertNo());
    }
}
