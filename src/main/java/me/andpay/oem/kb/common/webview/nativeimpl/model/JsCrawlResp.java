package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * Crawl result for the page. CreditReportUtil.crawlData fills it with the response minus
 * "originalText".
 */
public class JsCrawlResp extends JsBaseResp {

	private String crawlData;

	public String getCrawlData() {
		return crawlData;
	}

	public void setCrawlData(String crawlData) {
		this.crawlData = crawlData;
	}

	
}
