/*
 * Opens the share page's destinations. Two methods start activities from the fragment's host
 * activity, one of them passing the days string as the extra "immediatePromotionDays". A third
 * opens a help web page built from the DHC app-term host through the page router.
 */
package me.andpay.oem.kb.biz.home.share;

import android.content.Intent;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.home.card.helper.DhcHelper;
import me.andpay.oem.kb.biz.spread.activity.ImmediatePromotionActivity;
import me.andpay.oem.kb.biz.spread.activity.SpreadDetailActivity;

public class SharePresenter extends BasePresenter<ShareFragment> {

    public void jumpToImmediatePromotion(String days) {
        Intent intent = new Intent(getPage().getActivity(), ImmediatePromotionActivity.class);
        // The days string is stored as given, without parsing; a null value becomes a null extra.
        intent.putExtra("immediatePromotionDays", days);
        getPage().getActivity().startActivity(intent);
    }

    public void jumpToSpreadDetail() {
        Intent intent = new Intent(getPage().getActivity(), SpreadDetailActivity.class);
        // No extras are attached, so the detail activity starts with only its class.
        getPage().getActivity().startActivity(intent);
    }

    public void jumpToGradleIncome() {
        // The help path is appended straight onto the app-term host, with no separator added.
        String popularizeHelpUrl = DhcHelper.getDhcAppTermHost() + "oem/popularizeHelp";
        PageRouterModuleManager.openWithRoute(getPage().getActivity(), popularizeHelpUrl, null);
    }

}
