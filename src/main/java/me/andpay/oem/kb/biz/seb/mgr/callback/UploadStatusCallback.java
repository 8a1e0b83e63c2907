package me.andpay.oem.kb.biz.seb.mgr.callback;

import java.util.List;

import me.andpay.ac.term.api.open.MicroAttachmentItem;

/**
 * Hears how an upload task group of FaceImgUploadHelper ends. The end is reported on the main
 * thread.
 */
public interface UploadStatusCallback {

    /**
     * The id of the group started for this callback, to retry or cancel it with.
     */
    void setUploadTaskGroupId(String taskGroupId);

    void allUploadSuccess(List<MicroAttachmentItem> successItems);

    /**
     * @param successItems the photos of the group that were uploaded
     */
    void uploadFailed(List<MicroAttachmentItem> successItems, String failedMsg);
}
