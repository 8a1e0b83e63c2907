/*
 * A scan-payment screen variant that only supplies its own title and QR-code save tip.
 */
package com.prisalia.sicpaysdk.PayScan;

/**
 * 微信支付界面
 *
 */

public class PayWechatScanFragment extends BasePayScanFragment{

    @Override
    protected String getTitle() {
        return "微信支付";
    }

    @Override
    protected String getQRCodeTip() {
        return "保存条码，用微信扫描完成支付";
    }
}
