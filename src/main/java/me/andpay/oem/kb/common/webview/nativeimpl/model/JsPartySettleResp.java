package me.andpay.oem.kb.common.webview.nativeimpl.model;

import me.andpay.ac.term.api.cif.PartySettleInfo;

/**
 * Response wrapping a PartySettleInfo. The setter stores the object by reference.
 */
public class JsPartySettleResp extends JsBaseResp {

	private PartySettleInfo partySettleInfo;

	public PartySettleInfo getPartySettleInfo() {
		return partySettleInfo;
	}

	public void setPartySettleInfo(PartySettleInfo partySettleInfo) {
		this.partySettleInfo = partySettleInfo;
	}
	
}
