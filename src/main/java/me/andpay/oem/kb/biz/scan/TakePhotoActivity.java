/*
 * Captures one card or document photo, hands it to HandleCardPhotoAction for processing and
 * returns the result to the caller. doCreate parses the configuration, takes the CameraManager
 * from the preview view and creates at most one recognizer: the OCR manager for bank cards or the
 * ID-card manager for type "0". Bank-card OCR loops through preview frames (initOCREngineSuccess,
 * recognizeBankCardError) until rotatePhoto gets a card, while the capture button goes either to
 * the ID recognizer or to takePicture and onPictureTaken. Each processing request shows a progress
 * dialog; the success methods close it and call returnPhoto, and the fail methods call photoFailed
 * so the user can try again.
 */
package me.andpay.oem.kb.biz.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.camera.cmview.DefaultTextureView;
import me.andpay.mobile.ocr.manager.RecognizeBankcardManager;
import me.andpay.mobile.ocr.manager.RecognizeIDCardManager;
import me.andpay.mobile.ocr.model.BankcardResult;
import me.andpay.mobile.ocr.utils.PhotoBitmapUtils;
import me.andpay.mobile.ocr.view.DetectBankCardView;
import me.andpay.mobile.ocr.view.DetectIDCardView;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scan.action.HandleCardPhotoAction;
import me.andpay.oem.kb.biz.scan.callbackimpl.HandlePhotoCallbackImpl;
import me.andpay.oem.kb.biz.scan.callbackimpl.RecognizeBankCardCallBackImpl;
import me.andpay.oem.kb.biz.scan.callbackimpl.RecognizeIDCardCallBackImpl;
import me.andpay.oem.kb.biz.scan.model.CardPhotoInfo;
import me.andpay.oem.kb.biz.seb.model.ChallengePhotoInfo;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.model.TakePhotoConfiguration;
import me.andpay.oem.kb.common.util.IntentUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.util.PropertiesUtil;

import roboguice.inject.ContentView;

/**
 * Camera screen for a photo a web page asks for, set up by the TakePhotoConfiguration in the extra
 * takePhotoConfigurationExtra. Photo type "0" is the front of an ID card, captured from the preview
 * inside the frame; "1" a bank card, taken as soon as the OCR engine reads it, or with the capture
 * button; other types are taken with the capture button and cut to the frame when one is shown.
 * The photo is turned upright, or picked from the album, and returned as a ChallengePhotoInfo in
 * JSON under "photoInfo".
 */
@ContentView(R.layout.scan_take_photo_layout)
public class TakePhotoActivity extends DhcBaseActivity implements Camera.PictureCallback {

    /**
     * Key of the intent extra holding the TakePhotoConfiguration as JSON, which doCreate parses.
     */
    public static final String TAKE_PHOTO_CONFIGURATION_EXTRA = "takePhotoConfigurationExtra";

    /**
     * Result extra key; its value is the ChallengePhotoInfo serialized by returnPhoto.
     */
    public static final String PHOTO_INFO = "photoInfo";

    /**
     * Request code for the album picker, matched in onActivityResult.
     */
    public static final int SELECT_PHOTO_REQUEST = 100;

    private static final String PHOTO_TYPE_ID_CARD = "0";

    private static final String PHOTO_TYPE_BANK_CARD = "1";

    /**
     * Name of the property whose value is passed as the key to RecognizeBankcardManager.
     */
    private static final String INTSIG_KEY_PROPERTY = "intsig.bankcard.key";

    @BindView(R.id.view_preview)
    DefaultTextureView defaultTextureView;

    @BindView(R.id.view_detect)
    DetectIDCardView detectIDCardView;

    @BindView(R.id.view_detect_bank)
    DetectBankCardView detectBankCardView;

    @BindView(R.id.take_photo_btn)
    Button takePhotoBtn;

    @BindView(R.id.take_photo_tip)
    TextView tipTv;

    @BindView(R.id.tv_alert_bottom)
    TextView alertTv;

    @BindView(R.id.llyt_error_img)
    LinearLayout errorSampleLlyt;

    @BindView(R.id.take_photo_album)
    ImageView albumIv;

    private TakePhotoConfiguration configuration;

    private CameraManager cameraManager;

    /**
     * Set only for photo type "0"; while it is non-null the capture button hands off to it instead
     * of taking a picture.
     */
    private RecognizeIDCardManager recognizeIDCardManager;

    /**
     * Set only for photo type "1"; onDestroy releases its engine.
     */
    private RecognizeBankcardManager recognizeBankcardManager;

    @OnCheckedChanged(R.id.take_photo_light)
    void onOpenLightCheckChanged(CompoundButton button, boolean isChecked) {
        cameraManager.setTorch(isChecked);
    }

    @OnClick(R.id.take_photo_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.take_photo_btn)
    void onTakePhotoClick() {
        // The button is disabled for the capture and made clickable again here only by
        // photoFailed; a successful capture finishes the screen instead.
        takePhotoBtn.setClickable(false);
        // With an ID recognizer the capture is done by it from the preview; otherwise a full
        // picture is taken with this activity as the picture callback, so the data arrives in
        // onPictureTaken.
        if (recognizeIDCardManager != null) {
            recognizeIDCardManager.startManualRecognizeIDCard();
        } else {
            cameraManager.takePicture(null, null, this);
        }
    }

    @OnClick(R.id.take_photo_album)
    void onAlbumClick() {
        // The chosen image comes back in onActivityResult under SELECT_PHOTO_REQUEST and is
        // returned as it is, without rotating or cutting.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_PHOTO_REQUEST);
    }

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The extra is JSON; the branches below, onPictureTaken and buildCardPhotoInfo all read
        // the parsed configuration.
        configuration = JSON.getDefault().parseToObject(getIntent().getStringExtra(TAKE_PHOTO_CONFIGURATION_EXTRA),
                TakePhotoConfiguration.class);
        cameraManager = defaultTextureView.getCameraManager();

        // Bank card: only the bank frame can show, and the OCR manager gets the key from
        // properties. Otherwise the ID frame is used; its rect cover and the recognizer are
        // enabled only for type "0", so other types use the frame only for cutting when isShowRect
        // is set.
        if (PHOTO_TYPE_BANK_CARD.equals(configuration.getPhotoType())) {
            detectIDCardView.setVisibility(View.GONE);
            detectBankCardView.setVisibility(configuration.isShowRect() ? View.VISIBLE : View.GONE);
            detectBankCardView.setCameraManager(cameraManager);
            recognizeBankcardManager = new RecognizeBankcardManager(this, cameraManager, detectBankCardView,
                    new RecognizeBankCardCallBackImpl(this), PropertiesUtil.getStringValue(INTSIG_KEY_PROPERTY));
        } else {
            detectBankCardView.setVisibility(View.GONE);
            detectIDCardView.setVisibility(configuration.isShowRect() ? View.VISIBLE : View.GONE);
            detectIDCardView.setCameraManager(cameraManager);
            detectIDCardView.setRectCoverAvailable(PHOTO_TYPE_ID_CARD.equals(configuration.getPhotoType()));
            if (PHOTO_TYPE_ID_CARD.equals(configuration.getPhotoType())) {
                recognizeIDCardManager = new RecognizeIDCardManager(this, cameraManager, detectIDCardView,
                        new RecognizeIDCardCallBackImpl(this));
            }
        }

        // Tip and alert lines are hidden when their text is blank, e.g. an empty alert text leaves
        // alertTv GONE.
        tipTv.setText(configuration.getTipText());
        tipTv.setVisibility(StringUtil.isNotBlank(configuration.getTipText()) ? View.VISIBLE : View.GONE);
        alertTv.setText(configuration.getAlertText());
        alertTv.setVisibility(StringUtil.isNotBlank(configuration.getAlertText()) ? View.VISIBLE : View.GONE);
        errorSampleLlyt.setVisibility(configuration.isShowErrorSamples() ? View.VISIBLE : View.GONE);
        albumIv.setVisibility(configuration.isAlbum() ? View.VISIBLE : View.GONE);
    }

    /**
     * The OCR engine is ready: preview frames start going to it.
     */
    public void initOCREngineSuccess() {
        // Recognition starts with one requested preview frame; recognizeBankCardError asks for the
        // next after each failed read, so frames keep coming until a card is read or the screen
        // finishes.
        recognizeBankcardManager.startRecgnizeBankCard();
        cameraManager.requestPreviewFrame();
    }

    /**
     * The frame held no readable card; the next one is read.
     */
    public void recognizeBankCardError(String errorMsg) {
        // No frame is requested once the screen is finishing, which ends the frame loop.
        if (!isFinishing()) {
            cameraManager.requestPreviewFrame();
        }
    }

    /**
     * The engine read a card; the card cut from the frame is turned upright.
     */
    public void rotatePhoto(BankcardResult bankcardResult) {
        rotatePhoto(bankcardResult.getCardPhotoPath());
    }

    /**
     * Turns upright a card cut from a preview frame, which lies on its side.
     */
    public void rotatePhoto(String originFile) {
        // Built without a camera, so the photo size stays unset; only the path and the framing
        // rect go to the rotate action.
        submitPhoto("rotatePhoto", HandleCardPhotoAction.ROTATE_PHOTO_EXTRA, buildCardPhotoInfo(originFile, null));
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // The JPEG bytes are saved to storage first; the picture size is read from the camera's
        // parameters and sent with the preview's framing rect.
        CardPhotoInfo cardPhotoInfo = buildCardPhotoInfo(PhotoBitmapUtils.savePhotoToSD(data, this), camera);
        // With the frame shown the photo is cut to it and turned; without it, the photo is only
        // turned.
        if (configuration.isShowRect()) {
            submitPhoto("cutRotatePhoto", HandleCardPhotoAction.CUT_ROTATE_PHOTO_EXTRA, cardPhotoInfo);
        } else {
            submitPhoto("rotatePhoto", HandleCardPhotoAction.ROTATE_PHOTO_EXTRA, cardPhotoInfo);
        }
    }

    /**
     * Cut-and-rotate and plain rotate succeed the same way: the handled file's path is returned.
     */
    public void cutRotateSuccess(CardPhotoInfo cardPhotoInfo) {
        ProcessDialogUtil.closeDialog();
        returnPhoto(cardPhotoInfo.getHandledPath());
    }

    public void cutRotateFail(String errorMsg) {
        photoFailed(errorMsg);
    }

    public void rotateSuccess(CardPhotoInfo cardPhotoInfo) {
        ProcessDialogUtil.closeDialog();
        returnPhoto(cardPhotoInfo.getHandledPath());
    }

    public void rotateFail(String errorMsg) {
        photoFailed(errorMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PHOTO_REQUEST && resultCode == Activity.RESULT_OK) {
            // A picker result whose path can't be resolved is ignored, leaving the camera screen
            // open.
            String photoPath = IntentUtil.getPhotoPathFromIntent(this, data);
            if (StringUtil.isNotBlank(photoPath)) {
                returnPhoto(photoPath);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the bank-card branch creates an OCR engine, so release runs only when that manager
        // exists.
        if (recognizeBankcardManager != null) {
            recognizeBankcardManager.releseOCREngine();
        }
    }

    /**
     * framRect is always the preview's current framing rect; width and height are filled only when
     * a camera is given.
     */
    private CardPhotoInfo buildCardPhotoInfo(String originFile, Camera camera) {
        CardPhotoInfo cardPhotoInfo = new CardPhotoInfo();
        cardPhotoInfo.setOriginFile(originFile);
        cardPhotoInfo.setFramRect(cameraManager.getFramingRect());
        if (camera != null) {
            cardPhotoInfo.setPhotoWidth(camera.getParameters().getPictureSize().width);
            cardPhotoInfo.setPhotoHeight(camera.getParameters().getPictureSize().height);
        }
        return cardPhotoInfo;
    }

    /**
     * Processing runs asynchronously in HandleCardPhotoAction, the CardPhotoInfo sent under the
     * action's own parameter name; the reply goes to a HandlePhotoCallbackImpl built on this
     * activity.
     */
    private void submitPhoto(String action, String paraName, CardPhotoInfo cardPhotoInfo) {
        EventRequest eventRequest = generateSubmitRequest(this);
        eventRequest.open(HandleCardPhotoAction.DOMAIN_NAME, action, EventRequest.Pattern.async);
        eventRequest.callBack(new HandlePhotoCallbackImpl(this));
        Map<String, Object> params = new HashMap<>();
        params.put(paraName, cardPhotoInfo);
        eventRequest.submit(params);
        ProcessDialogUtil.showDialog(this, "处理中...");
    }

    /**
     * Tells why the photo was lost and lets the user take another.
     */
    private void photoFailed(String errorMsg) {
        // Both frames' borders are reset whichever one is in use, together with the button and
        // preview, so the screen is as it was before the capture.
        ProcessDialogUtil.closeDialog();
        ToastTools.centerToast(this, errorMsg);
        takePhotoBtn.setClickable(true);
        detectIDCardView.showBorder(false);
        detectBankCardView.showBorder(false);
        cameraManager.startPreview();
    }

    /**
     * Only the image bounds are decoded, so width and height are read without loading the bitmap;
     * e.g. a 1920×1080 file gives photoWidth 1920 and photoHeight 1080.
     */
    private void returnPhoto(String photoPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        ChallengePhotoInfo photoInfo = new ChallengePhotoInfo();
        photoInfo.setPhotoPath(photoPath);
        photoInfo.setPhotoWidth(options.outWidth);
        photoInfo.setPhotoHeight(options.outHeight);
        Intent intent = new Intent();
        intent.putExtra(PHOTO_INFO, JacksonSerializer.newPrettySerializer().serializeAsString(ChallengePhotoInfo.class, photoInfo));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
