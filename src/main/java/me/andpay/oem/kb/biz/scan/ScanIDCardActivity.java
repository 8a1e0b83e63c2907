/*
 * Runs an ID-card capture screen whose behaviour is chosen by the bizType of an OCRConfiguration
 * passed as JSON in the launching intent. For the two realname types, a RecognizeIDCardManager
 * scans preview frames, and an image path given to recognizeIDCardSuccess is uploaded, sent for
 * recognition or back-side verification, and then turned into a serialized result. For the
 * challenge and modify types, the capture button takes a photo that is saved and sent for
 * cut-and-rotate. Album picks are rotated and then rejoin the realname upload path. Each
 * asynchronous request gets a callback object built around this activity, and the public success
 * and failure methods below update the dialogs, the recognizer state and the result in the
 * launching intent.
 */
package me.andpay.oem.kb.biz.scan;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.info.idcard.IdCardScanResponse;
import me.andpay.ac.term.api.nglcs.service.basicInfo.VerifyIdCardBackResponse;
import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.camera.cmview.DefaultTextureView;
import me.andpay.mobile.ocr.manager.RecognizeIDCardManager;
import me.andpay.mobile.ocr.model.ErrorSample;
import me.andpay.mobile.ocr.model.OCRConfiguration;
import me.andpay.mobile.ocr.utils.PhotoBitmapUtils;
import me.andpay.mobile.ocr.utils.ScanContants;
import me.andpay.mobile.ocr.view.DetectIDCardView;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scan.callbackimpl.HandlePhotoCallbackImpl;
import me.andpay.oem.kb.biz.scan.callbackimpl.RecognizeIDCardCallBackImpl;
import me.andpay.oem.kb.biz.scan.callbackimpl.RecognizedIDCardImageUploadImpl;
import me.andpay.oem.kb.biz.scan.callbackimpl.UploadIDcardImpl;
import me.andpay.oem.kb.biz.scan.handler.BaseScanIDCardHandler;
import me.andpay.oem.kb.biz.scan.model.CardPhotoInfo;
import me.andpay.oem.kb.biz.scan.util.ScanCardUtil;
import me.andpay.oem.kb.biz.seb.form.UploadFileForm;
import me.andpay.oem.kb.biz.seb.model.ChallengePhotoInfo;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.model.OCRIDResult;
import me.andpay.oem.kb.biz.seb.model.RealNameInfoModel;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.IntentUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.AttachmentItem;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

import roboguice.inject.ContentView;

/**
 * RoboGuice inflates this layout for the activity, and the ButterKnife bindings below refer to its
 * view ids.
 */
@ContentView(R.layout.scan_id_card_layout)
public class ScanIDCardActivity extends DhcBaseActivity implements Camera.PictureCallback {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Stored under the ocrStatus key of the business context's extra attributes by setOCRStatus
     * when recognition succeeds.
     */
    private final String OCR_STATUS_SUCCESS = "true";

    private final String OCR_STATUS_FAIL = "false";

    /**
     * regionFailed compares ocrServerErrTime against this limit to choose between a retry-only
     * dialog and a dialog that also offers to use the photo as it is.
     */
    private static final int SCAN_IDCARD_TIMES = 3;

    public CameraManager cameraManager;

    private RecognizeIDCardManager recognizeIDCardManager;

    private BaseScanIDCardHandler mIDCardHandler;

    public OCREventPublishManager ocrEventPublishManager;

    public OCRConfiguration mOCRConfiguration;

    /**
     * Attachment last sent in regionIDCard; regionSuccess, returnOCRIDResult and the use-directly
     * button read its type fields.
     */
    private MicroAttachmentItem item;

    /**
     * Accumulates the recognized name, certificate number, stored files and head item that are
     * serialized back to the caller.
     */
    private OCRIDResult ocrIdResult;

    /**
     * Path of the image last passed to recognizeIDCardSuccess; network retries re-upload it, and
     * it becomes the stored ID file of the result.
     */
    private String recognizedIDCardImage;

    private ExpandBusinessContext expandBusinessContext;

    /**
     * Counts server errors reported through regionServerError; onDestroy resets it to zero.
     */
    private int ocrServerErrTime = 0;

    @BindView(R.id.view_preview)
    public DefaultTextureView defaultTextureView;

    // 识别的智能提示及识别弹框
    @BindView(R.id.view_detect)
    public DetectIDCardView detectIDCardView;

    @BindView(R.id.biz_scan_id_card_next)
    public Button manualRecognizeBtn;

    @BindView(R.id.biz_scan_id_card_light)
    public CheckBox openLight;

    @BindView(R.id.biz_scan_id_card_back)
    public ImageView cancelButton;

    @BindView(R.id.biz_scan_id_card_title)
    public TextView hintTv;

    @BindView(R.id.tv_alert_bottom)
    public TextView alertTv;

    @BindView(R.id.biz_scan_id_card_select_photo)
    public ImageView selectPhotoIv;

    @BindView(R.id.llyt_error_img)
    public LinearLayout errorSampleLlyt;

    @BindView(R.id.error_llyt_1)
    public LinearLayout errorLlyt1;

    @BindView(R.id.error_img_1)
    public ImageView errorImg1;

    @BindView(R.id.error_text_1)
    public TextView errorTv1;

    @BindView(R.id.error_llyt_2)
    public LinearLayout errorLlyt2;

    @BindView(R.id.error_img_2)
    public ImageView errorImg2;

    @BindView(R.id.error_text_2)
    public TextView errorTv2;

    @BindView(R.id.error_llyt_3)
    public LinearLayout errorLlyt3;

    @BindView(R.id.error_img_3)
    public ImageView errorImg3;

    @BindView(R.id.error_text_3)
    public TextView errorTv3;

    public String txnId;

    /**
     * Request code that onActivityResult matches to recognize a result from the album picker.
     */
    public static final int SELECT_PHOTO_REQUEST = 100;

    /**
     * Intent extra key under which cutRotateSuccess returns the JSON of a ChallengePhotoInfo for
     * non-modify types.
     */
    public static final String PHOTO_INFO = "photoInfo";

    @OnCheckedChanged(R.id.biz_scan_id_card_light)
    void onOpenLightCheckChanged(CompoundButton button, boolean isChecked) {
        enableTorch(isChecked);
    }

    @OnClick(R.id.biz_scan_id_card_back)
    void onBackClick() {
        cancelRecognizeIDCard();
    }

    @OnClick(R.id.biz_scan_id_card_next)
    void onTakePhotoClick() {
        startManualRecognizeIDCard();
    }

    @OnClick(R.id.biz_scan_id_card_select_photo)
    void onAlbumClick() {
        selectAlbum();
    }

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        // Order matters here: the camera manager comes from the texture view before the detect
        // view receives it, and the recognizer is built only after both are set. The configuration
        // must be present in the intent, because changeUI and the bizType checks dereference it.
        super.doCreate(savedInstanceState);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        //隐藏到导航状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent().hasExtra("ocr_configuration_extra")) {
            String ocrConfigurationStr = getIntent().getStringExtra("ocr_configuration_extra");
            if (StringUtil.isNotBlank(ocrConfigurationStr)) {
                // A missing or blank extra leaves mOCRConfiguration unset.
                mOCRConfiguration = JacksonSerializer.newPrettySerializer().deserialize(OCRConfiguration.class, ocrConfigurationStr);
            }
        }
        initCameraManager();
        initDetectIDCardView();
        initData();
        changeUI();
        // Only the realname front and back types get a recognizer; for the other types
        // recognizeIDCardManager stays null, so methods that use it belong to the realname flow.
        if ("realname_idcard_front".equals(mOCRConfiguration.getBizType()) ||
                "realname_idcard_back".equals(mOCRConfiguration.getBizType())) {
            recognizeIDCardManager = new RecognizeIDCardManager(this, cameraManager, detectIDCardView,
                    new RecognizeIDCardCallBackImpl(this));
        }
        ocrEventPublishManager = new OCREventPublishManager();
    }

    /**
     * Applies the configuration to the screen by toggling each optional view between VISIBLE and
     * GONE.
     */
    public void changeUI() {
        OCRConfiguration ocrConfiguration = mOCRConfiguration;

        if (ocrConfiguration.isAlbumAvaliable()) {
            selectPhotoIv.setVisibility(View.VISIBLE);
        } else {
            selectPhotoIv.setVisibility(View.GONE);
        }

        if (StringUtil.isNotBlank(ocrConfiguration.getHintText())) {
            hintTv.setText(ocrConfiguration.getHintText());
            hintTv.setVisibility(View.VISIBLE);
        } else {
            hintTv.setVisibility(View.GONE);
        }

        if (ocrConfiguration.isRectAvaliable()) {
            detectIDCardView.setVisibility(View.VISIBLE);
        } else {
            detectIDCardView.setVisibility(View.GONE);
        }

        detectIDCardView.setRectCoverAvailable(ocrConfiguration.isRectCoverAvaliable());

        // The back flag is pushed to the detect view only when it is true; otherwise the view
        // keeps its own default.
        if (ocrConfiguration.isIdCardBackFlag()) {
            detectIDCardView.setIdCardBackFlag(ocrConfiguration.isIdCardBackFlag());
        }

        // The alert text and the error samples are both suppressed when ScanCardUtil.smallScreen
        // reports a small screen, even if the configuration enables them.
        if (StringUtil.isNotBlank(ocrConfiguration.getAlertText()) && !ScanCardUtil.smallScreen(this)) {
            alertTv.setText(ocrConfiguration.getAlertText());
            alertTv.setVisibility(View.VISIBLE);
        } else {
            alertTv.setVisibility(View.GONE);
        }

        // Only lists of one, two or three samples configure the rows. For example, with two
        // samples rows 1 and 2 get the image and text and row 3 is hidden; any other size leaves
        // the rows as the layout declared them.
        if (ocrConfiguration.isErrorSamplesAvaliable() && !ScanCardUtil.smallScreen(this)) {
            this.errorSampleLlyt.setVisibility(View.VISIBLE);
            List<ErrorSample> errorSamples = ocrConfiguration.getErrorSamples();
            if (CollectionUtil.isEmpty(errorSamples)) {
                errorSampleLlyt.setVisibility(View.GONE);
            } else {
                if (errorSamples.size() == 1) {
                    errorLlyt1.setVisibility(View.VISIBLE);
                    errorImg1.setImageResource(errorSamples.get(0).getImageResID());
                    errorTv1.setText(errorSamples.get(0).getErrorHintText());
                    errorLlyt2.setVisibility(View.GONE);
                    errorLlyt3.setVisibility(View.GONE);
                }
                if (errorSamples.size() == 2) {
                    errorLlyt1.setVisibility(View.VISIBLE);
                    errorImg1.setImageResource(errorSamples.get(0).getImageResID());
                    errorTv1.setText(errorSamples.get(0).getErrorHintText());
                    errorLlyt2.setVisibility(View.VISIBLE);
                    errorImg2.setImageResource(errorSamples.get(1).getImageResID());
                    errorTv2.setText(errorSamples.get(1).getErrorHintText());
                    errorLlyt3.setVisibility(View.GONE);
                }
                if (errorSamples.size() == 3) {
                    errorLlyt1.setVisibility(View.VISIBLE);
                    errorImg1.setImageResource(errorSamples.get(0).getImageResID());
                    errorTv1.setText(errorSamples.get(0).getErrorHintText());
                    errorLlyt2.setVisibility(View.VISIBLE);
                    errorImg2.setImageResource(errorSamples.get(1).getImageResID());
                    errorTv2.setText(errorSamples.get(1).getErrorHintText());
                    errorLlyt3.setVisibility(View.VISIBLE);
                    errorImg3.setImageResource(errorSamples.get(2).getImageResID());
                    errorTv3.setText(errorSamples.get(2).getErrorHintText());
                }
            }
        } else {
            errorSampleLlyt.setVisibility(View.GONE);
        }

        if (ocrConfiguration.isCaptureBtnAvailable()) {
            manualRecognizeBtn.setVisibility(View.VISIBLE);
        } else {
            manualRecognizeBtn.setVisibility(View.GONE);
        }
    }


    /**
     * The cached ExpandBusinessContext may be null; every later use of it in this class is guarded
     * by a null check.
     */
    private void initData() {
        expandBusinessContext = ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);
        if (ocrIdResult == null) {
            ocrIdResult = new OCRIDResult();
        }
    }

    public void initCameraManager() {
        cameraManager = defaultTextureView.getCameraManager();
    }

    public void initDetectIDCardView() {
        detectIDCardView.setCameraManager(cameraManager);
    }

    /**
     * 取消识别
     */
    public void cancelRecognizeIDCard() {
        // For realname types, back only finishes the screen when a recognizer exists and is not
        // recognizing, so it is ignored while a scan or upload is in progress; the other types
        // always finish.
        if (!isFinishing()) {
            if ("realname_idcard_front".equals(mOCRConfiguration.getBizType()) ||
                    "realname_idcard_back".equals(mOCRConfiguration.getBizType())) {
                if (recognizeIDCardManager != null && !recognizeIDCardManager.isRecognizing()) {
                    finish();
                }
            } else {
                finish();
            }

        }
    }

    /**
     * 手动识别身份证
     */
    public void startManualRecognizeIDCard() {
        // Disabling the button stops a second tap from starting another capture;
        // resumeRecognizeUI, called from a dialog's confirm button, makes it clickable again.
        if ("realname_idcard_front".equals(mOCRConfiguration.getBizType()) ||
                "realname_idcard_back".equals(mOCRConfiguration.getBizType())) {
            manualRecognizeBtn.setClickable(false);
            recognizeIDCardManager.startManualRecognizeIDCard();
            // Back-side manual captures also publish an analytics event with a yes flag.
            if ("realname_idcard_back".equals(mOCRConfiguration.getBizType())) {
                Map<String, String> dataMap = new HashMap<>();
                dataMap.put("realname_idcard_back", "yes");
                EventPublisherManager.getInstance().publishOriginalEvent("v_ocr_ocrScanPage_clickIdCardBackTakeBtn", dataMap);
            }
        }

        if ("challenge_idcard_front".equals(mOCRConfiguration.getBizType()) ||
                "challenge_idcard_back".equals(mOCRConfiguration.getBizType()) ||
                "realname_modify_idcard".equals(mOCRConfiguration.getBizType())) {
            manualRecognizeBtn.setClickable(false);
            // This activity is the Camera.PictureCallback, so the captured photo arrives in
            // onPictureTaken.
            cameraManager.takePicture(null, null, this);
        }

    }

    public void enableTorch(boolean on) {
        cameraManager.setTorch(on);
    }

    /**
     * Requests another preview frame so that scanning continues after a failed attempt, unless the
     * screen is closing.
     */
    public void recognizeIDCardError(String errorMsg) {
        if (!isFinishing()) {
            cameraManager.requestPreviewFrame();
        }
    }

    /**
     * 识别成功，上传识别到的图片
     */
    public void recognizeIDCardSuccess(String path) {
        // The path is kept before uploading so that a network retry from showErrorNetPromptDialog
        // can upload the same file again.
        recognizedIDCardImage = path;
        uploadIDCardImage(path);
        ocrEventPublishManager.publishScanEvent("idScan_success", false, true, null, path);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ocrServerErrTime = 0;
    }

    /**
     * 上传图片
     */
    public void uploadIDCardImage(String path) {
        // The success event is published here without a path; recognizeIDCardSuccess publishes it
        // again with the path after calling this method.
        ocrEventPublishManager.publishScanEvent("idScan_success", false, true, null);
        EventRequest eventRequest = generateSubmitRequest(this);
        eventRequest.open("/seb/selfOpenUtil.action", "upLoadSinglePicture", EventRequest.Pattern.async);
        eventRequest.callBack(new RecognizedIDCardImageUploadImpl(this));
        Map<String, Object> params = new HashMap<String, Object>();
        UploadFileForm paraSignFileForm = new UploadFileForm();
        params.put("paraSignFileForm", paraSignFileForm);
        paraSignFileForm.setFileUri(path);
        // Attachment type 01 is the default, and back-side scans switch to 08; regionIDCard later
        // uses 08 to pick the back-side verification method.
        paraSignFileForm.setMicroAttachmentType("01");
        if ("realname_idcard_back".equals(mOCRConfiguration.getBizType())) {
            paraSignFileForm.setMicroAttachmentType("08");
        }
        // paraServiceType is 0 when the business context is in modify mode and 1 otherwise,
        // including when the context is null.
        if (expandBusinessContext != null && expandBusinessContext.isModify()) {
            eventRequest.getSubmitData().put("paraServiceType", 0);
        } else {
            eventRequest.getSubmitData().put("paraServiceType", 1);
        }
        eventRequest.submit(params);
        showLoadingDialog();
    }

    /**
     * A failure whose text equals the fixed marker 为空 or contains the network-unreachable phrase
     * gets a re-upload or cancel dialog; any other text is shown as it is with a single confirm
     * button.
     */
    public void upLoadFailed(String errorMsg) {
        hideLoadingDialog();
        recognizeIDCardManager.setRecognizing(false);
        if (errorMsg != null && ("为空".equals(errorMsg) || errorMsg.contains("网络无法连接"))) {
            String message = "上传失败，请检查网络";
            String sureButton = "重新上传";
            String cancelButton = "取消上传";
            showErrorNetPromptDialog(message, sureButton, cancelButton);
        } else {
            String message = errorMsg;
            String sureButton = "确定";
            showResultPromptDialog(message, sureButton);
        }
    }

    /**
     * 识别身份证成功后后台请求
     */
    public void regionIDCard(final MicroAttachmentItem item) {
        saveIdCardFrontItem(item);
        String serverMethodName = "sendIdCard";
        if (item != null && "08".equals(item.getMicroAttachmentType())) {
            serverMethodName = "verifyIdCardBack";
        }
        //开始识别
        ocrEventPublishManager.publishScanEvent("idRecognition_start", true, false, null);
        EventRequest eventRequest = generateSubmitRequest(this);
        eventRequest.open("/biz/ScanIDCardAction.action", serverMethodName, EventRequest.Pattern.async);
        eventRequest.callBack(new UploadIDcardImpl(this));
        Map<String, Object> params = new HashMap<String, Object>();
        this.item = item;
        params.put("arg", item);
        eventRequest.submit(params);
    }


    /**
     * Increments the error count before delegating, and passes the fixed marker text, so server
     * errors always take the network-style branch of regionFailed.
     */
    public void regionServerError(String errorMsg) {
        ocrServerErrTime++;
        hideLoadingDialog();
        setOCRStatus(OCR_STATUS_FAIL);
        regionFailed("为空");
    }

    /**
     * 识别身份证失败
     */
    public void regionFailed(String errorMsg) {
        ocrEventPublishManager.publishScanEvent("idRecognition_field", false, false, errorMsg);
        hideLoadingDialog();
        setOCRStatus(OCR_STATUS_FAIL);
        recognizeIDCardManager.setRecognizing(false);
        if (errorMsg != null && ("为空".equals(errorMsg) || errorMsg.contains("网络无法连接"))) {
            if (expandBusinessContext != null && expandBusinessContext.isFaceppAvailable() && ocrServerErrTime < SCAN_IDCARD_TIMES) {
                String message = "未识别到人脸，无法进行比对。请重试";
                String sureButton = "重试";
                showResultPromptDialog(message, sureButton);
            } else {
                String message = "识别失败，请确认照片是否清晰。";
                String sureButton = "重新拍照";
                String cancelButton = "直接使用";
                showResultPromptDialog(message, sureButton, cancelButton);
            }
        } else {
            String message = errorMsg;
            String sureButton = "确定";
            showResultPromptDialog(message, sureButton);
        }
    }

    /**
     * Shows a retry dialog whose confirm button resumes recognition; no result is returned and the
     * screen stays open.
     */
    public void verifyIdCardBackServerError(String errorMsg) {
        ocrEventPublishManager.publishScanEvent("idRecognition_field", false, false, errorMsg);
        hideLoadingDialog();
        recognizeIDCardManager.setRecognizing(false);
        String message = "识别不成功，请重新拍照!";
        String sureButton = "重试";
        showResultPromptDialog(message, sureButton);
    }

    /**
     * Releases the camera and returns the verification response as JSON under ID_CARD_RESULT in
     * the launching intent with RESULT_OK.
     */
    public void verifyIdCardBackSuccess(VerifyIdCardBackResponse response) {
        ocrEventPublishManager.publishScanEvent("verifyIdCardBack_success", false, true, null);
        hideLoadingDialog();
        recognizeIDCardManager.setRecognizing(false);
        recognizeIDCardManager.releaseCamera();
        Intent intent = getIntent();
        intent.putExtra(ScanContants.ID_CARD_RESULT, JacksonSerializer.newPrettySerializer().serializeAsString(response));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Still returns RESULT_OK, but with a response whose validity is false, so the caller must
     * check validity rather than the result code.
     */
    public void verifyIdCardBackFailed(String errorMsg) {
        ocrEventPublishManager.publishScanEvent("idRecognition_field", false, false, errorMsg);
        hideLoadingDialog();
        recognizeIDCardManager.setRecognizing(false);
        recognizeIDCardManager.releaseCamera();
        ToastTools.toast(getApplicationContext(), errorMsg);
        VerifyIdCardBackResponse response = new VerifyIdCardBackResponse();
        response.setValidity(false);
        Intent intent = getIntent();
        intent.putExtra(ScanContants.ID_CARD_RESULT, JacksonSerializer.newPrettySerializer().serializeAsString(response));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Saves the recognized name and number in the business context and in the result. When face
     * comparison is enabled, it also builds a head attachment with type 17: from the server's
     * portrait when one is present, otherwise from the card attachment's type fields, with the
     * whole card image stored as the head file.
     */
    public void regionSuccess(IdCardScanResponse response) {
        ocrEventPublishManager.publishScanEvent("idRecognition_success", false, true, null);
        hideLoadingDialog();
        recognizeIDCardManager.setRecognizing(false);
        setOCRStatus(OCR_STATUS_SUCCESS);
        savePersonInfo(response.getPersonName(), response.getIdNumber());
        ocrIdResult.setOcrPersonName(response.getPersonName());
        ocrIdResult.setOcrCertNo(response.getIdNumber());
        if (expandBusinessContext != null && expandBusinessContext.isFaceppAvailable()) {
            AttachmentItem attachmentItem = response.getPortraitFileSrvId();
            MicroAttachmentItem attachmentHeaderItem = new MicroAttachmentItem();
            attachmentHeaderItem.setMicroAttachmentType("17");
            ocrIdResult.setAttachmentIDHeadItem(attachmentHeaderItem);
            //出现异常时，不做进行人脸比较,作为未上传头像使用
            if (attachmentItem != null) {
                attachmentHeaderItem.setAttachmentType(attachmentItem.getAttachmentType());
                attachmentHeaderItem.setIdUnderType(attachmentItem.getIdUnderType());
            } else {
                attachmentHeaderItem.setAttachmentType(item.getAttachmentType());
                attachmentHeaderItem.setIdUnderType(item.getIdUnderType());
                ocrIdResult.setStoredIDHeadFile(recognizedIDCardImage);
            }

            saveIdCardHeaderItem(attachmentHeaderItem);
        }
        returnOCRIDResult();

    }

    /**
     * Single-button form; a null cancel text means createPromptDialog adds no cancel button.
     */
    public void showResultPromptDialog(String message, String buttonText) {
        showResultPromptDialog(message, buttonText, null);
    }

    /**
     * The confirm button re-enables capture and resumes recognition. The optional cancel button,
     * labelled use directly in regionFailed, builds a type-17 head item from the card image and
     * the last sent attachment, then returns the result without a face portrait.
     */
    public void showResultPromptDialog(String message, String sureButton, String cancelButton) {
        final PromptDialog promptDialog = createPromptDialog(message, sureButton, cancelButton);
        promptDialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptDialog.dismiss();
                resumeRecognizeUI();
                recognizeIDCardManager.resumeRecognizeIDCard();
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        if (StringUtil.isNotBlank(cancelButton)) {
            promptDialog.setCanelButtonOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    promptDialog.dismiss();
                    ocrIdResult.setStoredIDHeadFile(recognizedIDCardImage);
                    MicroAttachmentItem item = new MicroAttachmentItem();
                    item.setMicroAttachmentType("17");
                    item.setIdUnderType(ScanIDCardActivity.this.item.getIdUnderType());
                    item.setAttachmentType(ScanIDCardActivity.this.item.getAttachmentType());
                    ocrIdResult.setAttachmentIDHeadItem(item);
                    returnOCRIDResult();
                    AopProcessCenter.proceed(this, "onClick", new Object[]{v});
                }
            });
        }
        promptDialog.show();
    }

    /**
     * 上传错误提示
     */
    public void showErrorNetPromptDialog(String message, String sureButton, final String cancelButton) {
        hideLoadingDialog();
        showErrorNetPromptDialog(message, sureButton, cancelButton, null);
    }

    /**
     * Confirm re-uploads recognizedIDCardImage. Cancel finishes without calling setResult, so the
     * caller receives Android's default cancelled result.
     */
    public void showErrorNetPromptDialog(String message, String sureButton, final String cancelButton, final AttachmentItem item) {
        final PromptDialog promptDialog = createPromptDialog(message, sureButton, cancelButton);
        promptDialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptDialog.dismiss();
                uploadIDCardImage(recognizedIDCardImage);
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        if (StringUtil.isNotBlank(cancelButton)) {
            promptDialog.setCanelButtonOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    promptDialog.dismiss();
                    finish();
                    AopProcessCenter.proceed(this, "onClick", new Object[]{v});
                }
            });
        }
        promptDialog.show();
    }

    /**
     * 创建识别结果提示框
     */
    public PromptDialog createPromptDialog(String message, String sureButton, String cancelButton) {
        final PromptDialog promptDialog = new PromptDialog(this, null, message);
        promptDialog.setButtonText(sureButton);
        if (StringUtil.isNotBlank(cancelButton)) {
            promptDialog.setCanelButtonText(cancelButton);
            promptDialog.showCancelButton();
        }
        promptDialog.setCancelable(false);
        return promptDialog;
    }

    /**
     * 显示加载对话框
     */
    private void showLoadingDialog() {
        if (!isFinishing()) {
            ProcessDialogUtil.showDialog(this, "识别中...");
        }
    }

    /**
     * 关闭加载对话框
     */
    private void hideLoadingDialog() {
        if (!isFinishing()) {
            ProcessDialogUtil.closeDialog();
        }
    }

    /**
     * Releases the camera, completes the result with the card attachment and image path, and
     * stores the path in the saved real-name info before serializing the result into the launching
     * intent.
     */
    private void returnOCRIDResult() {
        hideLoadingDialog();
        recognizeIDCardManager.releaseCamera();
        ocrIdResult.setAttachmentIDItem(item);
        ocrIdResult.setStoredIDFile(recognizedIDCardImage);
        RealNameInfoModel realNameInfoModel = SebUtil.getRealNameInfo(this);
        realNameInfoModel.setCertNoFilePath(recognizedIDCardImage);
        SebUtil.saveRealNameInfo(this, realNameInfoModel);
        Intent intent = getIntent();
        intent.putExtra(ScanContants.ID_CARD_RESULT, JacksonSerializer.newPrettySerializer().serializeAsString(ocrIdResult));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void resumeRecognizeUI() {
        manualRecognizeBtn.setClickable(true);
    }

    /**
     * Creates the extra-attributes map when it is absent, so the ocrStatus entry can always be
     * written while a context exists.
     */
    private void setOCRStatus(String status) {
        if (expandBusinessContext != null) {
            if (expandBusinessContext.getExtAttrParams() == null) {
                expandBusinessContext.setExtAttrParams(new HashMap<>());
            }
            expandBusinessContext.getExtAttrParams().put("ocrStatus", status);
        }
    }

    /**
     * Stores the item under key 01 in the context's success-photo map and as the saved real-name
     * info's attachment with item type 01.
     */
    private void saveIdCardFrontItem(final MicroAttachmentItem item) {
        // 识别成功的身份证正面, 保存为身份证A面.
        if (expandBusinessContext != null) {
            expandBusinessContext.getSuccessPhotoMap().put("01", item);
        }
        RealNameInfoModel realNameInfoModel = SebUtil.getRealNameInfo(this);
        realNameInfoModel.setItemType("01");
        realNameInfoModel.setMicroAttachmentItem(item);
        SebUtil.saveRealNameInfo(this, realNameInfoModel);
    }

    private void savePersonInfo(String personName, String certNo) {
        if (expandBusinessContext != null) {
            expandBusinessContext.setOcrIdCardNo(certNo);
            expandBusinessContext.setOcrPersonName(personName);
        }
    }

    /**
     * Key 17 in the success-photo map matches the micro attachment type given to head items.
     */
    private void saveIdCardHeaderItem(final MicroAttachmentItem headerItem) {
        if (expandBusinessContext != null) {
            expandBusinessContext.getSuccessPhotoMap().put("17", headerItem);
        }
    }

    /**
     * Returns true for every key, so all key presses are consumed here; back goes through
     * cancelRecognizeIDCard and is ignored while recognizing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelRecognizeIDCard();
        }
        return true;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // The JPEG bytes are written to storage first, and the saved path is then sent for
        // server-side cropping and rotation.
        String originFile = PhotoBitmapUtils.savePhotoToSD(data, this);
        cutRotatePhoto(originFile, camera);
    }

    /**
     * The processing dialog opens after the asynchronous submit and is closed by cutRotateSuccess
     * or cutRotateFail.
     */
    private void cutRotatePhoto(String file, Camera camera) {
        EventRequest eventRequest = generateSubmitRequest(this);
        eventRequest.open("/biz/HandleCardPhotoAction.action", "cutRotatePhoto", EventRequest.Pattern.async);
        eventRequest.callBack(new HandlePhotoCallbackImpl(this));
        Map<String, Object> params = new HashMap<>();
        CardPhotoInfo cardPhotoInfo = buildCardPhotoInfo(file, camera);
        params.put("cut_rotate_photo_extra", cardPhotoInfo);
        eventRequest.submit(params);
        ProcessDialogUtil.showDialog(this, "处理中...");
    }

    /**
     * The framing rect always comes from the camera manager; the picture size is filled only when
     * a camera is given, so album photos from rotatePhoto carry no size.
     */
    private CardPhotoInfo buildCardPhotoInfo(String file, Camera camera) {
        CardPhotoInfo cardPhotoInfo = new CardPhotoInfo();
        cardPhotoInfo.setOriginFile(file);
        cardPhotoInfo.setFramRect(cameraManager.getFramingRect());
        if (camera != null) {
            cardPhotoInfo.setPhotoWidth(camera.getParameters().getPictureSize().width);
            cardPhotoInfo.setPhotoHeight(camera.getParameters().getPictureSize().height);
        }
        return cardPhotoInfo;
    }

    /**
     * The modify type returns an OCRIDResult holding only the processed file path, in the
     * launching intent. The other types return ChallengePhotoInfo JSON under PHOTO_INFO in a new
     * intent. Both use RESULT_OK and finish.
     */
    public void cutRotateSuccess(CardPhotoInfo cardPhotoInfo) {
        ProcessDialogUtil.closeDialog();
        String newPath = cardPhotoInfo.getHandledPath();
        if ("realname_modify_idcard".equals(mOCRConfiguration.getBizType())) {
            if (ocrIdResult == null) {
                ocrIdResult = new OCRIDResult();
            }
            this.ocrIdResult.setStoredIDFile(newPath);
            Intent intent = getIntent();
            intent.putExtra(ScanContants.ID_CARD_RESULT, JacksonSerializer.newPrettySerializer().serializeAsString(ocrIdResult));
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ChallengePhotoInfo challengePhotoInfo = new ChallengePhotoInfo();
            challengePhotoInfo.setPhotoPath(newPath);
            challengePhotoInfo.setPhotoWidth(cardPhotoInfo.getPhotoWidth());
            challengePhotoInfo.setPhotoHeight(cardPhotoInfo.getPhotoHeight());
            Intent intent = new Intent();
            String jsonString = JacksonSerializer.newPrettySerializer().serializeAsString(ChallengePhotoInfo.class, challengePhotoInfo);
            intent.putExtra(PHOTO_INFO, jsonString);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Only shows the error message; the screen stays open.
     */
    public void cutRotateFail(String errorMsg) {
        ProcessDialogUtil.closeDialog();
        ToastTools.centerToast(this, errorMsg);
    }

    /**
     * Album images take the same processing action as camera photos but call rotatePhoto with no
     * camera, so no crop size from a captured picture is supplied.
     */
    public void rotatePhoto(String originFile) {
        EventRequest eventRequest = generateSubmitRequest(this);
        eventRequest.open("/biz/HandleCardPhotoAction.action", "rotatePhoto", EventRequest.Pattern.async);
        eventRequest.callBack(new HandlePhotoCallbackImpl(this));
        Map<String, Object> params = new HashMap<>();
        CardPhotoInfo cardPhotoInfo = buildCardPhotoInfo(originFile, null);
        params.put("rotate_photo_extra", cardPhotoInfo);
        eventRequest.submit(params);
        ProcessDialogUtil.showDialog(this, "处理中...");
    }

    /**
     * A rotated album photo enters the realname upload path as though it had been recognized from
     * the camera.
     */
    public void rotateSuccess(CardPhotoInfo cardPhotoInfo) {
        ProcessDialogUtil.closeDialog();
        recognizeIDCardSuccess(cardPhotoInfo.getHandledPath());
    }

    public void rotateFail(String errorMsg) {
        ProcessDialogUtil.closeDialog();
        ToastTools.centerToast(this, errorMsg);
    }

    public void selectAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_PHOTO_REQUEST);
    }

    /**
     * Only a successful album pick is handled; a cancelled pick or any other request code does
     * nothing here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PHOTO_REQUEST && resultCode == RESULT_OK) {
            rotatePhoto(IntentUtil.getPhotoPathFromIntent(this, data));
        }
    }
}
