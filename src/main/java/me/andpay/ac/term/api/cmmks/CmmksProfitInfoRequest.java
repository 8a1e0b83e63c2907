/*
 * Request for CmmksService.getCmmksProfitInfo. profitOwner is the only field marked @NotNull.
 * pageSize is a primitive int, so when unset it is 0 rather than null, while profitListId may be
 * null.
 */
package me.andpay.ac.term.api.cmmks;

import javax.validation.constraints.NotNull;

public class CmmksProfitInfoRequest {
	
	/**
	 * 分润的归属,目前只有 AGENT-文traderId
	 */
	@NotNull
	private String profitOwner;
	
	/**
	 * 每页需要记录的数目
	 */
	private int pageSize;
	
	/**
	 * 当前获取的分润ID，空则表示获取最新的
	 */
	private Long profitListId;

	public String getProfitOwner() {
		return profitOwner;
	}

	public void setProfitOwner(String profitOwner) {
		this.profitOwner = profitOwner;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public Long getProfitListId() {
		return profitListId;
	}

	public void setProfitListId(Long profitListId) {
		this.profitListId = profitListId;
	}

}
