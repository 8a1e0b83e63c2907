/*
 * Callback for the outcome of a file upload: the stored attachment item, or a reason code and
 * message.
 */
package me.andpay.oem.kb.common.callback;

import me.andpay.ac.term.api.open.MicroAttachmentItem;

/**
 * 文件上传回调接口
 */
public interface FileUploadCallback {
    void uploadSuccess(MicroAttachmentItem attachmentItem);

    void uploadFailed(String reasonCode, String reason);
}
