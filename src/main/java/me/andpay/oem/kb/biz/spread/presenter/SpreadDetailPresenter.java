package me.andpay.oem.kb.biz.spread.presenter;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.spread.activity.SpreadDetailActivity;

/**
 * Presenter of the referral detail page. The page loads its details itself, so there is nothing
 * more here.
 */
public class SpreadDetailPresenter extends BasePresenter<SpreadDetailActivity> {
}
