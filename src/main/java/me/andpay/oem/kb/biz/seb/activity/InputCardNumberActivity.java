/*
 * Lets the user enter a bank card number by typing or by scanning. Typed text is reformatted into
 * card-number segments as it changes. The sure button builds a form from the views and passes only
 * the card number to the presenter for server-side validation. refreshCardNo writes a card number
 * back into the field, and the supported-banks text opens a separate list screen.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scan.ScanBankCardActivity;
import me.andpay.oem.kb.biz.scan.util.OCRConfigurationUtil;
import me.andpay.oem.kb.biz.seb.databind.InputCardNumberForm;
import me.andpay.oem.kb.biz.seb.presenter.InputCardNumberPresenter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.activity.SupportBanksActivity;
import me.andpay.oem.kb.common.callback.DataBindCallback;
import me.andpay.oem.kb.common.util.EditTextUtil;
import me.andpay.ti.util.JacksonSerializer;

import roboguice.inject.ContentView;

/**
 * 输入银行卡号界面
 */
@ContentView(R.layout.seb_input_card_layout)
public class InputCardNumberActivity extends DhcBackActivity<InputCardNumberPresenter> {

    @BindView(R.id.biz_input_card_number_edit)
    TiCleanableEditText cardNoInputEdit;

    @BindView(R.id.biz_input_card_sure_btn)
    Button sureButton;

    @BindView(R.id.seb_support_daily_pay_banks_text)
    TextView sebSupportBank;

    @OnClick(R.id.biz_begin_ocr_real_name)
    void onScanBankClick() {

        // The scan screen receives a real-name scan marker and the bank-card OCR settings as JSON.
        // It is started without a request code, so no result comes back through this activity.
        Intent intent = new Intent(this,ScanBankCardActivity.class);
        intent.putExtra("real_name_scan_type","real_name_scan");

        intent.putExtra(
                "ocr_configuration_extra",
                JacksonSerializer.newPrettySerializer().serializeAsString(
                        OCRConfigurationUtil.getBankCardOCRConfiguration()));

        this.startActivity(intent);

    }

    @Override
    protected void doCreate(@Nullable Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);

        // Focuses the card field as soon as the screen is created so typing can start at once.
        cardNoInputEdit.requestFocus();

    }

    @OnClick(R.id.biz_input_card_sure_btn)
    void onSureBtnClick() {

        this.buildViewDataWithCheck(InputCardNumberForm.class, new DataBindCallback<InputCardNumberForm>() {
            @Override
            public void bindData(InputCardNumberForm form) {
                // Only the card number string reaches the presenter; validation is done by the
                // server call.
                getPresenter().serverValidateCardNumber(form.getCardNumber());
            }
        });
    }

    @OnClick(R.id.seb_support_daily_pay_banks_text)
    void onSupportBankClick() {
        Intent intent = new Intent(this,SupportBanksActivity.class);
        this.startActivity(intent);
    }



    @OnTextChanged(value = R.id.biz_input_card_number_edit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onCardNumberChanged(final CharSequence text) {
        // Reformats the digits into segments on every change using EditTextUtil.
        EditTextUtil.segmentCardNo(cardNoInputEdit, text.toString());
    }

    public void refreshCardNo(String cardNo) {
        // Writes the number through EditTextUtil rather than setText directly, so it is set the
        // same way the utility handles the card field elsewhere.
        EditTextUtil.setEditText(cardNoInputEdit, cardNo);
    }
}
