/*
 * A scan-payment screen variant that only supplies its own title and QR-code save tip.
 */
package com.prisalia.sicpaysdk.PayScan;

/**
 * 银联支付界面
 *
 */

public class PayUnionScanFragment extends BasePayScanFragment {

    @Override
    protected String getTitle() {
        return "银联二维码";
    }

    @Override
    protected String getQRCodeTip() {
        return "保存条码，用银联APP扫描完成支付";
    }
}
