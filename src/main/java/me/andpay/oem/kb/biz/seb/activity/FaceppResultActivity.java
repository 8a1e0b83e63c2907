/*
 * Shows the outcome of a face liveness check and offers follow-up actions. initView takes a type
 * code and a description, sets the title and message, and picks one show method. Each show method
 * first calls reset and then reveals only the buttons, image and optional personal-info area for
 * that case. Button handlers hand off to the presenter, which can get the photo wall, restart
 * liveness, validate or save the name and ID, or re-check liveness. An ID-card OCR rescan uses
 * request code 1001, and a successful result leads back to checkLiveness. Pressing back opens a
 * confirmation dialog instead of leaving the screen directly.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scan.ScanIDCardActivity;
import me.andpay.oem.kb.biz.scan.util.OCRConfigurationUtil;
import me.andpay.oem.kb.biz.seb.databind.RegisterPersonalForm;
import me.andpay.oem.kb.biz.seb.presenter.FaceppResultPresenter;
import me.andpay.oem.kb.cmview.OperationDialog;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.callback.DataBindCallback;
import me.andpay.oem.kb.common.constant.SegmentConstant;
import me.andpay.oem.kb.common.util.EditTextUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

import roboguice.inject.ContentView;

@ContentView(R.layout.seb_facepp_result_layout)
public class FaceppResultActivity extends DhcBackActivity<FaceppResultPresenter> {

    @BindView(R.id.detect_failed_iv)
    ImageView failedIv;

    @BindView(R.id.detect_msg_tv)
    TextView failedMsgTv;

    @BindView(R.id.detect_reverify_info_btn)
    Button reverifyInfoBtn;

    @BindView(R.id.detect_again_btn)
    Button detectAgainBtn;

    @BindView(R.id.detect_again_btn1)
    Button detectAgainBtn1;

    @BindView(R.id.detect_all_again_btn)
    Button allAgainBtn;

    @BindView(R.id.detect_next_btn)
    Button nextBtn;

    @BindView(R.id.detect_exit_btn)
    Button exitBtn;

    @BindView(R.id.detect_exit_btn1)
    Button exitBtn1;

    @BindView(R.id.detect_rephoto_btn)
    Button rephotoBtn;

    @BindView(R.id.detect_personal_info_lay)
    View personalInfoLay;

    @BindView(R.id.biz_register_personal_identity_edit)
    TiCleanableEditText identityEdit;

    @BindView(R.id.biz_register_personal_name_edit)
    TiCleanableEditText nameEdit;

    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Re-segments the ID number with the ID segment rule on every change, then re-evaluates
     * whether the reverify button may be enabled.
     */
    @OnTextChanged(value = R.id.biz_register_personal_identity_edit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onCertNoChanged(final CharSequence text) {
        EditTextUtil.segmentString(identityEdit, text.toString(), SegmentConstant.ID_NO_SEGMENT);

        refreshNextBtnState();
    }

    @OnTextChanged(value = R.id.biz_register_personal_name_edit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onNameChanged() {
        refreshNextBtnState();
    }

    /**
     * Both the next button and exitBtn1, which appears alongside the rephoto button, lead to the
     * presenter's photo-wall step.
     */
    @OnClick({R.id.detect_next_btn, R.id.detect_exit_btn1})
    void onNextClick() {
        getPresenter().getPhotoWall();

    }
    /**
     * Shared by two retry buttons: detectAgainBtn is shown by the timeout and "03" layouts,
     * detectAgainBtn1 by the exit layout.
     */
    @OnClick({R.id.detect_again_btn, R.id.detect_again_btn1})
    void onDetectAgainClick() {
        getPresenter().startLiveness();
    }

    /**
     * Finishes straight away, without the confirmation dialog that back() shows.
     */
    @OnClick(R.id.detect_all_again_btn)
    void onAllAgainClick() {
        this.finish();
    }

    @OnClick(R.id.detect_rephoto_btn)
    void onRephotoClick() {

        startOcr();
    }

    @OnClick(R.id.detect_exit_btn)
    void onExitDetectClick() {
        // The form is assembled from the bound views and handed to the presenter, which validates
        // the ID number and name together.
        this.buildViewDataWithCheck(RegisterPersonalForm.class, new DataBindCallback<RegisterPersonalForm>() {
            @Override
            public void bindData(RegisterPersonalForm form) {
                FaceppResultActivity.this.getPresenter().validateUserCardIdAndName(form);
            }
        });
    }

    @OnClick(R.id.detect_reverify_info_btn)
    void onReverifyInfoBtnClick() {
        this.buildViewDataWithCheck(RegisterPersonalForm.class, new DataBindCallback<RegisterPersonalForm>() {
            @Override
            public void bindData(RegisterPersonalForm form) {
                // Saves the edited name and ID first, then runs the liveness check again, in that
                // order.
                FaceppResultActivity.this.getPresenter().savePersonalInfo(form);

                FaceppResultActivity.this.getPresenter().checkLiveness();
            }
        });
    }

    /**
     * Opens CredentialsPhotoActivity, whose view binding appears above.
     */
    public void goPhotoWall() {
        startActivity(new Intent(this, CredentialsPhotoActivity.class));
    }

    private void startOcr() {
        Intent intent = new Intent(this, ScanIDCardActivity.class);
        // The OCR settings travel as a JSON string extra; request code 1001 must match the case
        // handled in onActivityResult.
        intent.putExtra(
                "ocr_configuration_extra",
                JacksonSerializer.newPrettySerializer().serializeAsString(
                        OCRConfigurationUtil.getRealNameIDCardConfiguration()));

        startActivityForResult(intent, 1001);
    }

    /**
     * Fills both edit fields. Setting the text fires the text-changed handlers, which reformat the
     * ID and refresh the reverify button.
     */
    public void initPersonalInfoLay(String personalName, String certNo) {
        nameEdit.setText(personalName);
        identityEdit.setText(certNo);
    }

    public void showPersonalInfoLay(boolean visible) {
        personalInfoLay.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The title defaults to the failure text and is overwritten only for "03" and "04". Mapping:
     * "01" shows retry; "02" shows exit and retry; "03" shows retry and next; "04" shows all-again
     * and next; "05" shows the editable personal info; "06" shows rephoto and exitBtn1. Any other
     * code, including null, updates the title and message but leaves the buttons as they were.
     */
    public void initView(String type, String desc) {
        failedMsgTv.setText(desc);
        titleTv.setText("验证失败");
        if ("01".equals(type)) {
            showDetectTimeoutView();
        } else if ("04".equals(type)) {
            titleTv.setText("验证成功");
            showAllAgainView();
        } else if ("03".equals(type)) {
            titleTv.setText("验证成功");
            showDetectAgainView();
        } else if ("02".equals(type)) {
            showExitView();
        } else if ("05".equals(type)) {
            showPersonalInfoErrorView(desc);
        } else if ("06".equals(type)) {
            showRephotoView();
        }
    }

    /**
     * 活体检测超时，只显示重新检测按钮
     */
    private void showDetectTimeoutView() {
        reset();

        detectAgainBtn.setVisibility(View.VISIBLE);

        failedIv.setImageResource(R.drawable.seb_facepp_boring_img);
    }

    /**
     * 活体检测、身份信息、身份证照片的确认信息均通过，可进入下一流程或全部重新验证
     */
    private void showAllAgainView() {
        reset();

        allAgainBtn.setVisibility(View.VISIBLE);
        nextBtn.setVisibility(View.VISIBLE);

        failedIv.setImageResource(R.drawable.seb_facepp_boring_img);
    }

    /**
     * 活体验证比对通过，显示重测和下一步按钮
     */
    private void showDetectAgainView(){
        reset();

        detectAgainBtn.setVisibility(View.VISIBLE);
        nextBtn.setVisibility(View.VISIBLE);

        failedIv.setImageResource(R.drawable.seb_facepp_boring_img);
    }

    private void showExitView() {
        reset();

        exitBtn.setVisibility(View.VISIBLE);
        detectAgainBtn1.setVisibility(View.VISIBLE);

        failedIv.setImageResource(R.drawable.seb_facepp_boring_img);
    }

    /**
     * The only layout that reveals the name and ID area. The presenter gets the description so it
     * can refresh the error details, and the sad image is shown.
     */
    private void showPersonalInfoErrorView(String desc) {
        reset();

        personalInfoLay.setVisibility(View.VISIBLE);
        reverifyInfoBtn.setVisibility(View.VISIBLE);

        getPresenter().refreshPersonalErrorInfo(desc);

        failedIv.setImageResource(R.drawable.seb_facepp_cry_img);
    }

    /**
     * Pairs the rephoto button, which starts OCR, with exitBtn1, which goes to the photo wall.
     */
    private void showRephotoView() {
        reset();

        rephotoBtn.setVisibility(View.VISIBLE);
        exitBtn1.setVisibility(View.VISIBLE);

        failedIv.setImageResource(R.drawable.seb_facepp_cry_img);
    }

    /**
     * 隐藏全部button和个人信息区域
     */
    private void reset() {

        // Every show method calls this first, so buttons left visible by an earlier initView call
        // do not carry over.
        reverifyInfoBtn.setVisibility(View.GONE);
        detectAgainBtn.setVisibility(View.GONE);
        detectAgainBtn1.setVisibility(View.GONE);
        allAgainBtn.setVisibility(View.GONE);
        nextBtn.setVisibility(View.GONE);
        exitBtn.setVisibility(View.GONE);
        exitBtn1.setVisibility(View.GONE);
        rephotoBtn.setVisibility(View.GONE);

        personalInfoLay.setVisibility(View.GONE);
    }

    public void refreshNextBtnState() {
        // Enabled only when the name is non-empty and the ID has exactly 18 characters once the
        // segment spaces are removed; for example, "110101 19900101 123X" strips to 18 characters
        // and passes, while 17 characters would not.
        this.reverifyInfoBtn.setEnabled(nameEdit.length() > 0 && identityEdit.getText().toString().replace(" ", "").length() == 18);
    }

    /**
     * Confirming dismisses the dialog, finishes the activity and publishes the exit-sure event.
     * Cancelling only dismisses and publishes the cancel event. Both then report the click to
     * AopProcessCenter.
     */
    private void showExitDialog() {
        final OperationDialog exitDialog = new OperationDialog(this,
                "提示",
                "退出将清除身份验证结果，确认退出？",
                true);

        exitDialog.setSureButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                finish();

                EventPublisherManager.getInstance().publishOriginalEvent("v_seb_faceppResultPage_exitSureBtn", null);
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });

        exitDialog.setCancelButtonOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                EventPublisherManager.getInstance().publishOriginalEvent("v_seb_faceppResultPage_exitCancelBtn", null);
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        });

        exitDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK, such as a cancelled scan, leave the screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    getPresenter().checkLiveness();
                    break;

            }
        }
    }

    @Override
    protected void back() {
        // The hardware and toolbar back actions go through this dialog instead of finishing
        // directly.
        showExitDialog();
    }
}
