/*
 * A scan-payment screen variant that only supplies its own title and QR-code save tip.
 */
package com.prisalia.sicpaysdk.PayScan;

/**
 * 京东支付界面
 *
 */

public class PayJDScanFragment extends BasePayScanFragment {

    @Override
    protected String getTitle() {
        return "京东钱包";
    }

    @Override
    protected String getQRCodeTip() {
        return "保存条码，用手机京东或京东钱包扫描完成支付";
    }
}
