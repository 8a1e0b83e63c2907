/*
 * Wires ShowBankCardActivity's views and handlers when constructed and detaches them in unbind,
 * with the base binding run first and released last. Text changes reach onCardNumberChanged
 * through a TextWatcher kept in a field, and confirm clicks reach onSureBtnClick through a
 * DebouncingOnClickListener. The edit view and the button are kept as well, so unbind can remove
 * exactly the listeners set here.
 */
package me.andpay.oem.kb.biz.scan;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

/**
 * Binds the card photo, the number field with its text watcher and the confirm handler onto
 * ShowBankCardActivity; the base binding handles the back row.
 */
public class ShowBankCardActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private ShowBankCardActivity target;

  private View cardNumberEditView;

  private TextWatcher cardNumberEditTextWatcher;

  private View sureBtnView;

  @UiThread
  public ShowBankCardActivity_ViewBinding(ShowBankCardActivity target) {
    // Every view id is looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBankCardActivity_ViewBinding(final ShowBankCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.show_bank_card_img, "field 'cardImg'", ImageView.class);
    // One lookup serves both the field and the watcher: the view is cast to EditText for the field
    // and kept as a plain View for removing the watcher later.
    view = Utils.findRequiredView(source, R.id.show_bank_card_number_edit, "field 'cardNumberEdit' and method 'onCardNumberChanged'");
    target.cardNumberEdit = Utils.castView(view, R.id.show_bank_card_number_edit, "field 'cardNumberEdit'", EditText.class);
    cardNumberEditView = view;
    // Only onTextChanged forwards, passing the whole new text; the before and after callbacks do
    // nothing.
    cardNumberEditTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(cardNumberEditTextWatcher);
    view = Utils.findRequiredView(source, R.id.show_bank_card_sure_btn, "method 'onSureBtnClick'");
    sureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ShowBankCardActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first, then the watcher and click listener are removed
    // from the saved views before the base unbind.
    target.cardImg = null;
    target.cardNumberEdit = null;

    ((TextView) cardNumberEditView).removeTextChangedListener(cardNumberEditTextWatcher);
    cardNumberEditTextWatcher = null;
    cardNumberEditView = null;
    sureBtnView.setOnClickListener(null);
    sureBtnView = null;

    super.unbind();
  }
}
