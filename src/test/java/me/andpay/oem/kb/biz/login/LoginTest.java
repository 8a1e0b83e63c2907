/*
 * Drives sign-in, activation, merchant choice, the failure dialogs and logout through the app's
 * screens. The SignIn rule is the server, and SignIn's helpers (loginScreen, enter, next, follow,
 * awaitDialog, code and codes) move between activities and read the codes the server sent. Success
 * is judged from the Me tab header read by meHeader and from the RPC module's SSL state. Logout is
 * also judged by a UserAuthService call that must start failing once the session has ended.
 */
package me.andpay.oem.kb.biz.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import me.andpay.ac.term.api.auth.UserAuthService;
import me.andpay.component.duid.DUIDManager;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.home.me.MeFragment;
import me.andpay.oem.kb.biz.login.activity.ActivateCodeActivity;
import me.andpay.oem.kb.biz.login.activity.UserLoginActivity;
import me.andpay.stub.server.StubServer;
import me.andpay.ti.base.AppRtException;

/**
 * Signing in against the stand-in server: on a new device, on a device the server does not trust
 * (activation), with several merchants or none, with a wrong password, with the server down; and
 * logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

  /**
   * The field is named server because the server-down test stops the server through it.
   */
  @Rule
  public SignIn server = new SignIn();

  @Test
  public void newDeviceSignsInWithTheTextedCodeAndThePassword() {
    HomePageActivity home = SignIn.signIn();

    // The header joins the masked user name and the merchant name with "|", as built by meHeader.
    assertEquals("1380013****|演示商户", meHeader(home));
    // isSSLConnect on the RPC module shows that sign-in set up a secure connection.
    assertTrue(rpc().isSSLConnect());
  }

  @Test
  public void untrustedDeviceIsActivatedWithTheCodeAfterAWrongOne() {
    UserLoginActivity login = SignIn.loginScreen(StubServer.DEMO_USER_NAME);
    SignIn.enter(login, R.id.login_main_password_input, StubServer.DEMO_PASSWORD, R.id.login_main_next_btn);
    Activity activate = SignIn.next(login);
    assertTrue(activate instanceof ActivateCodeActivity);
    String texted = SignIn.code(StubServer.DEMO_USER_NAME);

    // Adds one to the six-digit code, wraps 999999 round to 000000 and zero-pads the result, so
    // the entry always differs from the real code but keeps its length. For example, 004211
    // becomes 004212.
    String wrong = String.format("%06d", (Integer.parseInt(texted) + 1) % 1000000);
    SignIn.enter(activate, R.id.login_activate_code_input, wrong, R.id.login_activate_code_sure_btn);
    SignIn.awaitDialog("激活码错误或已过期");
    // The error must be dismissed first so that the later getLatestDialog returns the voice-call
    // prompt and not this dialog.
    ShadowDialog.getLatestDialog().findViewById(R.id.com_prompt_sure_btn).performClick();
    // The voice call is offered; once agreed, the server phones a new code.
    activate.findViewById(R.id.login_activate_code_tip_tv).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.com_prompt_sure_btn).performClick();
    // A count of 2 means the server issued a second code after the texted one.
    SignIn.await(() -> SignIn.codes(StubServer.DEMO_USER_NAME).size() == 2, "no voice code");
    HomePageActivity home = SignIn.follow(activate, StubServer.DEMO_USER_NAME, StubServer.DEMO_PASSWORD);

    assertEquals("1380013****|演示商户", meHeader(home));
    assertTrue(rpc().isSSLConnect());
    // Exactly one file ending in _apos.bks must exist in the files directory, and it must not be
    // empty.
    String[] keystores = home.getFilesDir().list((dir, name) -> name.endsWith("_apos.bks"));
    assertEquals(1, keystores.length);
    assertTrue(new File(home.getFilesDir(), keystores[0]).length() > 0);
  }

  @Test
  public void userOfTwoMerchantsPicksOne() {
    UserLoginActivity login = SignIn.loginScreen(StubServer.CHAIN_USER_NAME);
    SignIn.enter(login, R.id.login_main_password_input, StubServer.DEMO_PASSWORD, R.id.login_main_next_btn);
    SignIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null, "no merchant choice");
    AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
    // The list has one entry per merchant, and clicking item 1 picks the second, which the header
    // must then name.
    assertEquals(2, choice.getListView().getAdapter().getCount());
    shadowOf(choice).clickOnItem(1);
    HomePageActivity home = SignIn.follow(SignIn.next(login), StubServer.CHAIN_USER_NAME, StubServer.DEMO_PASSWORD);

    assertEquals("1380013****|演示连锁二店", meHeader(home));
  }

  @Test
  public void wrongPasswordShowsTheServersMessage() {
    UserLoginActivity login = SignIn.loginScreen(StubServer.DEMO_USER_NAME);
    SignIn.enter(login, R.id.login_main_password_input, "Wrong1234", R.id.login_main_next_btn);

    SignIn.awaitDialog("用户名或密码错误");
  }

  @Test
  public void userWithoutMerchantIsTurnedAway() {
    UserLoginActivity login = SignIn.loginScreen(StubServer.NO_PARTY_USER_NAME);
    SignIn.enter(login, R.id.login_main_password_input, StubServer.DEMO_PASSWORD, R.id.login_main_next_btn);

    SignIn.awaitDialog("该用户尚未绑定任何商户，请先绑定商户！");
  }

  @Test
  public void loginWhileTheServerIsDownShowsTheNetworkError() {
    UserLoginActivity login = SignIn.loginScreen(StubServer.DEMO_USER_NAME);
    // Registered before, as on a device that has signed in; without it the login stops earlier.
    DUIDManager.getInstance(login).getDuidSynchronized();
    // The server is stopped only after the DUID call, so that call succeeds and only the login
    // request meets the stopped server.
    server.stopServer();
    SignIn.enter(login, R.id.login_main_password_input, StubServer.DEMO_PASSWORD, R.id.login_main_next_btn);

    // The expected text is the app's own network-error string, since no answer comes back from the
    // server.
    SignIn.awaitDialog(login.getString(R.string.com_please_check_network_str));
  }

  @Test
  public void logoutEndsTheSessionAndShowsTheMeTab() throws Exception {
    HomePageActivity home = SignIn.signIn();
    final UserAuthService userAuthService = rpc().getLnkService(UserAuthService.class);
    // checkPassword succeeding here sets the baseline. The same call throwing AppRtException after
    // logout is what shows the server session was closed.
    assertTrue(userAuthService.checkPassword(StubServer.DEMO_PASSWORD));
    assertTrue(rpc().isSSLConnect());
    // Opens the Me tab so that the settings row clicked next is on screen.
    meHeader(home);
    home.findViewById(R.id.layout_me_more_set).performClick();
    Activity moreSet = SignIn.next(home);
    moreSet.findViewById(R.id.scm_more_set_logout_btn).performClick();
    // Confirming the dialog logs out, and next(moreSet) then picks up the home activity the app
    // returns to.
    ShadowDialog.getLatestDialog().findViewById(R.id.com_operation_dialog_sure_btn).performClick();
    HomePageActivity after = (HomePageActivity) SignIn.next(moreSet);

    assertTrue(after.getSupportFragmentManager().findFragmentByTag(MeFragment.class.getName()).isVisible());
    assertEquals(after.getString(R.string.dhc_me_login_register),
        ((TextView) after.findViewById(R.id.tv_me_user_name)).getText().toString());
    assertFalse(rpc().isSSLConnect());
    // This is polled rather than checked once, because the server-side logout may finish after the
    // client's state has changed.
    SignIn.await(() -> {
      try {
        userAuthService.checkPassword(StubServer.DEMO_PASSWORD);
        return false;
      } catch (AppRtException e) {
        return true;
      }
    }, "the server session is still open");

    // Signing in again asks only for the password.
    after.findViewById(R.id.layout_me_detail).performClick();
    Activity login = SignIn.next(after);
    assertTrue(login instanceof UserLoginActivity);
    assertEquals("1380013****|演示商户", meHeader(SignIn.follow(login, StubServer.DEMO_USER_NAME, StubServer.DEMO_PASSWORD)));
  }

  /**
   * Opens the Me tab; the name and the merchant its header shows.
   */
  private static String meHeader(HomePageActivity home) {
    ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
    // The idle call lets the fragment switch run, so the header views hold current values when
    // they are read.
    SignIn.idle();
    return ((TextView) home.findViewById(R.id.tv_me_user_name)).getText() + "|"
        + ((TextView) home.findViewById(R.id.tv_me_party_name)).getText();
  }

  private static RpcModule rpc() {
    return ModuleManager.getModule(RpcModule.class);
  }
}
