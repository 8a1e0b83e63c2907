package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * Page request carrying a report code together with that report's HTML as a string.
 */
public class JsParseReportInfoReq {

	private String reportCode;
	private String reportHtml;
	public String getReportCode() {
		return reportCode;
	}
	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}
	public String getReportHtml() {
		return reportHtml;
	}
	public void setReportHtml(String reportHtml) {
		this.reportHtml = reportHtml;
	}
}
