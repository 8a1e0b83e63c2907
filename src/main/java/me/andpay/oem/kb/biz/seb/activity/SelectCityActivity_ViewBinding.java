/*
 * Binds SelectCityActivity's list, indicator layout and indicator text by resource id, and routes
 * list item clicks to the activity's onCityItemClick. Each click is afterwards handed to
 * AopProcessCenter with boxed arguments. unbind clears the activity's fields and the click
 * listener, and it throws if called twice.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;

public class SelectCityActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private SelectCityActivity target;

  /**
   * Kept so unbind can remove the item click listener after the activity's own field is cleared.
   */
  private View sortListView;

  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails with an error naming this field and method if the layout lacks the list id.
    view = Utils.findRequiredView(source, R.id.biz_select_region_list, "field 'sortListView' and method 'onCityItemClick'");
    target.sortListView = Utils.castView(view, R.id.biz_select_region_list, "field 'sortListView'", ListView.class);
    sortListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
            // The activity handles the click before AopProcessCenter receives the listener, the
            // method name and the position and id boxed as objects.
            target.onCityItemClick(p0, p1, p2, p3);
            AopProcessCenter.proceed(this, "onItemClick", new Object[] {p0, p1, new Integer(p2), new Long(p3)});
          }

        });
    target.indicateLayout = Utils.findRequiredViewAsType(source, R.id.biz_select_region_indicate_layout, "field 'indicateLayout'", LinearLayout.class);
    target.indicateText = Utils.findRequiredViewAsType(source, R.id.biz_select_region_indicate_text, "field 'indicateText'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // The null target marks a binding that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortListView = null;
    target.indicateLayout = null;
    target.indicateText = null;

    ((AdapterView<?>) sortListView).setOnItemClickListener(null);
    sortListView = null;

    super.unbind();
  }
}
