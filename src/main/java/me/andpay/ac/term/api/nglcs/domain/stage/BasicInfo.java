/*
 * Wraps a single PartyAdditionInfo in a mutable holder with one getter and setter; the value is
 * null until set.
 */
package me.andpay.ac.term.api.nglcs.domain.stage;

import me.andpay.ac.term.api.nglcs.domain.basicInfo.PartyAdditionInfo;

public class BasicInfo {

	private PartyAdditionInfo partyAdditionInfo;

	public PartyAdditionInfo getPartyAdditionInfo() {
		return partyAdditionInfo;
	}

	public void setPartyAdditionInfo(PartyAdditionInfo partyAdditionInfo) {
		this.partyAdditionInfo = partyAdditionInfo;
	}

}
