/*
 * Wraps the contact list passed to BasicInfoService.updateMobileInfo. The setter stores the
 * caller's own list, so later changes to that list show through this request.
 */
package me.andpay.ac.term.api.nglcs.service.basicInfo;

import java.util.List;

import me.andpay.ac.term.api.nglcs.domain.basicInfo.MobileContact;

public class SubmitMobileContactsRequest {
    private List<MobileContact> mobileContacts;

    public List<MobileContact> getMobileContacts() {
        return mobileContacts;
    }

    public void setMobileContacts(List<MobileContact> mobileContacts) {
        this.mobileContacts = mobileContacts;
    }
}
