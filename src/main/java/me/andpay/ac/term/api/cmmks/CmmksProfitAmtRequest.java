/*
 * Request passed to CmmksService.getCmmksProfitAmt; its single field names the profit owner.
 */
package me.andpay.ac.term.api.cmmks;

public class CmmksProfitAmtRequest {
	
	/**
	 * 分润的归属,目前只有 AGENT-文traderId
	 */
	private String profitOwner;

	public String getProfitOwner() {
		return profitOwner;
	}

	public void setProfitOwner(String profitOwner) {
		this.profitOwner = profitOwner;
	}

}
