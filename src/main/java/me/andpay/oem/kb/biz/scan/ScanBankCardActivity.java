/*
 * Holds the camera screen's state and routes results between the camera, the recognizer and the
 * photo handler. doCreate reads the configuration and wires the preview's CameraManager into the
 * detect view. For the real-name bank card type only, it also wires it into a
 * RecognizeBankcardManager. Reading runs one frame at a time: each failed frame asks for the next,
 * until scanStartTime is more than the timeout old. Turning and cutting photos run as async
 * HandleCardPhotoAction requests behind a progress dialog, which each success and failure method
 * closes.
 */
package me.andpay.oem.kb.biz.scan;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.camera.cmview.DefaultTextureView;
import me.andpay.mobile.ocr.constants.OCRBizTypes;
import me.andpay.mobile.ocr.manager.RecognizeBankcardManager;
import me.andpay.mobile.ocr.model.BankcardResult;
import me.andpay.mobile.ocr.model.OCRConfiguration;
import me.andpay.mobile.ocr.utils.PhotoBitmapUtils;
import me.andpay.mobile.ocr.utils.ScanContants;
import me.andpay.mobile.ocr.view.DetectBankCardView;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scan.action.HandleCardPhotoAction;
import me.andpay.oem.kb.biz.scan.callbackimpl.HandlePhotoCallbackImpl;
import me.andpay.oem.kb.biz.scan.callbackimpl.RecognizeBankCardCallBackImpl;
import me.andpay.oem.kb.biz.scan.model.CardPhotoInfo;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.util.PropertiesUtil;

import roboguice.inject.ContentView;

/**
 * Bank card camera screen, set up by the OCRConfiguration in the extra ocr_configuration_extra.
 * With the bank card OCR type the engine reads frames until it finds a card; the card's cut-out
 * photo is turned upright, then the real-name flow (extra real_name_scan_type) goes on to confirm
 * the number on ShowBankCardActivity, other callers get the number and photo back. When no card is
 * read for a while the user is offered to type the number instead. With the capture button the
 * user takes the picture; the card is cut out of it and its path returned under
 * ScanContants.BANK_CARD_PATH.
 */
@ContentView(R.layout.scan_bank_card_layout)
public class ScanBankCardActivity extends DhcBaseActivity implements Camera.PictureCallback {

    /**
     * Intent extra key; only the exact value REAL_NAME_SCAN sends a read card on to
     * ShowBankCardActivity, and any other or missing value returns the result to the caller.
     */
    public static final String REAL_NAME_SCAN_TYPE = "real_name_scan_type";

    public static final String REAL_NAME_SCAN = "real_name_scan";

    /**
     * How long frames go unread before the user is offered to type the number.
     */
    private static final long SCAN_TIMEOUT_MILLIS = 20 * 1000;

    /**
     * Property name; its value, read through PropertiesUtil, is passed unchanged to the
     * recognizer.
     */
    private static final String INTSIG_KEY_PROPERTY = "intsig.bankcard.key";

    @BindView(R.id.view_preview)
    public DefaultTextureView defaultTextureView;

    @BindView(R.id.view_detect_bank)
    public DetectBankCardView detectBankCardView;

    @BindView(R.id.scan_bank_card_take_photo)
    public Button takePhotoBtn;

    @BindView(R.id.scan_bank_card_light)
    public CheckBox openLight;

    @BindView(R.id.scan_bank_card_back)
    public ImageView cancelButton;

    @BindView(R.id.scan_bank_card_hint)
    public TextView hintTv;

    /**
     * Owned by the preview view and shared with the detect view and the recognizer, so all three
     * work with the same camera and framing rect.
     */
    public CameraManager cameraManager;

    public OCRConfiguration mOCRConfiguration;

    private RecognizeBankcardManager recognizeBankcardManager;

    /**
     * Held from rotatePhoto until rotateSuccess, which takes the card number from it.
     */
    private BankcardResult bankcardResult;

    /**
     * Null until the first timeout; a new dialog replaces it each time one is shown.
     */
    private PromptDialog bigErrorDialog;

    /**
     * The timeout is measured from this value, which is set at create, when the engine is ready,
     * on continue and on resume. For a scan started at 0 ms, an error at 20001 ms gives 20001 >
     * 20000 and shows the dialog; at exactly 20000 ms the next frame is read.
     */
    private long scanStartTime;

    @OnCheckedChanged(R.id.scan_bank_card_light)
    void onOpenLightCheckChanged(CompoundButton button, boolean isChecked) {
        cameraManager.setTorch(isChecked);
    }

    @OnClick(R.id.scan_bank_card_back)
    void onBackClick() {
        finish();
    }

    @OnClick(R.id.scan_bank_card_take_photo)
    void onTakePhotoClick() {
        // Disabled so a second tap cannot start another capture while one is pending; only
        // cutRotateFail turns it back on, since success finishes the screen.
        takePhotoBtn.setClickable(false);
        // The activity is passed as the picture callback, so the taken photo arrives in
        // onPictureTaken.
        cameraManager.takePicture(null, null, this);
    }

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The extra must hold the configuration as JSON; changeUI and the type check below both
        // read it.
        mOCRConfiguration = JacksonSerializer.newPrettySerializer().deserialize(OCRConfiguration.class,
                getIntent().getStringExtra(ScanContants.OCR_CONFIGURATION_EXTRA));

        cameraManager = defaultTextureView.getCameraManager();
        detectBankCardView.setCameraManager(cameraManager);
        changeUI();
        // Set again in initOCREngineSuccess, so engine start-up time is not counted against the
        // timeout.
        scanStartTime = System.currentTimeMillis();
        // Only this type builds a recognizer; for other types it stays null, which onDestroy
        // checks for.
        if (OCRBizTypes.REALNAME_BANKCARD_OCR.equals(mOCRConfiguration.getBizType())) {
            recognizeBankcardManager = new RecognizeBankcardManager(this, cameraManager, detectBankCardView,
                    new RecognizeBankCardCallBackImpl(this),
                    PropertiesUtil.getStringValue(INTSIG_KEY_PROPERTY));
        }
    }

    private void changeUI() {
        if (StringUtil.isNotBlank(mOCRConfiguration.getHintText())) {
            hintTv.setText(mOCRConfiguration.getHintText());
            hintTv.setVisibility(View.VISIBLE);
        } else {
            hintTv.setVisibility(View.GONE);
        }
        detectBankCardView.setVisibility(mOCRConfiguration.isRectAvaliable() ? View.VISIBLE : View.GONE);
        takePhotoBtn.setVisibility(mOCRConfiguration.isCaptureBtnAvailable() ? View.VISIBLE : View.GONE);
    }

    /**
     * The engine is ready: frames start going to it.
     */
    public void initOCREngineSuccess() {
        scanStartTime = System.currentTimeMillis();
        // The recognizer is started before the first frame is asked for; later frames are asked
        // for one by one in recognizeBankCardError.
        recognizeBankcardManager.startRecgnizeBankCard();
        cameraManager.requestPreviewFrame();
    }

    /**
     * A frame held no readable card: the next frame is read, or, once the scan has run too long,
     * the user is offered to type the number.
     */
    public void recognizeBankCardError(String errorMsg) {
        // While the screen is finishing or the timeout dialog is up, an error asks for no frame,
        // so reading stops and no second dialog opens.
        if (isFinishing() || isBigErrorDialogPrompt()) {
            return;
        }
        if (System.currentTimeMillis() - scanStartTime > SCAN_TIMEOUT_MILLIS) {
            showBigErrorDialog();
        } else {
            cameraManager.requestPreviewFrame();
        }
    }

    /**
     * A card was read; its photo, cut from the frame lying on its side, is turned upright.
     */
    public void rotatePhoto(BankcardResult bankcardResult) {
        this.bankcardResult = bankcardResult;
        CardPhotoInfo cardPhotoInfo = new CardPhotoInfo();
        cardPhotoInfo.setOriginFile(bankcardResult.getCardPhotoPath());
        // The framing rect goes with the photo; unlike the capture path, no picture size is sent.
        cardPhotoInfo.setFramRect(cameraManager.getFramingRect());
        EventRequest eventRequest = generateSubmitRequest(this);
        // Handled under the action method rotatePhoto; rotateSuccess and rotateFail close the
        // progress dialog opened after submit.
        eventRequest.open(HandleCardPhotoAction.DOMAIN_NAME, "rotatePhoto", EventRequest.Pattern.async);
        eventRequest.callBack(new HandlePhotoCallbackImpl(this));
        Map<String, Object> params = new HashMap<>();
        params.put(HandleCardPhotoAction.ROTATE_PHOTO_EXTRA, cardPhotoInfo);
        eventRequest.submit(params);
        ProcessDialogUtil.showDialog(this, "处理中...");
    }

    public void rotateSuccess(CardPhotoInfo cardPhotoInfo) {
        closeDialog();
        // A missing extra compares unequal and takes the return-to-caller branch.
        if (REAL_NAME_SCAN.equals(getIntent().getStringExtra(REAL_NAME_SCAN_TYPE))) {
            Intent intent = new Intent(this, ShowBankCardActivity.class);
            intent.putExtra(ScanContants.BANK_CARD_NUM, bankcardResult.getCardNumber());
            // The path is that of the handled, upright photo, not the engine's cut-out.
            intent.putExtra(ScanContants.BANK_CARD_PATH, cardPhotoInfo.getHandledPath());
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.putExtra(ScanContants.BANK_CARD_NUM, bankcardResult.getCardNumber());
            intent.putExtra(ScanContants.BANK_CARD_PATH, cardPhotoInfo.getHandledPath());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    public void rotateFail(String errorMsg) {
        closeDialog();
        ToastTools.centerToast(this, errorMsg);
        resumeScan();
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        CardPhotoInfo cardPhotoInfo = new CardPhotoInfo();
        // The JPEG bytes are written to storage, and that file is the photo to cut.
        cardPhotoInfo.setOriginFile(PhotoBitmapUtils.savePhotoToSD(data, this));
        cardPhotoInfo.setFramRect(cameraManager.getFramingRect());
        // The picture's pixel size is read from the camera's current parameters and sent along
        // with the framing rect.
        cardPhotoInfo.setPhotoWidth(camera.getParameters().getPictureSize().width);
        cardPhotoInfo.setPhotoHeight(camera.getParameters().getPictureSize().height);
        EventRequest eventRequest = generateSubmitRequest(this);
        eventRequest.open(HandleCardPhotoAction.DOMAIN_NAME, "cutRotatePhoto", EventRequest.Pattern.async);
        eventRequest.callBack(new HandlePhotoCallbackImpl(this));
        Map<String, Object> params = new HashMap<>();
        params.put(HandleCardPhotoAction.CUT_ROTATE_PHOTO_EXTRA, cardPhotoInfo);
        eventRequest.submit(params);
        ProcessDialogUtil.showDialog(this, "处理中...");
    }

    public void cutRotateSuccess(CardPhotoInfo cardPhotoInfo) {
        closeDialog();
        Intent intent = new Intent();
        // Only the photo path is returned; this path reads no card number.
        intent.putExtra(ScanContants.BANK_CARD_PATH, cardPhotoInfo.getHandledPath());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void cutRotateFail(String errorMsg) {
        closeDialog();
        ToastTools.centerToast(this, errorMsg);
        takePhotoBtn.setClickable(true);
        // The preview is started again so the user can retake the picture.
        cameraManager.startPreview();
    }

    /**
     * Whether the offer to type the number is on screen.
     */
    public boolean isBigErrorDialogPrompt() {
        return bigErrorDialog != null && bigErrorDialog.isShowing();
    }

    /**
     * Closes the progress dialog.
     */
    public void closeDialog() {
        ProcessDialogUtil.closeDialog();
    }

    private void showBigErrorDialog() {
        bigErrorDialog = new PromptDialog(this, null, "未能识别卡号，请确认银行卡正面在框内、光线充足，或返回手动输入卡号");
        bigErrorDialog.setButtonText("继续扫描");
        bigErrorDialog.setCanelButtonText("手动输入");
        bigErrorDialog.showCancelButton();
        // Set not cancelable, so the user must pick one of the two buttons.
        bigErrorDialog.setCancelable(false);
        bigErrorDialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bigErrorDialog.dismiss();
                // Continuing gives a fresh timeout from now and asks for the next frame, which
                // restarts the reading loop that stopped when the dialog appeared.
                scanStartTime = System.currentTimeMillis();
                cameraManager.requestPreviewFrame();
                // Reports the click to AopProcessCenter with the listener, the method name and the
                // view, after the handler has run.
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        bigErrorDialog.setCanelButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bigErrorDialog.dismiss();
                // The screen closes without setResult, so the caller gets no card.
                finish();
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });
        bigErrorDialog.show();
    }

    /**
     * Scans again after a read card's photo could not be turned.
     */
    private void resumeScan() {
        // The detect border is hidden and the timeout restarts before the preview resumes.
        detectBankCardView.showBorder(false);
        scanStartTime = System.currentTimeMillis();
        cameraManager.startPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine exists only for the real-name bank card type.
        if (recognizeBankcardManager != null) {
            recognizeBankcardManager.releseOCREngine();
        }
    }
}
