/*
 * Holds the page a presenter currently serves; hosts attach and detach it through bindPage and
 * unbindPage around the lifecycle callbacks they forward.
 */
package me.andpay.ma.mvp.base;

import android.os.Bundle;

public abstract class Presenter<P> {

  private P page = null;

  public P getPage() {
    return page;
  }

  protected final void bindPage(P pageView) {
    if (pageView == null) {
      throw new NullPointerException("token page must not be null");
    }
    this.page = pageView;
  }

  protected final void unbindPage(P pageView) {
    if (pageView == null) {
      throw new NullPointerException("exited page must not be null");
    }
    // Only the page that is currently bound is cleared, so an unbind from another page leaves the
    // existing binding in place.
    if (this.page == pageView) {
      this.page = null;
    }
  }

  /**
   * presenter绑定页面后会触发该回调
   *
   * @param savedInstanceState onCreate的bundle传递参数
   */
  public abstract void onCreate(Bundle savedInstanceState);

  /**
   * activity（fragment）绑定了presenter后，当activity（fragment）onresume时触发该回调
   */
  public abstract void onResume();

  public abstract void onStop();

  public abstract void onDestroy();
}
