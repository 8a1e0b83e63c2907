/*
 * Connects FaceppResultActivity to its layout. The constructor finds each view by id and assigns
 * it to the activity's field. It attaches text watchers to the ID and name edits and a debouncing
 * click listener to each of the eight buttons, and each listener forwards to the activity's
 * annotated handler. The views that carry listeners are also kept here so unbind can detach every
 * listener after nulling the activity's fields, and then the parent binding cleans up. The layout
 * must contain every id when the constructor runs, and unbind may run only once.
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

public class FaceppResultActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private FaceppResultActivity target;

  /**
   * The same watcher instance must be kept, because removeTextChangedListener in unbind only
   * removes the exact object that was added.
   */
  private TextWatcher identityEditWatcher;
  /**
   * The listener-bearing views are held separately so they can still be reached in unbind after
   * the activity's fields are set to null.
   */
  private View identityEditView;
  private TextWatcher nameEditWatcher;
  private View nameEditView;
  private View reverifyInfoBtnView;
  private View detectAgainBtnView;
  private View detectAgainBtn1View;
  private View allAgainBtnView;
  private View nextBtnView;
  private View exitBtnView;
  private View exitBtn1View;
  private View rephotoBtnView;

  @UiThread
  public FaceppResultActivity_ViewBinding(FaceppResultActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceppResultActivity_ViewBinding(FaceppResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.failedIv = Utils.findRequiredViewAsType(source, R.id.detect_failed_iv, "field 'failedIv'", ImageView.class);
    target.failedMsgTv = Utils.findRequiredViewAsType(source, R.id.detect_msg_tv, "field 'failedMsgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.biz_register_personal_identity_edit, "field 'identityEdit' and method 'onCertNoChanged'");
    target.identityEdit = Utils.castView(view, R.id.biz_register_personal_identity_edit, "field 'identityEdit'", TiCleanableEditText.class);
    identityEditView = view;
    identityEditWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCertNoChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    };
    ((TextView) view).addTextChangedListener(identityEditWatcher);
    view = Utils.findRequiredView(source, R.id.biz_register_personal_name_edit, "field 'nameEdit' and method 'onNameChanged'");
    target.nameEdit = Utils.castView(view, R.id.biz_register_personal_name_edit, "field 'nameEdit'", TiCleanableEditText.class);
    nameEditView = view;
    nameEditWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // The name handler takes no text argument; it only re-checks the reverify button state.
        target.onNameChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    };
    ((TextView) view).addTextChangedListener(nameEditWatcher);
    // Each button uses a debouncing listener, so rapid double taps do not trigger the presenter
    // call twice.
    view = Utils.findRequiredView(source, R.id.detect_reverify_info_btn, "field 'reverifyInfoBtn' and method 'onReverifyInfoBtnClick'");
    target.reverifyInfoBtn = Utils.castView(view, R.id.detect_reverify_info_btn, "field 'reverifyInfoBtn'", Button.class);
    reverifyInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReverifyInfoBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detect_again_btn, "field 'detectAgainBtn' and method 'onDetectAgainClick'");
    target.detectAgainBtn = Utils.castView(view, R.id.detect_again_btn, "field 'detectAgainBtn'", Button.class);
    detectAgainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetectAgainClick();
      }
    });
    // Bound to the same handler as detectAgainBtn, matching the two ids in the activity's
    // annotation.
    view = Utils.findRequiredView(source, R.id.detect_again_btn1, "field 'detectAgainBtn1' and method 'onDetectAgainClick'");
    target.detectAgainBtn1 = Utils.castView(view, R.id.detect_again_btn1, "field 'detectAgainBtn1'", Button.class);
    detectAgainBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetectAgainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detect_all_again_btn, "field 'allAgainBtn' and method 'onAllAgainClick'");
    target.allAgainBtn = Utils.castView(view, R.id.detect_all_again_btn, "field 'allAgainBtn'", Button.class);
    allAgainBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllAgainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detect_next_btn, "field 'nextBtn' and method 'onNextClick'");
    target.nextBtn = Utils.castView(view, R.id.detect_next_btn, "field 'nextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detect_exit_btn, "field 'exitBtn' and method 'onExitDetectClick'");
    target.exitBtn = Utils.castView(view, R.id.detect_exit_btn, "field 'exitBtn'", Button.class);
    exitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitDetectClick();
      }
    });
    // exitBtn1 goes to onNextClick rather than an exit handler, matching the annotation on
    // onNextClick in the activity.
    view = Utils.findRequiredView(source, R.id.detect_exit_btn1, "field 'exitBtn1' and method 'onNextClick'");
    target.exitBtn1 = Utils.castView(view, R.id.detect_exit_btn1, "field 'exitBtn1'", Button.class);
    exitBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.detect_rephoto_btn, "field 'rephotoBtn' and method 'onRephotoClick'");
    target.rephotoBtn = Utils.castView(view, R.id.detect_rephoto_btn, "field 'rephotoBtn'", Button.class);
    rephotoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRephotoClick();
      }
    });
    // Stored as a plain View with no cast, since only its visibility is changed.
    target.personalInfoLay = Utils.findRequiredView(source, R.id.detect_personal_info_lay, "field 'personalInfoLay'");
  }

  @Override
  public void unbind() {
    FaceppResultActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind fails here instead of running
    // again on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views and lets later code detect that the screen
    // is unbound.
    target.titleTv = null;
    target.failedIv = null;
    target.failedMsgTv = null;
    target.identityEdit = null;
    target.nameEdit = null;
    target.reverifyInfoBtn = null;
    target.detectAgainBtn = null;
    target.detectAgainBtn1 = null;
    target.allAgainBtn = null;
    target.nextBtn = null;
    target.exitBtn = null;
    target.exitBtn1 = null;
    target.rephotoBtn = null;
    target.personalInfoLay = null;

    ((TextView) identityEditView).removeTextChangedListener(identityEditWatcher);
    identityEditWatcher = null;
    identityEditView = null;
    ((TextView) nameEditView).removeTextChangedListener(nameEditWatcher);
    nameEditWatcher = null;
    nameEditView = null;
    reverifyInfoBtnView.setOnClickListener(null);
    reverifyInfoBtnView = null;
    detectAgainBtnView.setOnClickListener(null);
    detectAgainBtnView = null;
    detectAgainBtn1View.setOnClickListener(null);
    detectAgainBtn1View = null;
    allAgainBtnView.setOnClickListener(null);
    allAgainBtnView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
    exitBtnView.setOnClickListener(null);
    exitBtnView = null;
    exitBtn1View.setOnClickListener(null);
    exitBtn1View = null;
    rephotoBtnView.setOnClickListener(null);
    rephotoBtnView = null;

    // The parent binding is released last, after this class has undone its own wiring.
    super.unbind();
  }
}
