/*
 * A plain bean naming the app and the party id of whoever performs a resource change.
 */
package me.andpay.af.res.req;

/**
 * Who changes a resource, and in which app.
 */
public class ResourceOperRequest {

	private String appId;

	/**
	 * The performer's party id, as against the cfaPartyId the query beans filter by.
	 */
	private String performCfaPartyId;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getPerformCfaPartyId() {
		return performCfaPartyId;
	}

	public void setPerformCfaPartyId(String performCfaPartyId) {
		this.performCfaPartyId = performCfaPartyId;
	}
}
