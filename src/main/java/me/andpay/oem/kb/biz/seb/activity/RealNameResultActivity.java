/*
 * Result screen where both the confirm button and the back key call finishFlow instead of only
 * closing this activity; every other key falls through to the default handling.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.view.KeyEvent;

import butterknife.OnClick;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;

import roboguice.inject.ContentView;

@ContentView(R.layout.seb_realname_result_layout)
public class RealNameResultActivity extends DhcBaseActivity  {



  @OnClick({R.id.seb_submit_success_btn})
  void onSureBtnClick(){

    finishFlow();

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean handled = true;
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finishFlow();
    } else {
      handled = super.onKeyDown(keyCode, event);
    }
    return handled;
  }
}
