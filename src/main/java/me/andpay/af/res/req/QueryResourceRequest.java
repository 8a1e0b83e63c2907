/*
 * A plain, non-serializable bean for a resource query: the app, the user's party id, one search
 * key, an offset and a page size, with no checks.
 */
package me.andpay.af.res.req;

/**
 * Filter and paging for querying resources of one app.
 */
public class QueryResourceRequest {

	private String appId;

	private String cfaPartyId;

	/**
	 * A single key, by name the counterpart of the searchKeys field on the resource beans.
	 */
	private String searchKey;

	/**
	 * Row offset as a long. Both it and maxResults default to 0, and neither is bounded here.
	 */
	private long first;

	private int maxResults;

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getCfaPartyId() {
		return cfaPartyId;
	}

	public void setCfaPartyId(String cfaPartyId) {
		this.cfaPartyId = cfaPartyId;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public long getFirst() {
		return first;
	}

	public void setFirst(long first) {
		this.first = first;
	}

	public int getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}
}
