package me.andpay.oem.kb.biz.seb.callback;

import me.andpay.ti.util.AttachmentItem;

/**
 * Results of /seb/signAgreement.action: the upload slot for a signed agreement, the upload of its
 * picture, and the recording of the signature.
 */
public interface SignAgreementCallback {

    void networkError(String errorMessage);

    void serverError(String errorMessage);

    void getAttachmentItem(AttachmentItem attachmentItem);

    void uploadPicture(boolean isSuccess);

    void uploadAttachmentItemSuccess();
}
