/*
 * Collects a city and an address: the city comes from another screen or from locating, the address
 * from locating or an address-search screen, and the next button is enabled only while both texts
 * are non-empty. Click, focus and text-change handlers forward to the presenter, which calls back
 * into the public refresh and set methods to update the views. Search results return through
 * onActivityResult under request code 10000; they are filtered, stripped of spaces, shown, and
 * passed to the presenter. Back asks the presenter whether to confirm with a dialog before
 * leaving.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.map.activity.AndpayAddressSearchActivity;
import me.andpay.map.model.AndpayAddress;
import me.andpay.mobile.baseui.util.RegExUtil;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.presenter.RegisterCompanyPresenter;
import me.andpay.oem.kb.cmview.OperationDialog;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.EditTextUtil;

import roboguice.inject.ContentView;

@ContentView(R.layout.seb_register_company_info_layout)
public class RegisterCompanyActivity extends DhcBackActivity<RegisterCompanyPresenter> {

  @BindView(R.id.biz_register_company_address_location_layout)
  LinearLayout biz_register_company_address_location_layout;
  @BindView(R.id.biz_register_company_city_text)
  TextView cityTextView;
  @BindView(R.id.biz_register_company_address_edit)
  TextView addressEdit;
  @BindView(R.id.biz_register_company_next_step_btn)
  Button nextBtn;

  @OnClick({R.id.biz_register_company_next_step_btn})
  void onNextStepBtnClick() {
    // Opens SelectAccountActivity without finishing this screen, so going back from there returns
    // here.
    startActivity(new Intent(this, SelectAccountActivity.class));
  }

  @OnFocusChange({R.id.biz_register_company_address_edit})
  void onAddressEditFocusChanged(View view,boolean hasFocus){
    // Both gaining and losing focus reach the presenter, which receives the flag and decides what
    // to do.
    getPresenter().parseAddress(hasFocus);
  }

  @OnClick({R.id.biz_register_company_address_location_layout})
  void onLocateLayClick() {
    getPresenter().startLocate();
  }

  /**
   * Address and city text changes both re-run refreshNextBtnState, so setText calls made for the
   * presenter also update the button.
   */
  @OnTextChanged({R.id.biz_register_company_address_edit})
  void onAddressChanged(){
    refreshNextBtnState();
  }

  @OnTextChanged({R.id.biz_register_company_city_text})
  void onCityNameChanged(){
    refreshNextBtnState();
  }

  @OnClick({R.id.biz_register_company_address_lay})
  void onAddressLayClick() {
    // An empty or whitespace-only city blocks the search and shows a toast asking the user to pick
    // the city first.
    if(cityTextView == null || cityTextView.getText().toString().trim().length() == 0) {
      showCenterToast("请先选择所在城市再输入具体地址！");
    }else {
      // The presenter maps the shown city name to the one given to the search screen; the current
      // trimmed address goes along as the starting text.
      String city = getPresenter().getPoiSearchCity(cityTextView.getText().toString().trim());
      Intent intent = new Intent(this, AndpayAddressSearchActivity.class);
      intent.putExtra("cityName", city);
      intent.putExtra("incomeAddress", addressEdit.getText().toString().trim());
      // 10000 must match the check in onActivityResult, or the returned address is ignored.
      startActivityForResult(intent, 10000);
    }
  }

  @OnClick({R.id.biz_register_company_city_lay})
  void selectCity() {
    // The presenter is updated before SelectCityActivity opens; the chosen city is not read back
    // in this method.
    getPresenter().updateSelectCityType();
    startActivity(new Intent(this, SelectCityActivity.class));
  }

  @Override
  protected void back() {
    if (getPresenter().needShowReturnDialog()) {
      showReturnDialog();
    }else {
      finish();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Canceled searches, other request codes, a null intent and an intent without outcomeAddress
    // all leave the fields unchanged.
    if (requestCode == 10000 && resultCode == Activity.RESULT_OK && data != null) {
      if(data.hasExtra("outcomeAddress")) {
        AndpayAddress destAddress = (AndpayAddress) data.getSerializableExtra("outcomeAddress");
        // keep only Chinese characters, letters, digits and common punctuation
        String address = RegExUtil.filterText(destAddress.getSnippet(),
          "[^\\u4e00-\\u9fa5-()\uff08\uff09_.\u00b7\uff0c\u3002\uff1a\uff1b\u3001\u201c\u201d,:;a-zA-Z0-9]+")
          .replace(" ", "").trim();
        // The filtered text is shown and also sent with the original AndpayAddress, so the
        // presenter gets both; because of the replace, a snippet "A Road 1" is shown as "ARoad1".
        addressEdit.setText(address);
        getPresenter().updateAddress(destAddress,address);
      }
    }
  }

  public void refreshNextBtnState(){
    // Lengths are read untrimmed; while locating, the placeholder city text is non-empty but the
    // address has been cleared, so the button stays disabled.
    nextBtn.setEnabled(cityTextView.getText().length()> 0
      && addressEdit.getText().length() > 0);
  }

  public void refreshLocateViewState(boolean visible){
    biz_register_company_address_location_layout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public void setAddress(String address) {
    addressEdit.setText(address);
  }

  public void setCityName(String cityName) {
    cityTextView.setText(cityName);
  }

  public void refreshLocateView() {
    // Shows a locating placeholder in the city field and disables both fields; clearing the
    // address fires onAddressChanged, which disables the next button.
    cityTextView.setText("正在定位中...");
    cityTextView.setEnabled(false);
    cityTextView.setTextColor(this.getResources().getColor(R.color.common_text_7));
    addressEdit.setText("");
    addressEdit.setEnabled(false);
  }

  public void refreshLocateFialedView() {
    // After a failed locate the city is cleared and re-enabled for manual choice while the address
    // stays disabled; the explicit refresh keeps the button in step.
    cityTextView.setEnabled(true);
    cityTextView.setText("");
    cityTextView.setTextColor(this.getResources().getColor(R.color.common_text_5));
    addressEdit.setEnabled(false);
    refreshNextBtnState();
  }

  public void fillView(ExpandBusinessContext expandBusinessContext) {
    // The coordinate type is written into the shared context each time the views are filled.
    expandBusinessContext.setPlaceAddressCoordType("1");
    EditTextUtil.setEditText(cityTextView, expandBusinessContext.getCityName());
    EditTextUtil.setEditText(addressEdit,
      expandBusinessContext.getPlaceAddress());
    // Moving focus to the address field fires onAddressEditFocusChanged, so the presenter's
    // parseAddress runs right after filling.
    addressEdit.requestFocus();
  }

  private void showReturnDialog() {
    // Logs that the confirmation dialog was shown before building it.
    EventPublisherManager.getInstance().publishOriginalEvent("v_seb_registerBusinessAddressPage_startAgainAlertShow", null);
    final OperationDialog returnDialog = new OperationDialog(this, "温馨提示", "已经到这一步啦，确认清除识别结果吗~？", true);
    // With cancel disabled, the dialog closes only through its two buttons: confirm dismisses it
    // and finishes the activity, continue only dismisses it, and each publishes its own event.
    returnDialog.setCancelable(false);
    returnDialog.setSureButtonName("确认清除");
    returnDialog.setCancelButtonName("继续");
    returnDialog.setSureButtonOnclickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        returnDialog.dismiss();
        finish();
        EventPublisherManager.getInstance().publishOriginalEvent("v_seb_registerBusinessAddressPage_startAgainAlertDone", null);
        AopProcessCenter.proceed(this, "onClick", new Object[]{v});
      }
    });
    returnDialog.setCancelButtonOnclickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        returnDialog.dismiss();
        EventPublisherManager.getInstance().publishOriginalEvent("v_seb_registerBusinessAddressPage_startAgainAlertCancel", null);
        AopProcessCenter.proceed(this, "onClick", new Object[]{v});
      }
    });
    returnDialog.show();
  }

}
