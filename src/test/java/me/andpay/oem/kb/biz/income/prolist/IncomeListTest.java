/*
 * Drives the income screens under Robolectric, with the SignIn rule supplying the server and the
 * signed-in home screen. Each test opens the income tab (child 1 of the bottom bar) and then the
 * income list. Loading is asynchronous, so the tests poll with SignIn.await and a Callable until
 * the RecyclerView adapter reaches an expected count. The first test also sends withdrawals
 * straight through the RPC module so that a refresh has new rows to find. rowCount, money and
 * pullUp are the shared helpers for counting rows, reading a row's amount and dragging the list.
 */
package me.andpay.oem.kb.biz.income.prolist;

import static me.andpay.oem.kb.biz.home.Texts.awaitText;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.andpay.ac.term.api.cas.CashAcctService;
import me.andpay.ac.term.api.cas.CawsApplyRequest;
import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.stub.server.StubServer;
import me.andpay.ti.base.AppBizException;

/**
 * The income tab's balance and its income list: the first page, a pull that reloads it and a pull
 * at its end that appends the next page, against the demo's cash account on the stand-in; and a
 * merchant with no income.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeListTest {

  @Rule
  public SignIn signIn = new SignIn();

  @Test
  public void incomeListRefreshesAndLoadsThePageAfterItsLastRow() throws AppBizException {
    HomePageActivity home = SignIn.signIn();
    ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
    // Waiting for the balance text makes sure the tab has loaded before its list row is clicked.
    awaitText(home, R.id.tv_income_balance, "1288.50元");
    home.findViewById(R.id.layout_income_list).performClick();
    Activity list = SignIn.next(home);
    RecyclerView rows = (RecyclerView) list.findViewById(R.id.main_view);
    // The demo account starts with three rows, which sets the baseline for the later counts of 20
    // and then 23.
    SignIn.await(rowCount(rows, 3), "not the demo's 3 rows");

    // Twenty withdrawals made meanwhile come in with a pull: a page of 20 rows, newest first.
    CawsApplyRequest request = new CawsApplyRequest();
    request.setAmt(new BigDecimal("10"));
    // Twenty withdrawals fill the first page exactly: together with the 3 older rows there are 23
    // entries, more than one page of 20.
    for (int i = 0; i < 20; i++) {
      ModuleManager.getModule(RpcModule.class).getLnkService(CashAcctService.class).applyWithdraw(request);
    }
    PullRefreshLayout pull = (PullRefreshLayout) list.findViewById(R.id.swipe_container);
    // autoRefresh triggers the same reload as a user pull, so the list is replaced by the newest
    // page rather than appended to.
    pull.autoRefresh();
    SignIn.await(rowCount(rows, 20), "no first page of 20");
    // Row 0 is the newest entry, one of the withdrawals, so it shows a negative amount.
    assertEquals("-10元", money(rows, 0));

    // The list is scrolled to its last row so the upward drag starts at the list's end.
    rows.scrollToPosition(19);
    SignIn.idle();
    pullUp(pull);
    // The next page holds the remaining 3 rows, giving 20 + 3 = 23, and the last of them is the
    // demo's income of 860.00.
    SignIn.await(rowCount(rows, 23), "no next page");
    assertEquals("+860.00元", money(rows, 22));
  }

  @Test
  public void merchantWithoutIncomeSeesNoBalanceAndTheNoDataView() {
    HomePageActivity home = SignIn.follow(SignIn.loginScreen(StubServer.NON_MEMBER_USER_NAME),
        StubServer.NON_MEMBER_USER_NAME, StubServer.DEMO_PASSWORD);
    ((ViewGroup) home.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
    awaitText(home, R.id.tv_income_balance, "0.00元");
    home.findViewById(R.id.layout_income_list).performClick();
    final Activity list = SignIn.next(home);
    SignIn.await(new Callable<Boolean>() {
      public Boolean call() {
        return list.findViewById(R.id.dhc_com_no_data_layout).isShown();
      }
    }, "no no-data view");
  }

  /**
   * The amount the row at the position shows, scrolled into view.
   */
  private static String money(RecyclerView rows, int position) {
    // RecyclerView only lays out positions near the visible window, so findViewByPosition would
    // give null for a row off screen. The idle call lets the layout pass run after the scroll.
    rows.scrollToPosition(position);
    SignIn.idle();
    View row = rows.getLayoutManager().findViewByPosition(position);
    return ((TextView) row.findViewById(R.id.tv_money)).getText().toString();
  }

  /**
   * A finger dragging the list up past its end.
   */
  private static void pullUp(View layout) {
    // Builds one synthetic gesture that shares a single downTime. It starts with DOWN at 80% of
    // the height, then sends ten MOVE events, each 60 px higher and 10 ms later, then UP at y -
    // 600. For a layout 1000 px tall that is a drag from y=800 to y=200 over 120 ms.
    long time = SystemClock.uptimeMillis();
    float x = layout.getWidth() / 2f;
    float y = layout.getHeight() * 0.8f;
    layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
    for (int i = 1; i <= 10; i++) {
      layout.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
    }
    layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
  }

  /**
   * Returns a fresh condition on each call. It tests for equality, so a list that overshoots the
   * count never satisfies it.
   */
  private static Callable<Boolean> rowCount(final RecyclerView rows, final int count) {
    return new Callable<Boolean>() {
      public Boolean call() {
        return rows.getAdapter().getItemCount() == count;
      }
    };
  }
}
