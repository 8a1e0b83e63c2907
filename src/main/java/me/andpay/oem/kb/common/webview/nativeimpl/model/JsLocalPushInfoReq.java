package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * A local notification the page asks for; CreditReportUtil.localPush takes it and shows nothing.
 */
public class JsLocalPushInfoReq {
}
