/*
 * Settlement bank account page: shows the holder, card number, bank and city from the presenter's
 * ExpandBusinessContext. It lets the user enter or scan the card, pick the bank and city, accept
 * the agreement and submit through submitSettleAccountInfo. refreshView is how the presenter
 * redraws the page from that context. Changing the card number clears the stored bank details
 * through the presenter. Leaving by back asks the presenter whether to confirm first, and each
 * exit through goBack saves real-name info before finishing. The next button is enabled only while
 * the agreement box is checked.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.facebook.drawee.view.SimpleDraweeView;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.scan.ScanBankCardActivity;
import me.andpay.oem.kb.biz.scan.util.OCRConfigurationUtil;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.presenter.SelectAccountPresenter;
import me.andpay.oem.kb.cmview.OperationDialog;
import me.andpay.oem.kb.common.activity.BankListActivity;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.activity.SupportBanksActivity;
import me.andpay.oem.kb.common.util.EditTextUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

import roboguice.inject.ContentView;

@ContentView(R.layout.seb_select_bank_account_layout)
public class SelectAccountActivity extends DhcBackActivity<SelectAccountPresenter> {

  @BindView(R.id.biz_select_account_name_text)
  TextView accountNameTextView;

  @BindView(R.id.biz_select_account_number_text)
  TextView accountNumberTextView;

  @BindView(R.id.biz_select_bank_city_text)
  TextView cityTextView;

  @BindView(R.id.biz_select_bank_icon)
  SimpleDraweeView bankIconView;

  @BindView(R.id.biz_select_bank_name_text)
  TextView bankNameTextView;

  @BindView(R.id.biz_select_account_number_lay)
  RelativeLayout inputCardNoLayout;

  @BindView(R.id.biz_select_bank_name_lay)
  RelativeLayout selectBankLayout;

  @BindView(R.id.biz_select_bank_city_lay)
  RelativeLayout selectCityLayout;

  @BindView(R.id.biz_select_account_next_step_btn)
  Button nextBtn;

  @BindView(R.id.biz_select_account_agreetment_checkbox)
  CheckBox checkBox;

  @BindView(R.id.biz_select_account_number_into_img)
  ImageView scanBank;

  @BindView(R.id.seb_biz_support_daily_pay_banks_text)
  TextView supportBankText;

  @OnTextChanged(R.id.biz_select_account_number_text)
  void onAccountNoChanged(CharSequence text, int start, int before, int count) {
    // Bank details are cleared only when the digits, ignoring spaces, differ from the flow's
    // account number and the field is not empty. Re-segmenting alone does not clear them.
    if (!text.toString().replace(" ", "").equals(getPresenter().getExpandBusinessContext().getSettleAccountNo())) {
      if (accountNumberTextView.length() != 0) {
        bankIconView.setVisibility(View.GONE);
        getPresenter().clearAccountInfo();
      }
    }
    // Segmentation runs after the comparison above, which strips spaces so that formatting alone
    // never looks like a new number.
    EditTextUtil.segmentCardNo(accountNumberTextView, text.toString());
  }

  /**
   * Opens the same InputCardNumberActivity as tapping the number row.
   */
  void takeBankCardPhoto() {
    startActivity(new Intent(this, InputCardNumberActivity.class));
  }

  @OnClick(R.id.biz_select_bank_name_lay)
  void onBankNameLayClick() {
    Intent intent = new Intent(this, BankListActivity.class);
    startActivity(intent);
  }

  @OnClick(R.id.biz_select_account_next_step_btn)
  void onNextStepBtnClick() {
    getPresenter().submitSettleAccountInfo();
  }

  @OnClick(R.id.biz_select_account_number_lay)
  void onAccountNumberLayClick() {
    startActivity(new Intent(this, InputCardNumberActivity.class));
  }

  @OnClick(R.id.biz_select_bank_city_lay)
  void onSelectBankCityClick() {
    // The presenter's city-selection type is updated before SelectCityActivity starts.
    getPresenter().updateSelectCityType();
    startActivity(new Intent(this, SelectCityActivity.class));
  }

  @OnClick(R.id.biz_select_account_number_into_img)
  void onScanImgClick() {
    Intent intent = new Intent(this, ScanBankCardActivity.class);
    // The bank-card OCR configuration travels as JSON, and "real_name_scan_type" is set to
    // "real_name_scan". The scan is started without a request code, so its result does not come
    // back through an activity result here.
    intent.putExtra("ocr_configuration_extra",
        JacksonSerializer.newPrettySerializer().serializeAsString(OCRConfigurationUtil.getBankCardOCRConfiguration()));
    intent.putExtra("real_name_scan_type", "real_name_scan");
    startActivity(intent);
  }

  @OnClick(R.id.seb_biz_support_daily_pay_banks_text)
  void onSupportBankClick() {
    Intent supportIntent = new Intent(this, SupportBanksActivity.class);
    startActivity(supportIntent);
  }


  @OnClick(R.id.biz_select_account_protocol_text)
  void showProtocol() {
    // Opens the route named by the merchant_protocol string resource, passing null for the third
    // argument.
    PageRouterModuleManager.openWithRoute(this, getString(R.string.merchant_protocol), null);
  }

  @OnCheckedChanged(R.id.biz_select_account_agreetment_checkbox)
  void onCheckChanged(CompoundButton button, boolean isChecked) {
    // Checking the box enables the button only if isFormDataOk also holds. Unchecking always
    // disables it.
    nextBtn.setEnabled(isChecked && getPresenter().isFormDataOk());
  }

  @Override
  protected void back() {
    // Both paths eventually reach goBack, so real-name info is saved before the page closes.
    if (getPresenter().needShowReturnDialog()) {
      showReturnDialog();
    } else {
      goBack();
    }
  }

  public void refreshView(ExpandBusinessContext expandBusinessContext) {

    accountNameTextView.setText(expandBusinessContext.getSettleAccountHolder());
    // Setting the number fires onAccountNoChanged, which compares the stripped text with
    // getSettleAccountNo.
    accountNumberTextView.setText(expandBusinessContext.getSettleAccountNoSource());

    // The bank row is clickable only when an account number exists. It is locked again below when
    // the bank name was parsed.
    if (StringUtil.isNotBlank(expandBusinessContext.getSettleAccountNo())) {
      selectBankLayout.setClickable(true);
    } else {
      selectBankLayout.setClickable(false);
    }
    // The arrow is shown by default and hidden below only for a parsed bank name.
    selectBankLayout.findViewById(R.id.biz_select_bank_name_into_img).setVisibility(View.VISIBLE);

    if (StringUtil.isNotBlank(expandBusinessContext.getSettleAccountPrimaryBankName())) {
      if (StringUtil.isNotBlank(expandBusinessContext.getSettleCardIssuerId())) {
        bankIconView.setVisibility(View.VISIBLE);
        // The icon name uses the first four characters of the issuer id; an id starting "0105"
        // gives bank_0105.png.
        String imageUrl = "https://bank-icon.oss.aliyuncs.com/bank-icon2/bank_"
            + expandBusinessContext.getSettleCardIssuerId()
                .substring(0, 4) + ".png";

        bankIconView.setImageURI(Uri.parse(imageUrl));
      } else {
        bankIconView.setVisibility(View.GONE);
      }

      // A parsed bank name is fixed: the row is no longer clickable and its arrow is hidden.
      if (expandBusinessContext.isBankNameParse()) {
        selectBankLayout.setClickable(false);

        EditTextUtil.setEditText(bankNameTextView, expandBusinessContext.getSettleAccountPrimaryBankName());

        ImageView imageView = (ImageView) selectBankLayout.findViewById(R.id.biz_select_bank_name_into_img);
        imageView.setVisibility(View.GONE);

      }
      // The city can be chosen only once a bank name exists. Without one, the icon and name are
      // cleared and the city row is locked.
      selectCityLayout.setClickable(true);

    } else {

      bankIconView.setVisibility(View.GONE);
      bankNameTextView.setText("");
      selectCityLayout.setClickable(false);
    }

    // These run after both branches, so the city and bank name always match the context.
    EditTextUtil.setEditText(cityTextView, expandBusinessContext.getSettleAccountCityName());
    EditTextUtil.setEditText(bankNameTextView, expandBusinessContext.getSettleAccountPrimaryBankName());

    // Here enabling needs a city code plus the checkbox, whereas onCheckChanged asks isFormDataOk
    // instead.
    nextBtn.setEnabled(StringUtil.isNotBlank(expandBusinessContext.getSettleAccountCityCode()) && checkBox.isChecked());

  }

  public void goRealNameResult() {
    startActivity(new Intent(this, RealNameResultActivity.class));
  }

  private void showReturnDialog() {
    // Showing the dialog, confirming and cancelling each publish their own event name.
    EventPublisherManager.getInstance().publishOriginalEvent("v_seb_registerBusinessAddressPage_startAgainAlertShow", null);
    final OperationDialog returnDialog = new OperationDialog(this, "温馨提示", "已经到这一步啦，确认清除识别结果吗", true);

    // Not cancelable, so the user must choose one of the two buttons.
    returnDialog.setCancelable(false);
    returnDialog.setSureButtonName("确认清除");
    returnDialog.setCancelButtonName("继续");

    returnDialog.setSureButtonOnclickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Confirming dismisses the dialog, then goBack saves and finishes before the done event is
        // published.
        returnDialog.dismiss();
        goBack();
        EventPublisherManager.getInstance().publishOriginalEvent("v_seb_registerBusinessAddressPage_startAgainAlertDone", null);
        AopProcessCenter.proceed(this, "onClick", new Object[]{v});
      }
    });
    returnDialog.setCancelButtonOnclickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Continuing only dismisses the dialog, so the page and its recognition results stay.
        returnDialog.dismiss();
        EventPublisherManager.getInstance().publishOriginalEvent("v_seb_registerBusinessAddressPage_startAgainAlertCancel", null);
        AopProcessCenter.proceed(this, "onClick", new Object[]{v});
      }
    });

    returnDialog.show();
  }

  private void goBack() {
    // Saving before finish keeps the presenter's real-name info on every exit path.
    getPresenter().saveRealNameInfo();
    finish();
  }
}
