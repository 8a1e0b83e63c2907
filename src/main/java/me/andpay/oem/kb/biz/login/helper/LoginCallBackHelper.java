/*
 * Routes a logged-in user to the home screen. nextPage removes the stored old password from the
 * app context and calls goHome. Only while the page is active, goHome closes the progress dialog,
 * starts HomePageActivity with CLEAR_TOP and finishes the calling page.
 */
package me.andpay.oem.kb.biz.login.helper;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.home.HomePageActivity;
import me.andpay.oem.kb.common.contextdata.LoginUserInfo;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;

public class LoginCallBackHelper {

  /**
   * 登录成功展示相应的页面
   * @param page
   */
  public static void nextPage(TiCompatActivity page) {

    // 清除旧密码
    page.getAppContext().removeAttribute("old_pwd");

    LoginUserInfo userInfo = (LoginUserInfo) page.getAppContext().getAttribute("login_user");

    goHome(page);

  }

  public static void gotToModifyPassword(TiCompatActivity page) {
  }

  public static void goHome(TiCompatActivity page) {
    if (ActivityUtil.isActive(page)) {
      ProcessDialogUtil.closeDialog();
      // The extras map is always empty here, so goHomePage's loop adds no extras.
      Map<String, String> intentData = new HashMap<String, String>();
      goHomePage(page, intentData);
    }
  }

  private static void goHomePage(Activity page, Map<String, String> intentData) {
    Intent intent = null;
    intent = new Intent(page, HomePageActivity.class);
    Iterator<String> iter = intentData.keySet().iterator();
    while (iter.hasNext()) {
      String key = iter.next();
      intent.putExtra(key, intentData.get(key));
    }
    // CLEAR_TOP clears activities above an existing HomePageActivity. Finishing the page then
    // removes the calling screen too.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    page.startActivity(intent);
    page.finish();
  }
}
