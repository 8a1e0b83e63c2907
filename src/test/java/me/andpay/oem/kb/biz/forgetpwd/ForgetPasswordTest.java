/*
 * Drives the forgot-password screens from the login screen, using the SignIn rule for the server
 * and the navigation helpers. The first test goes through the number, the texted code and the new
 * password. It then proves the old password brings up the error dialog, and that the new one signs
 * in. The second test enters a number the server does not know and expects a dialog and no next
 * screen.
 */
package me.andpay.oem.kb.biz.forgetpwd;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.login.activity.UserLoginActivity;
import me.andpay.stub.server.StubServer;

/**
 * The forgotten password, from the login screen: the number, the texted code, the new password;
 * then the old password fails and the new one signs in. An unknown number goes no further.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

  /**
   * Typed into both the password field and its confirmation, and used again for the final sign-in.
   */
  private static final String NEW_PASSWORD = "New12345";

  @Rule
  public SignIn server = new SignIn();

  @Test
  public void passwordIsResetWithTheTextedCode() {
    UserLoginActivity login = SignIn.loginScreen(StubServer.DEMO_USER_NAME);
    login.findViewById(R.id.login_main_forget_password_tv).performClick();
    Activity input = SignIn.next(login);
    input.findViewById(R.id.forgetpwd_input_phone_next_btn).performClick();
    Activity verify = SignIn.next(input);
    verify.findViewById(R.id.forgetpwd_verification_code_send_btn).performClick();
    // The code is sent asynchronously; waiting until the list of codes for the number is non-empty
    // keeps SignIn.code from reading too early.
    SignIn.await(() -> !SignIn.codes(StubServer.DEMO_USER_NAME).isEmpty(), "no code sent");
    SignIn.enter(verify, R.id.forgetpwd_verification_code_input, SignIn.code(StubServer.DEMO_USER_NAME),
        R.id.forgetpwd_verification_code_next_btn);
    Activity reset = SignIn.next(verify);
    ((TextView) reset.findViewById(R.id.forgetpwd_reset_pwd_input)).setText(NEW_PASSWORD);
    SignIn.enter(reset, R.id.forgetpwd_reset_pwd_sure_input, NEW_PASSWORD, R.id.forgetpwd_reset_pwd_btn);
    UserLoginActivity again = (UserLoginActivity) SignIn.next(reset);

    SignIn.enter(again, R.id.login_main_password_input, StubServer.DEMO_PASSWORD, R.id.login_main_next_btn);
    // The old password must now be refused with this dialog; its confirm button closes the dialog
    // before the retry.
    SignIn.awaitDialog("用户名或密码错误");
    ShadowDialog.getLatestDialog().findViewById(R.id.com_prompt_sure_btn).performClick();
    // Ends on the home page, signed in.
    SignIn.follow(again, StubServer.DEMO_USER_NAME, NEW_PASSWORD);
  }

  @Test
  public void unknownNumberIsRefused() {
    UserLoginActivity login = SignIn.loginScreen(StubServer.DEMO_USER_NAME);
    login.findViewById(R.id.login_main_forget_password_tv).performClick();
    Activity input = SignIn.next(login);
    // A number the test server has no user for.
    SignIn.enter(input, R.id.forgetpwd_input_phone_edit, "13900000000", R.id.forgetpwd_input_phone_next_btn);

    SignIn.awaitDialog("该手机号尚未注册");
    // No started activity means the flow stayed on the phone input screen.
    assertNull(shadowOf(input).getNextStartedActivity());
  }
}
