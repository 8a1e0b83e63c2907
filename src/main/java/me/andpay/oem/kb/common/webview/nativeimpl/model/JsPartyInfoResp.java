package me.andpay.oem.kb.common.webview.nativeimpl.model;

import me.andpay.oem.kb.common.contextdata.PartyInfo;

/**
 * Response wrapping a PartyInfo. It stays null until it is set.
 */
public class JsPartyInfoResp extends JsBaseResp {

	private PartyInfo partyInfo;

	public PartyInfo getPartyInfo() {
		return partyInfo;
	}

	public void setPartyInfo(PartyInfo partyInfo) {
		this.partyInfo = partyInfo;
	}
	
}
