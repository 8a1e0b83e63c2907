/*
 * Presenter for the referee page that adds nothing to BasePresenter.
 */
package me.andpay.oem.kb.biz.scm.presenter;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.scm.activity.MyRefereeActivity;

public class MyRefereePresenter extends BasePresenter<MyRefereeActivity>{

}
