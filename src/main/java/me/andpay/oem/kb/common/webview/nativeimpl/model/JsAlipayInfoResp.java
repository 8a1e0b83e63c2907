package me.andpay.oem.kb.common.webview.nativeimpl.model;

import java.util.Map;

/**
 * Carries a payment result back to the page. Every field stays null when it is built from a null
 * map.
 */
public class JsAlipayInfoResp extends JsBaseResp {
    private String alipayMemo;
    private String alipayResult;
    private String alipayResultStatus;

    /**
     * Reads the keys "memo", "result" and "resultStatus"; a missing key leaves its field null.
     */
    public JsAlipayInfoResp(Map<String,String> result){
        if (result != null) {
            this.alipayMemo = result.get("memo");
            this.alipayResult = result.get("result");
            this.alipayResultStatus = result.get("resultStatus");
        }
    }

    public String getAlipayMemo() {
        return alipayMemo;
    }

    public void setAlipayMemo(String alipayMemo) {
        this.alipayMemo = alipayMemo;
    }

    public String getAlipayResult() {
        return alipayResult;
    }

    public void setAlipayResult(String alipayResult) {
        this.alipayResult = alipayResult;
    }

    public String getAlipayResultStatus() {
        return alipayResultStatus;
    }

    public void setAlipayResultStatus(String alipayResultStatus) {
        this.alipayResultStatus = alipayResultStatus;
    }
}
