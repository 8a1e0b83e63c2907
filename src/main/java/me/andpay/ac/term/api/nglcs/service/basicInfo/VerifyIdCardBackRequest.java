/*
 * Input to BasicInfoService.verifyIdCardBack. The field named fileSrvId holds an AttachmentItem,
 * not an id string.
 */
package me.andpay.ac.term.api.nglcs.service.basicInfo;

import me.andpay.ti.util.AttachmentItem;

public class VerifyIdCardBackRequest {
    private AttachmentItem fileSrvId;

    public AttachmentItem getFileSrvId() {
        return fileSrvId;
    }

    public void setFileSrvId(AttachmentItem fileSrvId) {
        this.fileSrvId = fileSrvId;
    }
}
