/*
 * Wrapper around one list of CampaignInfo, used as the map value returned by
 * CampaignService.getValidCampMap and getValidCampMapNoLogin.
 */
package me.andpay.ac.term.api.cms;

import java.util.List;

public class CampaignListInfo {

	private List<CampaignInfo> campaignInfoList;

	public List<CampaignInfo> getCampaignInfoList() {
		return campaignInfoList;
	}

	public void setCampaignInfoList(List<CampaignInfo> campaignInfoList) {
		this.campaignInfoList = campaignInfoList;
	}
	
}
