/*
 * Collects a person's name and 18-digit ID number for registration, either typed in or filled from
 * an ID-card scan, and passes the bound form to the presenter. The presenter drives the page
 * through initTitle, initCertInfo, initPersonalInfoLay and refreshPersonalInfoLay. Tapping the
 * card area asks the presenter to start OCR or liveness, which can lead back to startOcr,
 * goLivenessResultPage or goPhotoWall. A scan returns through onActivityResult under request code
 * 1001 and is handed to the presenter's saveOcrResult. Text changes in either field re-run
 * refreshNextBtnState, which gates the next-step button.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.io.File;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.mobile.ocr.utils.ScanContants;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scan.ScanIDCardActivity;
import me.andpay.oem.kb.biz.scan.util.OCRConfigurationUtil;
import me.andpay.oem.kb.biz.seb.databind.RegisterPersonalForm;
import me.andpay.oem.kb.biz.seb.model.OCRIDResult;
import me.andpay.oem.kb.biz.seb.model.RealNameInfoModel;
import me.andpay.oem.kb.biz.seb.presenter.RegisterPersonalPresenter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.callback.DataBindCallback;
import me.andpay.oem.kb.common.constant.SegmentConstant;
import me.andpay.oem.kb.common.util.EditTextUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.BitMapUtil;

import roboguice.inject.ContentView;

/**
 * 登记个人信息页,个人商户和企业法人使用
 */

@ContentView(R.layout.seb_register_personal_info_layout)
public class RegisterPersonalActivity extends DhcBackActivity<RegisterPersonalPresenter> {

	@BindView(R.id.title_tv)
	TextView titleTv;
	@BindView(R.id.seb_register_personal_info_name_tip_tv)
	TextView  nameTipTv;
	@BindView(R.id.biz_register_personal_name_label)
	TextView  nameLabelTv;
	@BindView(R.id.biz_register_personal_identity_label)
	TextView  certNoLabelTv;
	@BindView(R.id.seb_register_personal_ok_img)
	ImageView okImg;
	@BindView(R.id.seb_register_personal_id_card_img)
	ImageView idCardImg;
	@BindView(R.id.seb_register_personal_id_card_hint_img)
	ImageView idCardHintImg;

	@BindView(R.id.biz_register_personal_content_lay)
	View personalInfoLay;

	@BindView(R.id.biz_register_personal_name_edit)
	TiCleanableEditText nameInput;
	@BindView(R.id.biz_register_personal_identity_edit)
	TiCleanableEditText certNoInput;

	@BindView(R.id.biz_register_personal_next_step_btn)
	Button nextStepBtn;

	@OnTextChanged(R.id.biz_register_personal_name_edit)
	void onNameChanged() {
		refreshNextBtnState();
	}

	@OnTextChanged(R.id.biz_register_personal_identity_edit)
	void onCertNoChanged(CharSequence text, int start, int before, int count) {
		// The ID number is re-segmented as the user types. refreshNextBtnState strips spaces
		// before counting, so separators added here do not count toward the 18 characters.
		EditTextUtil.segmentString(certNoInput, text.toString(), SegmentConstant.ID_NO_SEGMENT);
		refreshNextBtnState();
	}

	@OnClick(R.id.seb_register_personal_id_card_img_content_lay)
	void onIdCardImgClick() {
		getPresenter().startOcrOrLiveness();
	}

	@OnClick(R.id.biz_register_personal_next_step_btn)
	void onNextBtnClick() {
		// The form is built from the views by the inherited buildViewDataWithCheck. The
		// presenter's nextStepDialog receives it only inside the callback.
		buildViewDataWithCheck(RegisterPersonalForm.class, new DataBindCallback<RegisterPersonalForm>() {
			@Override
			public void bindData(RegisterPersonalForm data) {
				getPresenter().nextStepDialog(data);
			}
		});
	}

	/**
	 * 判断是法人登记还是个人登记
	 * @param microType
	 */
	public void initTitle(String microType) {
		// "1" selects legal-representative wording and relabels the title and both field labels.
		// Any other value, null included, only sets the personal title; "1".equals never throws on
		// null.
		if ("1".equals(microType)) {
			titleTv.setText("登记法人信息");
			nameLabelTv.setText("法人姓名");
			certNoLabelTv.setText("法人身份证");
		} else {
			titleTv.setText("登记个人信息");
		}
	}

	/**
	 * 显示需使用谁的身份信息进行认证的提示
	 */
	public void initCertInfo(String certName) {
		// The tip is only ever made visible here and never hidden again. A blank name leaves it in
		// its layout state.
		if (StringUtil.isNotBlank(certName)) {
			nameTipTv.setText("请使用" + certName + "的身份信息进行认证");
			nameTipTv.setVisibility(View.VISIBLE);
		}
	}

	/**
	 *根据实名信息对姓名和身份证号进行赋值
	 */
	public void initPersonalInfoLay(RealNameInfoModel realNameInfoModel) {
		// Each non-blank value fills its field, reveals the info layout and hides that field's
		// clear icon. If both values are blank, the layout is left as it is, but the button state
		// is still recomputed.
		if (StringUtil.isNotBlank(realNameInfoModel.getPersonName())) {
			EditTextUtil.setEditText(nameInput, realNameInfoModel.getPersonName());
			personalInfoLay.setVisibility(View.VISIBLE);
			nameInput.setClearDrawableVisible(false);
		}

		if (StringUtil.isNotBlank(realNameInfoModel.getCertNoSource())) {
			EditTextUtil.setEditText(certNoInput, realNameInfoModel.getCertNoSource());
			personalInfoLay.setVisibility(View.VISIBLE);
			certNoInput.setClearDrawableVisible(false);
		}

		refreshNextBtnState();
	}

	/**
	 * 刷新姓名、身份证号，身份证图片存在时一并展示
	 * @param realNameInfoModel
	 * @param personName
	 * @param certNo
	 */
	public void refreshPersonalInfoLay(RealNameInfoModel realNameInfoModel, String personName, String certNo) {

		// Unlike initPersonalInfoLay, this never reveals the layout itself. The layout only
		// becomes visible through showIdCardImgResult below.
		if (StringUtil.isNotBlank(personName)) {
			EditTextUtil.setEditText(nameInput, personName);
			nameInput.setClearDrawableVisible(false);
		}

		if (StringUtil.isNotBlank(certNo)) {
			EditTextUtil.setEditText(certNoInput, certNo);
			certNoInput.setClearDrawableVisible(false);
		}

		refreshNextBtnState();

		// The card image is shown only when the item type and file path are non-blank and the file
		// exists on disk. Otherwise only the text fields change.
		if (StringUtil.isNotBlank(realNameInfoModel.getItemType())
				&& StringUtil.isNotBlank(realNameInfoModel.getCertNoFilePath())
				&& new File(realNameInfoModel.getCertNoFilePath()).exists()) {
			showIdCardImgResult(personName, certNo, realNameInfoModel.getCertNoFilePath());
		}
	}

	/**
	 * 刷新下一步按钮变色
	 */
	public void refreshNextBtnState() {
		// A name of any length above zero passes. For the ID, 18 digits shown with two spaces have
		// length 20 but count as 18, which enables the button; 17 digits keep it disabled.
		nextStepBtn.setEnabled(nameInput.length() > 0 && certNoInput.getText().toString().replace(" ", "").length() == 18);
	}

	/**
	 *  跳转身份证ocr扫描
	 */
	public void startOcr() {
		// Any progress dialog is closed before leaving. Request code 1001 must match the case
		// handled in onActivityResult.
		ProcessDialogUtil.closeDialog();
		Intent intent = new Intent(this, ScanIDCardActivity.class);
		intent.putExtra("ocr_configuration_extra",
				JacksonSerializer.newPrettySerializer().serializeAsString(OCRConfigurationUtil.getRealNameIDCardConfiguration()));
		startActivityForResult(intent, 1001);
	}

	/**
	 * 跳转活体结果页面
	 *
	 * @param resultType
	 * @param msg
	 */
	public void goLivenessResultPage(String resultType, String msg) {
		// FaceppResultActivity reads the message and result type under these two extra keys.
		Intent intent = new Intent(this, FaceppResultActivity.class);
		intent.putExtra("detectResultMessage", msg);
		intent.putExtra("detectResult", resultType);
		startActivity(intent);
	}

	/**
	 * 跳转拍照页面
	 */
	public void goPhotoWall() {
		Intent intent = new Intent(this, CredentialsPhotoActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK with request code 1001 is acted on; cancellation and other codes stop
		// after super. The JSON string under ID_CARD_RESULT is deserialized into OCRIDResult for
		// the presenter.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case 1001:
					String jsonStr = data.getStringExtra(ScanContants.ID_CARD_RESULT);
					OCRIDResult ocridResult = JacksonSerializer.newPrettySerializer().deserialize(OCRIDResult.class, jsonStr);
					getPresenter().saveOcrResult(ocridResult);
					break;
			}
		}
	}

	/**
	 *  身份证ocr后，展示图片等信息
	 */
	public void showIdCardImgResult(String ocrPersonName, String ocrCertNo, String ocrCertNoBigFilePath) {
		// Swaps the hint image for the scanned card and the ok mark. The setText calls below fire
		// the text watchers, so the ID is re-segmented and the button state refreshed.
		personalInfoLay.setVisibility(View.VISIBLE);
		idCardHintImg.setVisibility(View.GONE);
		idCardImg.setImageBitmap(getIdCardBitmap(ocrCertNoBigFilePath));
		idCardImg.setVisibility(View.VISIBLE);
		okImg.setVisibility(View.VISIBLE);

		if (StringUtil.isNotBlank(ocrPersonName)) {
			nameInput.setText(ocrPersonName);
		}

		if (StringUtil.isNotBlank(ocrCertNo)) {
			certNoInput.setText(ocrCertNo);
		}
	}

	private Bitmap getIdCardBitmap(String ocrCertNoBigFilePath) {
		Bitmap idCardBm = BitMapUtil.getBitmap(ocrCertNoBigFilePath);
		// Portrait bitmaps are turned 90 degrees so the card shows landscape. For example, 600x900
		// becomes 900x600, while square or landscape images are left unchanged.
		if (idCardBm.getWidth() < idCardBm.getHeight()) {
			idCardBm = BitMapUtil.rotate(idCardBm, 90);
		}

		return idCardBm;
	}

}
