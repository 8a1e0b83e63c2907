/*
 * Page returned by CmmksService.getCmmksProfitInfo: the CmmksProfitInfo entries, the page number
 * and the smallest record id in the page. setProfitInfos keeps the caller's list reference, so
 * later changes to that list show through getProfitInfos.
 */
package me.andpay.ac.term.api.cmmks;

import java.util.List;

public class CmmksProfitInfoResponse {
	
	/**
	 * 当前返回给客户端最小的分润记录ID,第一次下载为null
	 */
	private Long minProfitListId;
	
	/**
	 * 当前分页的页数
	 */
	private int numOfCurrentPage;
	
	/**
	 * 本页数据
	 */
	private List<CmmksProfitInfo> profitInfos;

	public Long getMinProfitListId() {
		return minProfitListId;
	}
	public void setMinProfitListId(Long minProfitListId) {
		this.minProfitListId = minProfitListId;
	}
	public int getNumOfCurrentPage() {
		return numOfCurrentPage;
	}
	public void setNumOfCurrentPage(int numOfCurrentPage) {
		this.numOfCurrentPage = numOfCurrentPage;
	}
	public List<CmmksProfitInfo> getProfitInfos() {
		return profitInfos;
	}
	public void setProfitInfos(List<CmmksProfitInfo> profitInfos) {
		this.profitInfos = profitInfos;
	}
	
}
