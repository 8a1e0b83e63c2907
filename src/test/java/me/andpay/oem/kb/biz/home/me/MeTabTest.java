/*
 * Tests the Me tab of the home page. The first test builds a second HomePageActivity whose
 * FRONT_FRAGMENT_TAG extra names MeFragment, then checks that the bottom bar's first item still
 * brings the home fragment back. The second test signs in, opens the tab and reads the URLs that
 * the plan and contact rows start. SignIn.idle runs posted work on the main looper before each
 * check.
 */
package me.andpay.oem.kb.biz.home.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.home.card.HomeFragment;
import me.andpay.oem.kb.biz.home.card.helper.DhcHelper;

/**
 * The Me tab: brought to the front as a logout does, with the bottom bar following, and its rows
 * that open web pages through the router.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

  @Rule
  public SignIn signIn = new SignIn();

  @Test
  public void meTabFrontedByALogoutLeavesTheHomeItemWorking() {
    HomePageActivity launched = SignIn.startFromLauncher();
    Intent intent = new Intent(launched, HomePageActivity.class);
    // The extra carries the simple class name, while fragment lookups below use the full name as
    // the tag.
    intent.putExtra(HomePageActivity.FRONT_FRAGMENT_TAG, MeFragment.class.getSimpleName());
    HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
    // Idling lets the posted fragment transactions run before visibility is checked.
    SignIn.idle();
    assertTrue(fragment(home, MeFragment.class).isVisible());

    ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(0).performClick();
    SignIn.idle();
    assertTrue(fragment(home, HomeFragment.class).isVisible());
    assertFalse(fragment(home, MeFragment.class).isVisible());
  }

  @Test
  public void planAndContactRowsOpenTheirWebPages() {
    HomePageActivity home = SignIn.signIn();
    ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
    // Child 3 of the bottom bar is the Me tab.
    SignIn.idle();

    home.findViewById(R.id.layout_me_plan).performClick();
    // The plan row opens the web host with firstPage=mySchedules.
    assertEquals(DhcHelper.getDhcWebHost() + "?firstPage=mySchedules",
        shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    // The rows drop a tap that comes right after another.
    SignIn.idle();
    home.findViewById(R.id.layout_me_contact).performClick();
    // The contact row uses the app-term host instead, with the path appended directly to it.
    assertEquals(DhcHelper.getDhcAppTermHost() + "genyaoContactIndex",
        shadowOf(home).getNextStartedActivity().getStringExtra("url"));
  }

  private static Fragment fragment(HomePageActivity home, Class<?> type) {
    // Returns null for a tab whose fragment was never added.
    return home.getSupportFragmentManager().findFragmentByTag(type.getName());
  }
}
