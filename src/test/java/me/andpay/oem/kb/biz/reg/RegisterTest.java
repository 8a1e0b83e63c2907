/*
 * Walks registration from the launcher through the Me tab: phone entry, the verification code, the
 * password, then the login screen that follow completes with the new credentials. Each screen is
 * reached with SignIn.next from the screen before it. The code is read back from the server
 * through SignIn.code.
 */
package me.andpay.oem.kb.biz.reg;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.biz.reg.activity.RegSetPasswordActivity;

/**
 * Registration of a new number from the Me tab: the texted code (a wrong one first), the password,
 * then logging in with the new number.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

  /**
   * The final checks expect this number in masked form and a merchant name built from its last
   * four digits.
   */
  private static final String PHONE = "13900139000";

  @Rule
  public SignIn server = new SignIn();

  @Test
  public void newNumberRegistersAndLogsIn() {
    HomePageActivity home = SignIn.startFromLauncher();
    ViewGroup bottomBar = (ViewGroup) home.findViewById(R.id.bottomBar);
    bottomBar.getChildAt(3).performClick();
    SignIn.idle();
    home.findViewById(R.id.layout_me_detail).performClick();
    Activity phone = SignIn.next(home);
    SignIn.enter(phone, R.id.reg_user_phone_input_edit, PHONE, R.id.reg_user_phone_next_step_btn);
    Activity verify = SignIn.next(phone);
    String texted = SignIn.code(PHONE);

    // The code plus one, wrapped and zero-padded to six digits, so it is always wrong but keeps
    // the right length.
    String wrong = String.format("%06d", (Integer.parseInt(texted) + 1) % 1000000);
    SignIn.enter(verify, R.id.reg_verification_code_input, wrong, R.id.reg_verification_code_next_btn);
    SignIn.awaitDialog(verify.getString(R.string.lam_verify_code_error_str));
    SignIn.enter(verify, R.id.reg_verification_code_input, texted, R.id.reg_verification_code_next_btn);
    Activity password = SignIn.next(verify);
    assertEquals(RegSetPasswordActivity.class, password.getClass());
    ((TextView) password.findViewById(R.id.reg_setpassword_input)).setText("Reg12345");
    // Both password fields get the same value: the first is set directly, and the second through
    // enter, which also taps next.
    SignIn.enter(password, R.id.reg_setpassword_sure_input, "Reg12345", R.id.reg_setpassword_next_btn);
    HomePageActivity loggedIn = SignIn.follow(SignIn.next(password), PHONE, "Reg12345");

    ((ViewGroup) loggedIn.findViewById(R.id.bottomBar)).getChildAt(3).performClick();
    SignIn.idle();
    assertEquals("1390013****", ((TextView) loggedIn.findViewById(R.id.tv_me_user_name)).getText().toString());
    assertEquals("商户9000", ((TextView) loggedIn.findViewById(R.id.tv_me_party_name)).getText().toString());
  }
}
