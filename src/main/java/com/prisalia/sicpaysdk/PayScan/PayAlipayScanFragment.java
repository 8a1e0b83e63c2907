/*
 * A scan-payment screen variant that only supplies its own title and QR-code save tip.
 */
package com.prisalia.sicpaysdk.PayScan;

/**
 * 支付宝支付界面
 *
 */

public class PayAlipayScanFragment extends BasePayScanFragment {

    @Override
    protected String getTitle() {
        return "支付宝支付";
    }

    @Override
    protected String getQRCodeTip() {
        return "保存条码，用支付宝扫描完成支付";
    }
}
