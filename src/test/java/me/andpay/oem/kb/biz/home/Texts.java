package me.andpay.oem.kb.biz.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.concurrent.Callable;

import me.andpay.oem.kb.SignIn;

/**
 * The texts that the home page's tabs and the screens they open show, for their tests.
 */
public class Texts {

  public static String text(Activity page, int id) {
    return ((TextView) page.findViewById(id)).getText().toString();
  }

  /**
   * Waits until the view shows the text, as the replies of the app's requests come in.
   */
  public static void awaitText(final Activity page, final int id, final String text) {
    SignIn.await(new Callable<Boolean>() {
      public Boolean call() {
        View view = page.findViewById(id);
        return view != null && view.isShown() && text.equals(((TextView) view).getText().toString());
      }
    }, "no " + text);
  }
}
