/*
 * Single-field input to BasicInfoService.updateBasicInfo. It carries a PartyAdditionInfo that
 * stays null until setPartyAdditionInfo is called.
 */
package me.andpay.ac.term.api.nglcs.service.basicInfo;

import me.andpay.ac.term.api.nglcs.domain.basicInfo.PartyAdditionInfo;

public class UpdateBasicInfoRequest {

    private PartyAdditionInfo partyAdditionInfo;

    public PartyAdditionInfo getPartyAdditionInfo() {
        return partyAdditionInfo;
    }

    public void setPartyAdditionInfo(PartyAdditionInfo partyAdditionInfo) {
        this.partyAdditionInfo = partyAdditionInfo;
    }

}
