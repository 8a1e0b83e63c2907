/*
 * Binds a SelectAccountActivity's views by resource id into its public fields and attaches
 * listeners that forward check, click and text-change events to the activity's handler methods.
 * The constructor looks up every view, stores it on the target and also keeps a private reference
 * to each view that got a listener. unbind uses those references to detach every listener and null
 * the target's fields, and it can run only once per binding. Construction and unbinding are marked
 * for the UI thread.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

public class SelectAccountActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private SelectAccountActivity target;

  /**
   * Views that had listeners attached, kept so unbind can detach exactly those listeners even
   * after the target's fields are cleared.
   */
  private View checkBoxView;
  private View inputCardNoLayoutView;
  private View selectCityLayoutView;
  private View selectBankLayoutView;
  private View nextBtnView;
  private View scanBankView;
  /**
   * Kept as a field because removeTextChangedListener needs the same watcher instance that was
   * added.
   */
  private TextWatcher accountNumberTextWatcher;
  private View accountNumberView;
  private View supportBankTextView;
  private View protocolTextView;

  @UiThread
  public SelectAccountActivity_ViewBinding(SelectAccountActivity target) {
    // Uses the window's decor view as the root, so every id below must be present in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAccountActivity_ViewBinding(final SelectAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method in this description string
    // if the id is absent, so a layout missing any of these ids stops binding right here.
    view = Utils.findRequiredView(source, R.id.biz_select_account_agreetment_checkbox, "field 'checkBox' and method 'onCheckChanged'");
    target.checkBox = Utils.castView(view, R.id.biz_select_account_agreetment_checkbox, "field 'checkBox'", CheckBox.class);
    checkBoxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(
        new CompoundButton.OnCheckedChangeListener() {

          public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The activity's handler runs first, and the event is then handed to AopProcessCenter
            // with the listener, method name and boxed arguments.
            target.onCheckChanged(buttonView, isChecked);
            AopProcessCenter.proceed(this, "onCheckedChanged", new Object[] {buttonView, new Boolean(isChecked)});
          }

        });
    view = Utils.findRequiredView(source, R.id.biz_select_account_number_lay, "field 'inputCardNoLayout' and method 'onAccountNumberLayClick'");
    target.inputCardNoLayout = Utils.castView(view, R.id.biz_select_account_number_lay, "field 'inputCardNoLayout'", RelativeLayout.class);
    inputCardNoLayoutView = view;
    // Clicks go through butterknife's DebouncingOnClickListener, which filters rapid repeat clicks
    // before doClick forwards them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountNumberLayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.biz_select_bank_city_lay, "field 'selectCityLayout' and method 'onSelectBankCityClick'");
    target.selectCityLayout = Utils.castView(view, R.id.biz_select_bank_city_lay, "field 'selectCityLayout'", RelativeLayout.class);
    selectCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectBankCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.biz_select_bank_name_lay, "field 'selectBankLayout' and method 'onBankNameLayClick'");
    target.selectBankLayout = Utils.castView(view, R.id.biz_select_bank_name_lay, "field 'selectBankLayout'", RelativeLayout.class);
    selectBankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankNameLayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.biz_select_account_next_step_btn, "field 'nextBtn' and method 'onNextStepBtnClick'");
    target.nextBtn = Utils.castView(view, R.id.biz_select_account_next_step_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStepBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.biz_select_account_number_into_img, "field 'scanBank' and method 'onScanImgClick'");
    target.scanBank = Utils.castView(view, R.id.biz_select_account_number_into_img, "field 'scanBank'", ImageView.class);
    scanBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanImgClick();
      }
    });
    // The account name text has no handler, so it is only cast and stored; no private reference is
    // kept because unbind has no listener to remove.
    target.accountNameTextView = Utils.findRequiredViewAsType(source, R.id.biz_select_account_name_text, "field 'accountNameTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biz_select_account_number_text, "field 'accountNumberTextView' and method 'onAccountNoChanged'");
    target.accountNumberTextView = Utils.castView(view, R.id.biz_select_account_number_text, "field 'accountNumberTextView'", TextView.class);
    accountNumberView = view;
    // Only onTextChanged forwards to the activity, passing the text, start, replaced length and
    // added length; the before and after callbacks are empty.
    accountNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onAccountNoChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(accountNumberTextWatcher);
    target.bankNameTextView = Utils.findRequiredViewAsType(source, R.id.biz_select_bank_name_text, "field 'bankNameTextView'", TextView.class);
    target.cityTextView = Utils.findRequiredViewAsType(source, R.id.biz_select_bank_city_text, "field 'cityTextView'", TextView.class);
    target.bankIconView = Utils.findRequiredViewAsType(source, R.id.biz_select_bank_icon, "field 'bankIconView'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.seb_biz_support_daily_pay_banks_text, "field 'supportBankText' and method 'onSupportBankClick'");
    target.supportBankText = Utils.castView(view, R.id.seb_biz_support_daily_pay_banks_text, "field 'supportBankText'", TextView.class);
    supportBankTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportBankClick();
      }
    });
    // The protocol text is found only to attach its click handler; the activity has no field for
    // it, so unbind clears no target field for it.
    view = Utils.findRequiredView(source, R.id.biz_select_account_protocol_text, "method 'showProtocol'");
    protocolTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showProtocol();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAccountActivity target = this.target;
    // A second unbind finds target already null and throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so the binding counts as released from this point on.
    this.target = null;

    // Drops the activity's references to the bound views; any later use of these fields in the
    // activity sees null.
    target.checkBox = null;
    target.inputCardNoLayout = null;
    target.selectCityLayout = null;
    target.selectBankLayout = null;
    target.nextBtn = null;
    target.scanBank = null;
    target.accountNameTextView = null;
    target.accountNumberTextView = null;
    target.bankNameTextView = null;
    target.cityTextView = null;
    target.bankIconView = null;
    target.supportBankText = null;

    ((CompoundButton) checkBoxView).setOnCheckedChangeListener(null);
    checkBoxView = null;
    inputCardNoLayoutView.setOnClickListener(null);
    inputCardNoLayoutView = null;
    selectCityLayoutView.setOnClickListener(null);
    selectCityLayoutView = null;
    selectBankLayoutView.setOnClickListener(null);
    selectBankLayoutView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    scanBankView.setOnClickListener(null);
    scanBankView = null;
    ((TextView) accountNumberView).removeTextChangedListener(accountNumberTextWatcher);
    accountNumberTextWatcher = null;
    accountNumberView = null;
    supportBankTextView.setOnClickListener(null);
    supportBankTextView = null;
    protocolTextView.setOnClickListener(null);
    protocolTextView = null;

    // The superclass releases its own bindings last, after this class has finished its cleanup.
    super.unbind();
  }
}
