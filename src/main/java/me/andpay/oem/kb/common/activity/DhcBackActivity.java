/*
 * Makes the on-screen back row and the hardware back key both call back(), which finishes the
 * activity unless a subclass overrides it; other keys go to the parent handler.
 */
package me.andpay.oem.kb.common.activity;

import android.view.KeyEvent;

import butterknife.OnClick;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.R;

public class DhcBackActivity<P extends BasePresenter> extends DhcBaseActivity<P> {

    @OnClick(R.id.com_back_lay)
    void onBackClick() {
        back();
    }

    protected void back() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret ;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }

        return ret;
    }
}
