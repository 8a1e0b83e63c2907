package me.andpay.oem.kb.common.webview.util;

import android.webkit.WebView;

import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.home.card.helper.DhcHelper;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsRepayReq;

/**
 * Repayment of a loan, asked for by a web page.
 */
public class RepayUtil {

    /**
     * Opens the repayment page of the loan application in the repayment web app, with the same
     * router data as the app's other pages of that web app.
     */
    public static void startRepay(JsRepayReq jsRepayReq, WebView webView) {
        String url = DhcHelper.getDhcWebHost() + "?firstPage=repay&idLoanApply=" + jsRepayReq.getIdLoanApply();
        PageRouterModuleManager.openWithRoute(webView.getContext(), url, DhcHelper.getDhcRouterMap());
    }
}
