package me.andpay.oem.kb.biz.seb.presenter;

import android.os.Bundle;
import android.view.View;

import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.open.UserInfoDuplicateCheckRequest;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.biz.seb.activity.RegisterPersonalActivity;
import me.andpay.oem.kb.biz.seb.callback.impl.VerifyPersonInfoCallbackImpl;
import me.andpay.oem.kb.biz.seb.constant.SebConstants;
import me.andpay.oem.kb.biz.seb.databind.RegisterPersonalForm;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.model.OCRIDResult;
import me.andpay.oem.kb.biz.seb.model.RealNameInfoModel;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.cmview.OperationDialog;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

/**
 * Presenter of the personal info page. Next confirms the name and ID number, fetches the liveness
 * parameters, then has the server check them in turn: that they belong together (verifyIdCardNo),
 * that they aren't used by another party (verifyPersonInfo); then the liveness detection runs and
 * its result page opens, or, without a liveness channel, the photo wall.
 */
public class RegisterPersonalPresenter extends PersonalInfoBasePresenter<RegisterPersonalActivity> {

    /**
     * Fills the page from the real-name draft; an ID card uploaded before counts as taken again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        getPage().initTitle(expandBusinessContext.getMicroPartyType());
        getPage().initCertInfo(expandBusinessContext.getPersonName());

        RealNameInfoModel realNameInfoModel = SebUtil.getRealNameInfo(getPage());
        if (StringUtil.isNotBlank(realNameInfoModel.getItemType()) && realNameInfoModel.getMicroAttachmentItem() != null) {
            expandBusinessContext.getSuccessPhotoMap().put(realNameInfoModel.getItemType(), realNameInfoModel.getMicroAttachmentItem());
        }
        getPage().initPersonalInfoLay(realNameInfoModel);
        getPage().refreshPersonalInfoLay(realNameInfoModel, null, null);
    }

    /**
     * Fetches the liveness parameters, then opens the ID card scan (GetLivenessParamCallbackImpl).
     */
    public void startOcrOrLiveness() {
        ProcessDialogUtil.showDialog(getPage(), "请稍候...");
        SebUtil.getLivenessPara(getPage(), SebConstants.GET_LIVENESS_NEXT_STEP1);
    }

    public void nextStepDialog(final RegisterPersonalForm form) {
        final OperationDialog confirmDialog = new OperationDialog(getPage(), "请确认身份信息",
                "姓名：" + form.getPersonName() + "\n身份证号：" + form.getCertNo(), "确认", "修改", true);
        confirmDialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
                savePersonalInfo(form);
                ProcessDialogUtil.showDialog(getPage(), "正在验证身份信息...");
                SebUtil.getLivenessPara(getPage(), SebConstants.GET_LIVENESS_NEXT_STEP2);
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        confirmDialog.show();
    }

    /**
     * Keeps what the scan read and the uploaded card in the flow's context and shows them.
     */
    public void saveOcrResult(OCRIDResult ocridResult) {
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        expandBusinessContext.setOcrPersonName(ocridResult.getOcrPersonName());
        expandBusinessContext.setOcrIdCardNo(ocridResult.getOcrCertNo());
        if (ocridResult.getAttachmentIDItem() != null) {
            expandBusinessContext.getSuccessPhotoMap().put("01", ocridResult.getAttachmentIDItem());
        }
        getPage().refreshPersonalInfoLay(SebUtil.getRealNameInfo(getPage()), ocridResult.getOcrPersonName(),
                ocridResult.getOcrCertNo());
    }

    /**
     * The saved name and ID number go to the server for the first check.
     */
    public void verifyIdCardNo() {
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        verifyIdCardNo(expandBusinessContext.getPersonName(), expandBusinessContext.getCertNo());
    }

    /**
     * A valid ID goes on to the check that no other party uses it (VerifyPersonInfoCallbackImpl).
     */
    public void onVerifyIdCardNoResult(VerificationResult verificationResult) {
        if (!verificationResult.isValid()) {
            ProcessDialogUtil.closeDialog();
            getPage().showPromptMsg(verificationResult.getErrorMessage());
            return;
        }

        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        UserInfoDuplicateCheckRequest checkRequest = new UserInfoDuplicateCheckRequest();
        checkRequest.setCertNo(expandBusinessContext.getCertNo());
        checkRequest.setMobile(expandBusinessContext.getMobile());

        EventRequest eventRequest = generateSubmitRequest();
        eventRequest.open("/seb/selfOpenUtil.action", "verifyPersonInfo", EventRequest.Pattern.async);
        eventRequest.callBack(new VerifyPersonInfoCallbackImpl(getPage()));
        eventRequest.getSubmitData().put("paraPersonInfo", checkRequest);
        eventRequest.submit();
    }

    /**
     * Without a liveness channel both support, the photo wall asks for the photos a liveness check
     * would spare.
     */
    public void authLiveness() {
        if (getExpandBusinessContext().isFaceppAvailable()) {
            startLiveness();
        } else {
            getPhotoWall();
        }
    }

    @Override
    public void showLivenessResult(String type, String msg) {
        ProcessDialogUtil.closeDialog();
        getPage().goLivenessResultPage(type, msg);
    }
}
