/*
 * Connects RegisterPersonalActivity's annotated fields and handlers to views found under a root
 * view, and undoes that wiring in unbind. The one-argument constructor uses the window's decor
 * view as that root. The two-argument constructor looks up each required view by id, assigns it to
 * the activity, and attaches text watchers to the name and ID fields and click listeners to the
 * next button and card area. Views that carry listeners are kept, with their watchers, so unbind
 * can detach exactly those. A second unbind throws IllegalStateException.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

public class RegisterPersonalActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  /**
   * Null once unbind has run; unbind uses this to reject a repeated call.
   */
  private RegisterPersonalActivity target;

  /**
   * Each of these fields keeps a view that received a listener, plus its watcher where there is
   * one, so unbind can remove them.
   */
  private View view2131624563;
  private TextWatcher view2131624563TextWatcher;
  private View view2131624565;
  private TextWatcher view2131624565TextWatcher;
  private View view2131624603;
  private View view2131624597;

  @UiThread
  public RegisterPersonalActivity_ViewBinding(RegisterPersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPersonalActivity_ViewBinding(final RegisterPersonalActivity target, View source) {
    // The base class binds its own views first, before this class looks up the activity's fields.
    super(target, source);

    this.target = target;

    View view;
    // If an id is missing from the layout or has the wrong type, the quoted description names the
    // field or method in the error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.nameTipTv = Utils.findRequiredViewAsType(source, R.id.seb_register_personal_info_name_tip_tv, "field 'nameTipTv'", TextView.class);
    target.nameLabelTv = Utils.findRequiredViewAsType(source, R.id.biz_register_personal_name_label, "field 'nameLabelTv'", TextView.class);
    target.certNoLabelTv = Utils.findRequiredViewAsType(source, R.id.biz_register_personal_identity_label, "field 'certNoLabelTv'", TextView.class);
    target.okImg = Utils.findRequiredViewAsType(source, R.id.seb_register_personal_ok_img, "field 'okImg'", ImageView.class);
    target.idCardImg = Utils.findRequiredViewAsType(source, R.id.seb_register_personal_id_card_img, "field 'idCardImg'", ImageView.class);
    target.idCardHintImg = Utils.findRequiredViewAsType(source, R.id.seb_register_personal_id_card_hint_img, "field 'idCardHintImg'", ImageView.class);
    target.personalInfoLay = Utils.findRequiredView(source, R.id.biz_register_personal_content_lay, "field 'personalInfoLay'");
    view = Utils.findRequiredView(source, R.id.biz_register_personal_name_edit, "field 'nameInput' and method 'onNameChanged'");
    target.nameInput = Utils.castView(view, R.id.biz_register_personal_name_edit, "field 'nameInput'", TiCleanableEditText.class);
    view2131624563 = view;
    // Only onTextChanged forwards. onNameChanged takes no arguments, so the four parameters are
    // dropped here.
    view2131624563TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131624563TextWatcher);
    view = Utils.findRequiredView(source, R.id.biz_register_personal_identity_edit, "field 'certNoInput' and method 'onCertNoChanged'");
    target.certNoInput = Utils.castView(view, R.id.biz_register_personal_identity_edit, "field 'certNoInput'", TiCleanableEditText.class);
    view2131624565 = view;
    view2131624565TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // onCertNoChanged receives all four arguments because it needs the new text to re-segment
        // it.
        target.onCertNoChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131624565TextWatcher);
    view = Utils.findRequiredView(source, R.id.biz_register_personal_next_step_btn, "field 'nextStepBtn' and method 'onNextBtnClick'");
    target.nextStepBtn = Utils.castView(view, R.id.biz_register_personal_next_step_btn, "field 'nextStepBtn'", Button.class);
    view2131624603 = view;
    // The debounced listener keeps rapid repeated taps from firing onNextBtnClick more than once
    // at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextBtnClick();
      }
    });
    // The card area has no field on the activity; only its view is kept so its listener can be
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.seb_register_personal_id_card_img_content_lay, "method 'onIdCardImgClick'");
    view2131624597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIdCardImgClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterPersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no views, then detaches both text watchers
    // and both click listeners from the saved views.
    target.titleTv = null;
    target.nameTipTv = null;
    target.nameLabelTv = null;
    target.certNoLabelTv = null;
    target.okImg = null;
    target.idCardImg = null;
    target.idCardHintImg = null;
    target.personalInfoLay = null;
    target.nameInput = null;
    target.certNoInput = null;
    target.nextStepBtn = null;

    ((TextView) view2131624563).removeTextChangedListener(view2131624563TextWatcher);
    view2131624563TextWatcher = null;
    view2131624563 = null;
    ((TextView) view2131624565).removeTextChangedListener(view2131624565TextWatcher);
    view2131624565TextWatcher = null;
    view2131624565 = null;
    view2131624603.setOnClickListener(null);
    view2131624603 = null;
    view2131624597.setOnClickListener(null);
    view2131624597 = null;

    // The base bindings are released last, after this class has removed its own listeners.
    super.unbind();
  }
}
