package me.andpay.oem.kb.biz.nitification.infoflow;

import static me.andpay.oem.kb.biz.home.Texts.awaitText;
import static me.andpay.oem.kb.biz.home.Texts.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.andpay.ac.term.api.cas.CashAcctService;
import me.andpay.ac.term.api.cas.CawsApplyRequest;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.common.webview.WebViewActivity;
import me.andpay.ti.base.AppBizException;

/**
 * The info flow opened from the home's notification row lists the user's notices, newest first,
 * and hands them to the home, whose info cards follow; a notice with a link opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoFlowTest {

  @Rule
  public SignIn signIn = new SignIn();

  @Test
  public void infoFlowListsTheNoticesAndTheHomeCardsFollow() throws AppBizException {
    HomePageActivity home = SignIn.signIn();
    awaitText(home, R.id.tv_info_subject_1, "欢迎使用");

    // A withdrawal made meanwhile puts a notice in the flow.
    CawsApplyRequest request = new CawsApplyRequest();
    request.setAmt(new BigDecimal("100"));
    ModuleManager.getModule(RpcModule.class).getLnkService(CashAcctService.class).applyWithdraw(request);

    ((View) home.findViewById(R.id.layout_announce).getParent()).performClick();
    Activity infoFlow = SignIn.next(home);
    final RecyclerView cards = (RecyclerView) infoFlow.findViewById(R.id.main_view);
    SignIn.await(new Callable<Boolean>() {
      public Boolean call() {
        return cards.getAdapter().getItemCount() == 2;
      }
    }, "not two notices");
    assertEquals("提现申请已受理", subject(cards.getLayoutManager().findViewByPosition(0)));
    assertEquals("欢迎使用", subject(cards.getLayoutManager().findViewByPosition(1)));

    awaitText(home, R.id.tv_info_subject_1, "提现申请已受理");
    assertEquals("欢迎使用", text(home, R.id.tv_info_subject_2));

    // The welcome notice carries a link: a tap opens it in the web page.
    cards.getLayoutManager().findViewByPosition(1).findViewById(R.id.layout_flow_card_main).performClick();
    SignIn.idle();
    Intent page = shadowOf(infoFlow).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), infoFlow.getPackageManager().resolveActivity(page, 0).activityInfo.name);
    assertEquals("http://127.0.0.1:18443/web/help/index.html", page.getStringExtra("url"));
  }

  private static String subject(View card) {
    return ((TextView) card.findViewById(R.id.tv_flow_card_subject)).getText().toString();
  }
}
