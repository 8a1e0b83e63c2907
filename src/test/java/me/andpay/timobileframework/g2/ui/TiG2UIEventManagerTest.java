/*
 * Registers two pages that both bind the "refresh" event and unregisters the older one. It then
 * posts the event once before and once after unregistering the current page, and counts the calls
 * each page receives.
 */
package me.andpay.timobileframework.g2.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Events go to the subscriber registered last; unRegister drops only the subscriber it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TiG2UIEventManagerTest {

  public static class Page {

    int refreshes;

    @TiG2UIEventBind(eventName = "refresh")
    public void onRefresh(TiG2UIEvent event) {
      refreshes++;
    }
  }

  @Test
  public void lateUnRegisterOfOldPageKeepsCurrentPage() {
    Page oldPage = new Page();
    Page currentPage = new Page();
    TiG2UIEventManager.register(oldPage);
    TiG2UIEventManager.register(currentPage);

    // The old page is unregistered after the current one was registered; the current page must
    // stay subscribed so the next post reaches it.
    TiG2UIEventManager.unRegister(oldPage);
    TiG2UIEventManager.postEvent(new TiG2UIEvent("refresh", this));
    TiG2UIEventManager.unRegister(currentPage);
    // Both pages are unregistered by now, so this event must reach neither, or currentPage would
    // count 2.
    TiG2UIEventManager.postEvent(new TiG2UIEvent("refresh", this));

    assertEquals(0, oldPage.refreshes);
    assertEquals(1, currentPage.refreshes);
  }
}
