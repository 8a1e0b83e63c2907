package me.andpay.oem.kb.common.webview;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBackActivity_ViewBinding;
import me.andpay.webview.AndpayWebView;

/**
 * Binds the back row through DhcBackActivity_ViewBinding, then the title, the close button (and
 * its click) and the web view. unbind releases them and then the back row.
 */
public class WebViewActivity_ViewBinding extends DhcBackActivity_ViewBinding {
  private WebViewActivity target;

  private View closeView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.com_webview_title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.com_webview_close_tv, "field 'closeTv' and method 'onCloseClick'");
    target.closeTv = Utils.castView(view, R.id.com_webview_close_tv, "field 'closeTv'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.andpayWebView = Utils.findRequiredViewAsType(source, R.id.com_webview_andpay_web_view, "field 'andpayWebView'", AndpayWebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.closeTv = null;
    target.andpayWebView = null;

    closeView.setOnClickListener(null);
    closeView = null;

    super.unbind();
  }
}
