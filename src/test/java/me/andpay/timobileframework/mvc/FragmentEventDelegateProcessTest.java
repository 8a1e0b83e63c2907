/*
 * Reads the EventDelegate annotation from a field of a helper class and passes it, with a fragment
 * and a view, to FragmentEventDelegateProcess.delegate. It then clicks the view and counts the
 * calls to onSubmit.
 */
package me.andpay.timobileframework.mvc;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import me.andpay.timobileframework.mvc.anno.EventDelegate;

/**
 * A click on a view delegated to a method reaches that method of the fragment's own class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentEventDelegateProcessTest {

  public static class OrderFragment extends Fragment {

    int submits;

    public void onSubmit(View view) {
      submits++;
    }
  }

  /**
   * Only carries the annotated field, which is read by reflection; the field itself is never set.
   */
  static class Views {

    @EventDelegate(toMethod = "onSubmit")
    View submit;
  }

  @Test
  public void clickReachesFragmentSubclassMethod() throws Exception {
    OrderFragment fragment = new OrderFragment();
    View view = new View(RuntimeEnvironment.getApplication());
    EventDelegate delegate = Views.class.getDeclaredField("submit").getAnnotation(EventDelegate.class);

    // The last argument is null. The click must still reach onSubmit, which is declared on the
    // OrderFragment subclass and not on Fragment.
    new FragmentEventDelegateProcess().delegate(fragment, view, delegate, null);
    view.performClick();

    // One click must give exactly one call.
    assertEquals(1, fragment.submits);
  }
}
