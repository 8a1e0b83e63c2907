/*
 * Looks up ShowIDCardActivity's image, name and number views in the source view and attaches a
 * debounced click listener that calls onSureBtnClick; unbind reverses this once, before the base
 * binding releases its own views.
 */
package me.andpay.oem.kb.biz.scan;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

/**
 * Binds the card photo, name and number and the confirm handler onto ShowIDCardActivity; the base
 * binding handles the back row.
 */
public class ShowIDCardActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private ShowIDCardActivity target;

  private View sureBtnView;

  @UiThread
  public ShowIDCardActivity_ViewBinding(ShowIDCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowIDCardActivity_ViewBinding(final ShowIDCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when an id is missing or has the
    // wrong type.
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.show_id_card_img, "field 'cardImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.show_id_card_name_text, "field 'nameTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.show_id_card_number_text, "field 'numberTv'", TextView.class);
    // The confirm button is bound only for its handler, so just the View is kept, for clearing the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.show_id_card_sure_btn, "method 'onSureBtnClick'");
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
    ShowIDCardActivity target = this.target;
    // The first call clears target, so unbinding twice throws; the base unbind runs only after the
    // button listener is removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardImg = null;
    target.nameTv = null;
    target.numberTv = null;

    sureBtnView.setOnClickListener(null);
    sureBtnView = null;

    super.unbind();
  }
}
