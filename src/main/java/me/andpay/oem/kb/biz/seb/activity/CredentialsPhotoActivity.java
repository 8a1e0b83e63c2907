/*
 * Shows the grid of credential photos that an application needs, lets the user capture each one by
 * camera, album, ID-card scanner or bank-card scanner, and hands the result to the presenter for
 * upload. All state is read from the ExpandBusinessContext cached in ScopeDataRepository, and init
 * rebuilds the grid from that context's photo map on every resume. Each capture screen is started
 * with a request code of the form channel * 100 + photo type. onActivityResult splits that code
 * back into a channel and a grid item, stores the file path on the item and starts the upload.
 * When no photo is required, the screen forwards at once to account selection or company
 * registration and closes.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.dcs.api.DcsModule;
import me.andpay.ma.module.ModuleManager;
import me.andpay.mobile.ocr.utils.ScanContants;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scan.ScanBankCardActivity;
import me.andpay.oem.kb.biz.scan.ScanIDCardActivity;
import me.andpay.oem.kb.biz.scan.ShowIDCardActivity;
import me.andpay.oem.kb.biz.scan.util.OCRConfigurationUtil;
import me.andpay.oem.kb.biz.seb.adapter.CredentialPhotoAdapter;
import me.andpay.oem.kb.biz.seb.constant.SebConstants;
import me.andpay.oem.kb.biz.seb.model.CredentialPhotoModel;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.model.OCRIDResult;
import me.andpay.oem.kb.biz.seb.presenter.CredentialsPhotoPresenter;
import me.andpay.oem.kb.cmview.OperationDialog;
import me.andpay.oem.kb.cmview.TiGridView;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.util.FileUtil;
import me.andpay.oem.kb.common.util.IntentUtil;
import me.andpay.oem.kb.common.util.ItemConvertUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.PropertiesUtil;

import roboguice.inject.ContentView;

@ContentView(R.layout.seb_credentials_photo_layout)
public class CredentialsPhotoActivity extends DhcBackActivity<CredentialsPhotoPresenter> {

    /**
     * Grid of CredentialPhotoModel tiles, fed by photoViewAdapter once init has run.
     */
    @BindView(R.id.com_credentials_photo_grid)
    TiGridView photoGridView;

    @BindView(R.id.biz_credential_photos_next_step_btn)
    Button nextStepButton;

    /**
     * Hint shown above the grid only when a required photo of type "16" is present (see
     * setupT0Hint).
     */
    @BindView(R.id.tv_t0_hint)
    TextView mT0HintTv;
    
    /**
     * Submission goes through the presenter only when a context is cached; with no context the tap
     * does nothing.
     */
    @OnClick(R.id.biz_credential_photos_next_step_btn)
    void submitPhotos() {
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        if (expandBusinessContext != null) {
            getPresenter().submitApplyPartyInfo();
        }
    }

    /**
     * Created lazily by the first init and reused afterwards, so every method that dereferences it
     * assumes init has already run.
     */
    private CredentialPhotoAdapter photoViewAdapter;

    /**
     * Channel values form the hundreds digit of the request code: camera uses 100 + type and album
     * uses 200 + type.
     */
    private static final int PHOTO_FROM_CAMERA = 1;
    private static final int PHOTO_FROM_ALBUM = 2;

    /**
     * Saved and restored across process death as a file path in onSaveInstanceState /
     * onRestoreInstanceState.
     */
    public Uri selectPhotoUri;

    /**
     * Public hooks for refreshing the grid after an item's data or upload status has changed
     * outside this screen.
     */
    public void notifyDataChanged() {
        photoViewAdapter.notifyDataSetChanged();
    }

    public void goRealNameResult() {
        startActivity(new Intent(this,RealNameResultActivity.class));
    }

    public void updatePhotoStatus(String photoType,CredentialPhotoModel.PhotoStatus status) {
        photoViewAdapter.updatePhotoStatus(photoType,status);
    }

    /**
     * Routes a tap by the item's status first and its photo type second. Items that are uploading
     * or already passed ignore the tap, and failed items are re-uploaded with their existing file.
     * Items in any other status open a capture screen chosen by type.
     */
    @OnItemClick(R.id.com_credentials_photo_grid)
    void onPhotoItemClick(AdapterView<?> parent, View view, int position, long id) {
        CredentialPhotoModel clickItem = (CredentialPhotoModel) parent.getAdapter().getItem(position);

        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();

        if (clickItem.getStatus() == CredentialPhotoModel.PhotoStatus.progress || clickItem.getStatus() == CredentialPhotoModel.PhotoStatus.pass) {
            return;
        } else if (clickItem.getStatus() == CredentialPhotoModel.PhotoStatus.error) {
            getPresenter().uploadPicture(clickItem);
        } else {
            if (clickItem != null && StringUtil.isNotBlank(clickItem.getPhotoType())) {

                String photoType = clickItem.getPhotoType();

                // These three types let the user choose between camera and album; every other
                // unlisted type goes straight to the camera.
                if (photoType.equals("09") || photoType.equals("14") || photoType.equals("15")) {
                    showPhotoSelectDialog(clickItem);
                } else if (photoType.equals("01")) {

                    // Both branches open the ID-card scanner with request code 1001 (channel 10,
                    // type 1). Only the OCR configuration differs: recognition when creating an
                    // application, capture-only when modifying one.
                    if (!expandBusinessContext.isModify()) {
                        EventPublisherManager.getInstance().publishViewOnClickEvent(getClass().getName(), "scanIdCard");
                        Intent idIntent = new Intent(this, ScanIDCardActivity.class);
                        idIntent.putExtra("ocr_configuration_extra",
                                JacksonSerializer.newPrettySerializer().serializeAsString(
                                        OCRConfigurationUtil.getRealNameIDCardConfiguration()));
                        startActivityForResult(idIntent, 1001);
                    } else {
                        EventPublisherManager.getInstance().publishViewOnClickEvent(getClass().getName(), "scanIdCard");
                        Intent idIntent = new Intent(this, ScanIDCardActivity.class);
                        idIntent.putExtra("ocr_configuration_extra",
                                JacksonSerializer.newPrettySerializer().serializeAsString(
                                        OCRConfigurationUtil.getRealNameIDCardCaptureConfiguration()));
                        startActivityForResult(idIntent, 1001);
                    }

                } else if (photoType.equals("16")) {
                    EventPublisherManager.getInstance().publishViewOnClickEvent(getClass().getName(), "captureBankCard");
                    Intent bankCardIntent = new Intent(this, ScanBankCardActivity.class);
                    bankCardIntent.putExtra("ocr_configuration_extra",
                            JacksonSerializer.newPrettySerializer().serializeAsString(
                                    OCRConfigurationUtil.getRealNameBankCardCaptureConfiguration()));
                    // 1016 decodes to channel 10, type 16, so onActivityResult finds this item
                    // again through getCredentialPhotoModel(16).
                    startActivityForResult(bankCardIntent, 1016);
                } else {
                    shootPhoto(clickItem);
                }
            }
        }
    }

    /**
     * Confirmation shown on back when face recognition is available. Confirming finishes the
     * screen; cancelling only closes the dialog. Each button reports its own analytics event and
     * then passes the click to AopProcessCenter.
     */
    private void showReturnDialog() {
        EventPublisherManager.getInstance().publishOriginalEvent("v_seb_uploadPhotosPage_startAgainAlertShow",null);
        final OperationDialog returnDialog = new OperationDialog(this, "温馨提示", "已经到这一步啦，确认清除识别结果吗~？",true);
        returnDialog.setCancelable(false);
        returnDialog.setSureButtonName("确认清除");
        returnDialog.setCancelButtonName("继续");
        returnDialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnDialog.dismiss();
                finish();
                EventPublisherManager.getInstance().publishOriginalEvent("v_seb_uploadPhotosPage_startAgainAlertDone",null);
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        returnDialog.setCancelButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnDialog.dismiss();
                EventPublisherManager.getInstance().publishOriginalEvent("v_seb_uploadPhotosPage_startAgainAlertCancel",null);
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        returnDialog.show();
    }

    /**
     * In modify mode, or when face recognition is unavailable, back closes the screen without
     * asking.
     */
    @Override
    protected void back() {
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        if (expandBusinessContext.isModify()) {
            finish();
        } else if (expandBusinessContext.isFaceppAvailable()) {
            showReturnDialog();
        } else {
            finish();
        }
    }

    /**
     * Runs on every resume, so the button label, hint and grid always reflect the current cached
     * context.
     */
    public void init() {
        ExpandBusinessContext expandBusinessContext = ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);

        if (expandBusinessContext.isModify())
            nextStepButton.setText("提交");
        else
            nextStepButton.setText("下一步");

        // 设置T0提示文字部分
        setupT0Hint(expandBusinessContext);

        // An empty list means the context requires no photo, so the photo wall is flagged off and
        // this screen is replaced. Without a registered company and with both a certification
        // address and city code, the user goes to account selection (not a company location).
        // Otherwise the user goes to company registration.
        List<CredentialPhotoModel> credentialPhotoModelList = getCredentialPhotoModelList(expandBusinessContext);
        if (credentialPhotoModelList.isEmpty()) {
            expandBusinessContext.setHasPhotoWall(false);

            if(!expandBusinessContext.getHasRegisterCampany()
                    && !StringUtil.isBlank(expandBusinessContext.getCertificationPlaceAddress())
                    && !StringUtil.isBlank(expandBusinessContext.getCertificationCityCode())){
                expandBusinessContext.setIsCompanyLocation(false);
                Intent intent = new Intent(CredentialsPhotoActivity.this,SelectAccountActivity.class);
                startActivity(intent);
                finish();
            }else{
                expandBusinessContext.setIsCompanyLocation(true);
                Intent intent = new Intent(CredentialsPhotoActivity.this,RegisterCompanyActivity.class);
                startActivity(intent);
                finish();
            }

        } else {
            expandBusinessContext.setHasPhotoWall(true);

            // Reusing the adapter keeps the grid's adapter instance stable across resumes; only
            // its list is swapped.
            if (photoViewAdapter == null) {
                photoViewAdapter = new CredentialPhotoAdapter(this, credentialPhotoModelList);
                photoGridView.setAdapter(photoViewAdapter);
            } else {
                photoViewAdapter.setPhotoModelList(credentialPhotoModelList);
                photoViewAdapter.notifyDataSetChanged();
            }
            statusView();
        }
    }

    /**
     * 设置T0提示文字部分
     */
    private void setupT0Hint(ExpandBusinessContext expandBusinessContext) {
        // The span covers characters 5 to 11 of the hint string (end index 12 is exclusive) and
        // colours them with the parsed colour.
        boolean hasCreditModel = hasCreditModel(expandBusinessContext);

        if (hasCreditModel) {
            String hintStr = "请务必提交清晰的商户本人信用卡正面\n否则将拒绝您的申请";
            SpannableStringBuilder ssb = new SpannableStringBuilder(hintStr);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#FC3E39")),5,12,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            mT0HintTv.setText(ssb);
            mT0HintTv.setVisibility(View.VISIBLE);
        } else {
            mT0HintTv.setVisibility(View.GONE);
        }
    }

    /**
     * 判断是否有信用卡照片
     */
    private boolean hasCreditModel(ExpandBusinessContext expandBusinessContext) {
        // Uses the same filter as getCredentialPhotoModelList for demand degree "2", so the hint
        // appears only when a type "16" tile is actually in the grid.
        boolean hasCreditModel = false;
        Map<String, CredentialPhotoModel> modelMap = expandBusinessContext.getCredentialPhotoMap();
        for (String key : modelMap.keySet()) {
            CredentialPhotoModel model = modelMap.get(key);
            if (model.getPhotoType().equals("16") && !"2".equals(model.getDemandDegree())) {
                hasCreditModel = true;
            }
        }
        return hasCreditModel;
    }

    /**
     * Fills in a displayable path for tiles whose local file cannot be used. A tile whose path is
     * set but whose file no longer exists, or whose path is blank, gets a URL built from the
     * "upload.url" property and its attachment item's idUnderType and attachmentType. The first
     * URL of the result is used, and the tile is left unchanged if either attachment field is
     * blank. Tiles whose local file exists keep their status.
     */
    public synchronized void statusView() {
        for (CredentialPhotoModel photoModel : photoViewAdapter.getPhotoModelList()) {
            if (!StringUtil.isBlank(photoModel.getLoadFilePath())) {
                if (!new File(photoModel.getLoadFilePath()).exists()) {
                    MicroAttachmentItem microAttachmentItem = photoModel.getMicroAttachmentItem();
                    if (microAttachmentItem != null) {
                        if (StringUtil.isNotBlank(microAttachmentItem.getIdUnderType())
                                && StringUtil.isNotBlank(microAttachmentItem.getAttachmentType())) {
                            String url = PropertiesUtil.getStringValue("upload.url");

                            String imgUrl = ItemConvertUtil.getFileItemsUrl(url, microAttachmentItem.getIdUnderType(), microAttachmentItem.getAttachmentType()).get(0);

                            photoModel.setLoadFilePath(imgUrl);
                        }
                    }
                } else {
                    if (StringUtil.isNotBlank(photoModel.getLoadFilePath())) {
                        if (photoModel.getStatus() == CredentialPhotoModel.PhotoStatus.error) {
                            photoModel.setStatus(CredentialPhotoModel.PhotoStatus.error);
                            continue;
                        }

                        if (photoModel.getStatus() == CredentialPhotoModel.PhotoStatus.progress) {
                            photoModel.setStatus(CredentialPhotoModel.PhotoStatus.progress);
                            continue;
                        }

                        if (photoModel.getStatus() == CredentialPhotoModel.PhotoStatus.success) photoModel.setStatus(CredentialPhotoModel.PhotoStatus.success);
                    }
                }
            } else {
                MicroAttachmentItem microAttachmentItem = photoModel.getMicroAttachmentItem();
                if (microAttachmentItem != null) {
                    if (StringUtil.isNotBlank(microAttachmentItem.getIdUnderType())
                            && StringUtil.isNotBlank(microAttachmentItem.getAttachmentType())) {
                        String url = PropertiesUtil.getStringValue("upload.url");

                        String imgUrl = ItemConvertUtil.getFileItemsUrl(url, microAttachmentItem.getIdUnderType(), microAttachmentItem.getAttachmentType()).get(0);

                        photoModel.setLoadFilePath(imgUrl);
                    }
                }

            }
        }
        photoViewAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps only photos with a non-blank demand degree other than "2". Items come out in the map's
     * key-set order, which is also the grid order.
     */
    private List<CredentialPhotoModel> getCredentialPhotoModelList(ExpandBusinessContext expandBusinessContext) {
        List<CredentialPhotoModel> credentialPhotoModelList = new ArrayList<>();

        Map<String, CredentialPhotoModel> credentialPhotoModelMap = expandBusinessContext
                .getCredentialPhotoMap();

        for (String key : credentialPhotoModelMap.keySet()) {
            CredentialPhotoModel credentialPhotoModel = credentialPhotoModelMap.get(key);
            if (StringUtil.isNotBlank(credentialPhotoModel.getDemandDegree()))
                if (!"2".equals(credentialPhotoModel.getDemandDegree())) {
                    credentialPhotoModelList.add(credentialPhotoModelMap.get(key));
                }
        }
        return credentialPhotoModelList;
    }


    /**
     * Resume drives init, so a returning capture or upload result is reflected once the screen is
     * visible again.
     */
    @Override
    protected void onResumeProcess() {
        this.init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectPhotoUri != null)
            outState.putString("selectPhotoUri", selectPhotoUri.getPath());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String selectPhotoPath = savedInstanceState.getString("selectPhotoUri");
        if (StringUtil.isNotBlank(selectPhotoPath)) {
            selectPhotoUri = Uri.fromFile(new File(selectPhotoPath));
        }
    }

    /**
     * Only RESULT_OK is handled; cancelled or failed captures leave the tile as it was. The item
     * is looked up from the low two digits of the request code, and if no tile has that type the
     * whole result is ignored. For example, an album pick for type "09" returns 209, which gives
     * channel 2 and type 9 and selects the tile whose type parses to 9.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (Activity.RESULT_OK == resultCode) {
            // request code is channel * 100 + photo type
            int channel = requestCode / 100;
            int modelType = requestCode % 100;
            CredentialPhotoModel clickItem = getCredentialPhotoModel(modelType);
            if (clickItem != null) {
                // ID-card scan. When creating an application and a certificate number was
                // recognised, the user is sent to ShowIDCardActivity to confirm it. Without a
                // number, the type "01" tile takes the stored file and attachment directly and is
                // marked success with no upload call. In modify mode the stored file is uploaded
                // like any other photo.
                if (requestCode == 1001) {
                    String ocrResult = intent.getStringExtra(ScanContants.ID_CARD_RESULT);
                    OCRIDResult ocrIDResult = JacksonSerializer.newPrettySerializer().deserialize(OCRIDResult.class,
                            ocrResult);
                    ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();

                    if (!expandBusinessContext.isModify()) {
                        if (StringUtil.isNotBlank(ocrIDResult.getOcrCertNo())) {
                            showIdCardResult(ocrIDResult);
                        } else {

                            CredentialPhotoModel credentialPhotoModel = expandBusinessContext.getCredentialPhotoMap().get(
                                    "01");
                            credentialPhotoModel.setLoadFilePath(ocrIDResult.getStoredIDFile());
                            credentialPhotoModel.setMicroAttachmentItem(ocrIDResult.getAttachmentIDItem());
                            credentialPhotoModel.setStatus(CredentialPhotoModel.PhotoStatus.success);
                            photoViewAdapter.notifyDataSetChanged();
                        }
                    } else {
                        clickItem.setLoadFilePath(ocrIDResult.getStoredIDFile());
                        getPresenter().uploadPicture(clickItem);
                    }

                } else if (requestCode == SebConstants.OCR_RESULT_INTENT_CODE) {

                    String ocrResult = intent.getStringExtra(ScanContants.ID_CARD_RESULT);
                    OCRIDResult ocrIDResult = JacksonSerializer.newPrettySerializer().deserialize(OCRIDResult.class,
                            ocrResult);

                    ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();

                    CredentialPhotoModel credentialPhotoModel = expandBusinessContext.getCredentialPhotoMap().get(
                            "01");
                    credentialPhotoModel.setLoadFilePath(ocrIDResult.getStoredIDFile());
                    credentialPhotoModel.setMicroAttachmentItem(ocrIDResult.getAttachmentIDItem());
                    credentialPhotoModel.setStatus(CredentialPhotoModel.PhotoStatus.success);
                    photoViewAdapter.notifyDataSetChanged();

                } else if (requestCode == 1016) {
                    String creditCardPath = intent.getStringExtra(ScanContants.BANK_CARD_PATH);
                    clickItem.setLoadFilePath(creditCardPath);
                    getPresenter().uploadPicture(clickItem);
                } else {
                    switch (channel) {
                        // The camera wrote to the path chosen in shootPhoto, which was kept on the
                        // model because the returned intent carries no path.
                        case PHOTO_FROM_CAMERA:
                            clickItem.setLoadFilePath(clickItem.getShootFilePath());
                            getPresenter().uploadPicture(clickItem);

                            break;
                        // The picked image is copied into the app's photo store under a new name,
                        // and the copy is uploaded. If the copy throws, the error is reported as
                        // an event and the break skips the upload. A blank path or missing intent
                        // data is reported through collectData instead.
                        case PHOTO_FROM_ALBUM:
                            if (intent != null && intent.getData() != null) {
                                String selectFile = IntentUtil.getPhotoPathFromIntent(this, intent);

                                if (StringUtil.isNotBlank(selectFile)) {
                                    File inFile = new File(selectFile);
                                    String outFilePath = FileUtil.getPhotoStorePath(this) + File.separator
                                            + getPhotoName(clickItem.getPhotoType());
                                    File outFile = new File(outFilePath);
                                    try {
                                        me.andpay.timobileframework.util.FileUtil.doCopyFile(inFile, outFile);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Map<String, String> data = new HashMap<String, String>();
                                        data.put("exception", e.getLocalizedMessage());
                                        EventPublisherManager.getInstance().publishOriginalEvent("u_seb_doCopyFile_crash",data);
                                        break;
                                    }
                                    clickItem.setLoadFilePath(outFilePath);
                                    getPresenter().uploadPicture(clickItem);
                                } else {
                                    collectData(clickItem.getPhotoType(), "photo path is null");
                                }
                            } else {
                                collectData(clickItem.getPhotoType(), "intent is null or intent data is null");
                            }
                            break;
                        // Reached only for a request code that is not one of the special codes and
                        // whose hundreds digit is neither 1 nor 2.
                        default:
                            throw new IllegalStateException("There is no channel like:" + channel);
                    }
                }
            }
        }

    }

    /**
     * Passes the OCR number, name, stored file and attachment item to the confirmation screen; its
     * OK result returns under SebConstants.OCR_RESULT_INTENT_CODE.
     */
    private void showIdCardResult(OCRIDResult ocridResult) {
        Intent intent = new Intent(this, ShowIDCardActivity.class);
        intent.putExtra(ScanContants.ID_CARD_NUM, ocridResult.getOcrCertNo());
        intent.putExtra(ScanContants.ID_CARD_NAME, ocridResult.getOcrPersonName());
        intent.putExtra(ScanContants.ID_CARD_PATH, ocridResult.getStoredIDFile());
        intent.putExtra(ScanContants.BROCAST_ITEM, ocridResult.getAttachmentIDItem());
        startActivityForResult(intent, SebConstants.OCR_RESULT_INTENT_CODE);
    }

    /**
     * Matches a tile by the integer value of its photo type, so "09" and 9 are equal. Returns null
     * when the adapter or its list is absent or no type matches. Each type must be numeric for
     * Integer.parseInt.
     */
    private CredentialPhotoModel getCredentialPhotoModel(int requestCode) {
        if (photoViewAdapter != null && photoViewAdapter.getPhotoModelList() != null)
            for (CredentialPhotoModel model : photoViewAdapter.getPhotoModelList()) {
                String type = model.getPhotoType();
                if (Integer.parseInt(type) == requestCode) {
                    return model;
                }
            }
        return null;
    }

    /**
     * Two-choice dialog. The camera choice reuses shootPhoto. The album choice opens a picker for
     * images with request code 200 + type, and a failure to start it is only printed. Both choices
     * dismiss the dialog first and pass the click to AopProcessCenter.
     */
    private void showPhotoSelectDialog(final CredentialPhotoModel model) {
        final Dialog dialog = new Dialog(this, R.style.Theme_dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.com_take_photo_dialog_layout);

        dialog.findViewById(R.id.take_photo_tv).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                shootPhoto(model);
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });

        dialog.findViewById(R.id.photo_album_tv).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    startActivityForResult(intent, 200 + Integer.parseInt(model.getPhotoType()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        dialog.show();
    }

    /**
     * Picks the target file before launching the camera and stores it on the model, because the
     * channel 1 branch of onActivityResult reads it back from there. For example, type "14"
     * launches with request code 114.
     */
    private void shootPhoto(CredentialPhotoModel model) {
        String tmpFilePath = FileUtil.getPhotoStorePath(this) + File.separator + getPhotoName(model.getPhotoType());
        model.setShootFilePath(tmpFilePath);
        File f = new File(tmpFilePath);
        Uri u = Uri.fromFile(f);
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
        startActivityForResult(intent, 100 + Integer.parseInt(model.getPhotoType()));
    }

    /**
     * Builds names of the form UPLOAD_<type>_<yyyyMMddHHmmss>.jpg. The timestamp has one-second
     * resolution, so two captures of the same type within one second yield the same path.
     */
    @SuppressLint("SimpleDateFormat")
    private String getPhotoName(String photoType) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return "UPLOAD_" + photoType + "_" + sdf.format(new Date(System.currentTimeMillis())) + ".jpg";
    }

    /**
     * Reports a failed album pick with the photo type and reason, adding the mobile number only
     * when a context is cached.
     */
    private void collectData(String photoType, String msg) {
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        Map<String, String> dataMap = new HashMap<>();
        if (expandBusinessContext != null) {
            dataMap.put("phoneNumber", expandBusinessContext.getMobile());
        }
        dataMap.put("photoType", photoType);
        dataMap.put("uploadException", msg);

        ModuleManager.getModule(DcsModule.class).sendEvent("u_sebExpandBusinessExceptionPhoto", dataMap);
    }

    
    /**
     * Unlike the redirects in init, these two navigation helpers leave this screen open beneath
     * the next one.
     */
    public void goRegisterCompany() {
    	startActivity(new Intent(this, RegisterCompanyActivity.class));
    }
    
    public void goSelectAccount() {
    	startActivity(new Intent(this, SelectAccountActivity.class));
    }

    /**
     * Shared cached context read by every step here; callers other than submitPhotos and
     * collectData dereference it without a null check.
     */
    private ExpandBusinessContext getExpandBusinessContext(){
        return ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);
    }
}
