/*
 * Links ScmChangeAccountActivity's five views to its fields, passes each edit of the card number
 * to onAccountNoChanged, and routes clicks on the bank row, the city row and the next button. The
 * constructor looks up every view under the given root and fails with an exception naming the
 * field if one is missing or of the wrong type. It keeps the card field, its watcher and the three
 * clickable views so that unbind can detach them. unbind may run only once: it clears the
 * activity's fields, removes the watcher and listeners, then unbinds the base class.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

/**
 * Binds ScmChangeAccountActivity's views, the card number's text watcher and the clicks of the
 * bank row, the city row and the submit button, on top of the base binding for the back row.
 */
public class ScmChangeAccountActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private ScmChangeAccountActivity target;

  private View accountNoEditView;

  /**
   * The same instance that the constructor adds; removeTextChangedListener needs this reference to
   * find the watcher again.
   */
  private TextWatcher accountNoEditTextWatcher;

  private View bankLayView;

  private View cityLayView;

  private View nextBtnView;

  @UiThread
  public ScmChangeAccountActivity_ViewBinding(ScmChangeAccountActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScmChangeAccountActivity_ViewBinding(final ScmChangeAccountActivity target, View source) {
    // The base class binds the back row before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    target.holderText = Utils.findRequiredViewAsType(source, R.id.scm_change_account_holder_text, "field 'holderText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scm_change_account_no_edit, "field 'accountNoEdit' and method 'onAccountNoChanged'");
    target.accountNoEdit = Utils.castView(view, R.id.scm_change_account_no_edit, "field 'accountNoEdit'", EditText.class);
    accountNoEditView = view;
    // onAccountNoChanged takes only the text, so the other arguments are dropped here.
    accountNoEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every change, including text set from code such as viewLayout's setText, so
        // onAccountNoChanged sees those changes too.
        target.onAccountNoChanged(p0);
      }

      // Left empty, because only the text after a change is needed.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(accountNoEditTextWatcher);
    // The bank and city texts are display only; their rows, not these texts, take the clicks.
    target.bankText = Utils.findRequiredViewAsType(source, R.id.scm_change_account_bank_text, "field 'bankText'", TextView.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.scm_change_account_city_text, "field 'cityText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scm_change_account_bank_lay, "method 'onBankClick'");
    bankLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scm_change_account_city_lay, "method 'onCityClick'");
    cityLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.scm_change_account_next_btn, "field 'nextBtn' and method 'onNextClick'");
    // The button is both a field, so the activity can enable or disable it, and a click target.
    target.nextBtn = Utils.castView(view, R.id.scm_change_account_next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onNextClick checks the form again before going on, in addition to the enabled state the
        // activity sets.
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    ScmChangeAccountActivity target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holderText = null;
    target.accountNoEdit = null;
    target.bankText = null;
    target.cityText = null;
    target.nextBtn = null;

    ((TextView) accountNoEditView).removeTextChangedListener(accountNoEditTextWatcher);
    // The watcher is removed before its reference is dropped; doing it the other way round would
    // leave the watcher attached to the field.
    accountNoEditTextWatcher = null;
    accountNoEditView = null;
    bankLayView.setOnClickListener(null);
    bankLayView = null;
    cityLayView.setOnClickListener(null);
    cityLayView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    // The base class's back row is unbound last, after this class's own views.
    super.unbind();
  }
}
