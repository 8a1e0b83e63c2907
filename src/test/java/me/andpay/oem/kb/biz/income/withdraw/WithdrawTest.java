/*
 * Covers the withdraw screen, reached through openWithdraw. That helper opens the income tab,
 * waits for the balance, opens the screen and waits for its available-balance text, so every test
 * starts with the data loaded. The first test goes through the confirmation dialog to the server
 * and back to the income tab. The second test stays with the screen's own input checks.
 * Robolectric's ShadowDialog and ShadowToast expose the latest dialog and toast, which the
 * assertions read.
 */
package me.andpay.oem.kb.biz.income.withdraw;

import static me.andpay.oem.kb.biz.home.Texts.awaitText;
import static me.andpay.oem.kb.biz.home.Texts.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;

/**
 * Withdrawing from the income tab: the checks the screen makes, the trial, the confirmation and the
 * withdrawal, against the stand-in's balance (1288.50), limits (10 to 50000) and fee (0.5% + 2).
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

  @Rule
  public SignIn signIn = new SignIn();

  @Test
  public void confirmedWithdrawalLowersTheBalanceByItsAmount() {
    HomePageActivity home = SignIn.signIn();
    final Activity withdraw = openWithdraw(home);
    assertEquals("工商银行", text(withdraw, R.id.tv_issuer_name));
    assertEquals("服务费：0.5%+2元/笔", text(withdraw, R.id.tv_service_fee));

    // With a fee of 0.5% + 2, a withdrawal of 100 costs 0.50 + 2 = 2.50 and 97.50 arrives,
    // matching the confirmation text below.
    SignIn.enter(withdraw, R.id.et_withdraw_amt, "100", R.id.btn_withdraw);
    // The one-element array lets the anonymous Callable hand out the dialog it finds, since the
    // Callable can only capture final locals.
    final Dialog[] confirm = new Dialog[1];
    SignIn.await(new Callable<Boolean>() {
      public Boolean call() {
        confirm[0] = ShadowDialog.getLatestDialog();
        // The sure-button check makes sure the dialog found is the confirmation and not some other
        // latest dialog. isShowing waits until it is actually on screen.
        return confirm[0] != null && confirm[0].findViewById(R.id.com_prompt_sure_btn) != null && confirm[0].isShowing();
      }
    }, "no confirmation");
    assertEquals("提现金额： 100；\t\t手续费： 2.50；\t\t到账金额： 97.50",
        ((TextView) confirm[0].findViewById(R.id.com_prompt_dialog_tv)).getText().toString());
    confirm[0].findViewById(R.id.com_prompt_sure_btn).performClick();
    SignIn.await(new Callable<Boolean>() {
      public Boolean call() {
        return withdraw.isFinishing();
      }
    }, "withdraw screen still open");
    assertEquals("提现成功了，注意到账短信！", ShadowToast.getTextOfLatestToast());

    // Back on the income tab, shown again, the balance has fallen by the amount.
    ViewGroup bottomBar = (ViewGroup) home.findViewById(R.id.bottomBar);
    // Switching to another tab and back shows the income tab again, which reloads the balance:
    // 1288.50 - 100 = 1188.50.
    bottomBar.getChildAt(0).performClick();
    bottomBar.getChildAt(1).performClick();
    awaitText(home, R.id.tv_income_balance, "1188.50元");
  }

  @Test
  public void withdrawAllFillsTheBalanceAndAmountsOverItOrBelowTheMinimumAreRefused() {
    Activity withdraw = openWithdraw(SignIn.signIn());
    withdraw.findViewById(R.id.tv_withdraw_all).performClick();
    assertEquals("1288.50", text(withdraw, R.id.et_withdraw_amt));
    // Each idle call lets the previous toast and any posted work finish, so the next
    // getTextOfLatestToast reads the new message.
    SignIn.idle();

    // One cent over the balance of 1288.50 is refused here, and below, 9.99 is one cent under the
    // minimum of 10.
    SignIn.enter(withdraw, R.id.et_withdraw_amt, "1288.51", R.id.btn_withdraw);
    assertEquals("提现金额超过可提现余额", ShadowToast.getTextOfLatestToast());
    SignIn.idle();
    SignIn.enter(withdraw, R.id.et_withdraw_amt, "9.99", R.id.btn_withdraw);
    assertEquals("单笔提现金额不能低于10元", ShadowToast.getTextOfLatestToast());
    // No trial was asked for, so no confirmation is open.
    assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
  }

  /**
   * Income tab, its withdraw button, and the withdraw screen once its data is in.
   */
  private static Activity openWithdraw(HomePageActivity home) {
    ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
    awaitText(home, R.id.tv_income_balance, "1288.50元");
    home.findViewById(R.id.btn_income_withdraw).performClick();
    Activity withdraw = SignIn.next(home);
    awaitText(withdraw, R.id.tv_available_balance, "可提现余额1288.50元");
    return withdraw;
  }
}
