/*
 * Wires InputCardNumberActivity's views under a source view: it looks up the confirm button, the
 * card-number field, the supported-banks text and the scan image, stores the first three into the
 * activity's fields, and routes clicks and text changes to the activity's handlers. The
 * constructor does all lookups and listener registration after the parent binding has bound its
 * own views. unbind reverses this: it clears the activity fields, detaches each listener, and then
 * hands off to the parent's unbind. Each bound view is also kept in a field here, so unbind can
 * still reach it after the activity's references are gone.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

public class InputCardNumberActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  /**
   * Activity whose fields receive the views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private InputCardNumberActivity target;

  private View view2131624580;

  private View view2131624579;

  /**
   * Kept so unbind can remove this exact watcher instance, since removeTextChangedListener only
   * removes the same object that was added.
   */
  private TextWatcher view2131624579TextWatcher;

  private View view2131624578;

  private View view2131624577;

  @UiThread
  public InputCardNumberActivity_ViewBinding(InputCardNumberActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCardNumberActivity_ViewBinding(final InputCardNumberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.biz_input_card_sure_btn, "field 'sureButton' and method 'onSureBtnClick'");
    target.sureButton = Utils.castView(view, R.id.biz_input_card_sure_btn, "field 'sureButton'", Button.class);
    view2131624580 = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a quick double tap
    // on confirm calls onSureBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.biz_input_card_number_edit, "field 'cardNoInputEdit' and method 'onCardNumberChanged'");
    target.cardNoInputEdit = Utils.castView(view, R.id.biz_input_card_number_edit, "field 'cardNoInputEdit'", TiCleanableEditText.class);
    view2131624579 = view;
    // Only onTextChanged forwards to the activity, and it passes the field's full current text;
    // the before and after callbacks do nothing.
    view2131624579TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCardNumberChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(view2131624579TextWatcher);
    view = Utils.findRequiredView(source, R.id.seb_support_daily_pay_banks_text, "field 'sebSupportBank' and method 'onSupportBankClick'");
    target.sebSupportBank = Utils.castView(view, R.id.seb_support_daily_pay_banks_text, "field 'sebSupportBank'", TextView.class);
    view2131624577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportBankClick();
      }
    });
    // The scan image is looked up only to attach the click handler; no activity field receives it,
    // but a layout without this id still fails here.
    view = Utils.findRequiredView(source, R.id.biz_input_card_number_img, "method 'onScanBankClick'");
    view2131624578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanBankClick();
      }
    });
  }

  @Override
  public void unbind() {
    InputCardNumberActivity target = this.target;
    // A repeated unbind fails fast here instead of touching view fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sureButton = null;
    target.cardNoInputEdit = null;
    target.sebSupportBank = null;

    view2131624580.setOnClickListener(null);
    view2131624580 = null;
    ((TextView) view2131624579).removeTextChangedListener(view2131624579TextWatcher);
    view2131624579TextWatcher = null;
    view2131624579 = null;
    view2131624577.setOnClickListener(null);
    view2131624577 = null;
    view2131624578.setOnClickListener(null);
    view2131624578 = null;

    // The parent's bindings are released last, after this class's own listeners are gone.
    super.unbind();
  }
}
