/*
 * Tests the home tab against the SignIn rule's server in three states: logged out, signed in, and
 * with the server stopped. The logged-out test waits for the announcement, then clicks every
 * banner slide, the add-card footer and the announcement, and reads each started intent. The
 * signed-in test waits for the bound card's bank, checks the info and quota texts, and reads the
 * URL the card opens. awaitText and text come from Texts.
 */
package me.andpay.oem.kb.biz.home.card;

import static me.andpay.oem.kb.biz.home.Texts.awaitText;
import static me.andpay.oem.kb.biz.home.Texts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import me.andpay.ma.lib.ui.banner.Banner;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.home.card.helper.DhcHelper;
import me.andpay.oem.kb.biz.nitification.infoflow.InfoFlowActivity;
import me.andpay.oem.kb.biz.reg.activity.UserPhoneNumberActivity;

/**
 * The home tab against the stand-in server: logged out the campaigns and the announcement, logged
 * in also the info cards and the bound cards; their taps open pages through the router. With no
 * server to answer, the first load gives way to the network error view.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

  /**
   * Kept as a field so a test can stop its server, as the last test does.
   */
  @Rule
  public SignIn signIn = new SignIn();

  @Test
  public void loggedOutHomeShowsCampaignsAndAnnouncementAndOpensThem() {
    HomePageActivity home = SignIn.startFromLauncher();
    awaitText(home, R.id.tv_announce_title, "服务升级公告");
    assertEquals(View.GONE, home.findViewById(R.id.layout_info_card_1).getVisibility());
    // Logged out there is no bound card view at all, so findViewById returns null.
    assertNull(home.findViewById(R.id.tv_card_desc));

    // Each slide opens its campaign's page in the web view.
    Banner banner = (Banner) ((ViewGroup) home.findViewById(R.id.main_view)).getChildAt(0);
    // The banner's first child is its ViewPager; the loop clicks each slide the pager holds as a
    // child.
    ViewPager slides = (ViewPager) banner.getChildAt(0);
    // A set ignores order and duplicates, so the check holds whatever order the pager keeps its
    // slides in.
    Set<String> opened = new HashSet<String>();
    for (int i = 0; i < slides.getChildCount(); i++) {
      slides.getChildAt(i).performClick();
      opened.add(shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }
    // The expected URLs are built from DhcHelper's web host rather than from a fixed string.
    String host = DhcHelper.getDhcWebHost();
    assertEquals(new HashSet<String>(Arrays.asList(host + "/campaigns/1.html", host + "/campaigns/2.html")), opened);

    // Adding a card needs a user: the tap asks for one first.
    home.findViewById(R.id.tv_footer_add_card).performClick();
    // Logged out, the add-card tap starts the phone number screen instead of adding a card.
    assertEquals(UserPhoneNumberActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());

    ((View) home.findViewById(R.id.layout_announce).getParent()).performClick();
    // The announcement's parent view takes the tap; the activity it opens must be the info flow,
    // showing the same subject.
    Activity infoFlow = SignIn.next(home);
    assertTrue(infoFlow instanceof InfoFlowActivity);
    awaitText(infoFlow, R.id.tv_flow_card_subject, "服务升级公告");
  }

  @Test
  public void loggedInHomeShowsInfoCardsAndBoundCardsAndACardOpensItsPage() {
    HomePageActivity home = SignIn.signIn();
    awaitText(home, R.id.tv_card_desc, "招商银行");
    assertEquals("欢迎使用", text(home, R.id.tv_info_subject_1));
    assertEquals("50000元 总额度", text(home, R.id.tv_total_quota));
    // The repay time is only checked to be non-empty, not matched to a value.
    assertTrue(text(home, R.id.tv_repay_time).length() > 0);

    ((View) home.findViewById(R.id.iv_bg_log).getParent()).performClick();
    Intent page = shadowOf(home).getNextStartedActivity();
    // The card's page is the web host with a query naming the card detail page and card id 1,
    // opened with webType dhc.
    assertEquals(DhcHelper.getDhcWebHost() + "?firstPage=cardDetail&merchantUserCardId=1", page.getStringExtra("url"));
    assertEquals("dhc", page.getStringExtra("webType"));
  }

  @Test
  public void homeLoadThatFailsShowsTheNetworkErrorView() {
    // Stopping the server before the launch makes the home page's first load fail.
    signIn.stopServer();
    final HomePageActivity home = SignIn.startFromLauncher();
    // The error view appears only after the request fails, so the test polls for it.
    SignIn.await(new Callable<Boolean>() {
      public Boolean call() {
        return home.findViewById(R.id.dhc_com_net_error_layout).isShown();
      }
    }, "no network error view");

    assertEquals(View.GONE, home.findViewById(R.id.swipe_container).getVisibility());
    // Some toast must have been shown; its text is not pinned.
    assertNotNull(ShadowToast.getTextOfLatestToast());
  }
}
