package me.andpay.oem.kb.biz.seb.presenter;

import com.google.inject.Inject;

import java.util.List;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.facepp.FaceDetectorManager;
import me.andpay.facepp.callback.FaceDetectionCallback;
import me.andpay.facepp.model.AndpayFaceDetectionResult;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.seb.callback.impl.SelfOpenUtilCallbackImpl;
import me.andpay.oem.kb.biz.seb.constant.FaceDetectConstant;
import me.andpay.oem.kb.biz.seb.constant.SebConstants;
import me.andpay.oem.kb.biz.seb.databind.RegisterPersonalForm;
import me.andpay.oem.kb.biz.seb.mgr.FaceImgGenerator;
import me.andpay.oem.kb.biz.seb.mgr.FaceImgUploadHelper;
import me.andpay.oem.kb.biz.seb.mgr.callback.UploadStatusCallback;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.model.RealNameInfoModel;
import me.andpay.oem.kb.biz.seb.util.FaceDetectionUtil;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;

/**
 * Base of the presenters of the personal info page and the liveness result page: both keep the
 * person's name and ID number, have them checked, run the liveness detection and open the photo
 * wall. The page must answer onVerifyIdCardNoResult through its presenter (SelfOpenUtilCallbackImpl).
 *
 * @param <P> the page
 */
public abstract class PersonalInfoBasePresenter<P extends TiCompatActivity> extends SebBasePresenter<P> {

    @Inject
    private FaceImgUploadHelper faceImgUploadHelper;

    /**
     * Keeps the name and ID number in the flow's context and in the real-name draft.
     */
    public void savePersonalInfo(RegisterPersonalForm form) {
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        expandBusinessContext.setPersonName(form.getPersonName());
        expandBusinessContext.setCertNo(form.getCertNo());

        RealNameInfoModel realNameInfoModel = SebUtil.getRealNameInfo(getPage());
        realNameInfoModel.setPersonName(form.getPersonName());
        realNameInfoModel.setCertNoSource(form.getCertNo());
        SebUtil.saveRealNameInfo(getPage(), realNameInfoModel);
    }

    /**
     * Asks which photos are still needed, then opens the photo wall (GetPhotoWallCallbackImpl).
     */
    public void getPhotoWall() {
        ProcessDialogUtil.showDialog(getPage(), "正在加载...");
        SebUtil.getPhotoWall(getPage(), SebUtil.generatePhotoWallRequest(getExpandBusinessContext()));
    }

    /**
     * Runs the liveness detection, uploads its photos, then has the server check them
     * (CheckLivenessCallbackImpl); every end goes to showLivenessResult.
     */
    public void startLiveness() {
        FaceDetectionUtil.cleanFaceImgs();
        FaceDetectorManager.startDetection(getPage(), new FaceDetectionCallback() {
            @Override
            public void onDetectionSuccess(AndpayFaceDetectionResult result) {
                ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
                expandBusinessContext.setDelta(result.getDelta());
                ProcessDialogUtil.showDialog(getPage(), "正在验证...");
                faceImgUploadHelper.startUpload(FaceImgGenerator.generateFaceImgTask(expandBusinessContext, result, "0"),
                        new FaceImgUploadCallback());
            }

            @Override
            public void onDetectionFailed() {
                showLivenessResult(FaceDetectConstant.DETECT_SHOW_EXIT, getExpandBusinessContext().getFaceppDetectFailedMsg());
            }
        });
    }

    /**
     * Shows how the liveness detection ended, by its FaceDetectConstant type and message.
     */
    public abstract void showLivenessResult(String type, String msg);

    /**
     * Asks the server whether the name and the ID number belong together.
     */
    protected void verifyIdCardNo(String personName, String certNo) {
        EventRequest eventRequest = generateSubmitRequest();
        eventRequest.open("/seb/selfOpenUtil.action", "verifyIdCardNo", EventRequest.Pattern.async);
        eventRequest.callBack(new SelfOpenUtilCallbackImpl(getPage()));
        eventRequest.getSubmitData().put("paraServiceType", SebConstants.REGISTER_SERVICE_TYPE);
        eventRequest.getSubmitData().put("paraIdCardName", personName);
        eventRequest.getSubmitData().put("paraIdCardNumber", certNo);
        eventRequest.submit();
    }

    /**
     * Keeps the uploaded liveness photos in the flow's context and has the server check them.
     */
    private class FaceImgUploadCallback implements UploadStatusCallback {

        @Override
        public void setUploadTaskGroupId(String taskGroupId) {
            // a failed upload is not retried: the user detects again
        }

        @Override
        public void allUploadSuccess(List<MicroAttachmentItem> successItems) {
            ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
            for (MicroAttachmentItem item : successItems) {
                expandBusinessContext.getSuccessPhotoMap().put(item.getMicroAttachmentType(), item);
            }
            SebUtil.checkLiveness(getPage(), SebUtil.generateLivenessRequest(expandBusinessContext));
        }

        @Override
        public void uploadFailed(List<MicroAttachmentItem> successItems, String failedMsg) {
            showLivenessResult(FaceDetectConstant.DETECT_SHOW_EXIT, failedMsg);
        }
    }
}
