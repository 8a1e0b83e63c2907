/*
 * Presenter for the home screen, with no behaviour beyond BasePresenter.
 */
package me.andpay.oem.kb.biz.home;

import me.andpay.ma.mvp.base.BasePresenter;

public class HomePagePresenter extends BasePresenter<HomePageActivity> {

    public HomePagePresenter() {

    }

}
