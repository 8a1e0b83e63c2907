package me.andpay.oem.kb.common.service;

import com.google.inject.Inject;

import java.io.File;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.oem.kb.common.callback.FileUploadCallback;

/**
 * Uploads the photos of the real-name flow into the slots their micro attachment items name.
 */
public class UploadSebFileService {

    @Inject
    private UpLoadFileService upLoadFileService;

    /**
     * Uploads on the calling thread, then tells the callback: the item on success, or the item's
     * micro attachment type and a message on failure.
     */
    public void startUpload(FileUploadCallback callback, MicroAttachmentItem item, File file) {
        if (syncUpload(item, file)) {
            callback.uploadSuccess(item);
        } else {
            callback.uploadFailed(item.getMicroAttachmentType(), "图片上传失败，请稍后再试");
        }
    }

    public boolean syncUpload(MicroAttachmentItem item, File file) {
        return upLoadFileService.syncStartUpload(item, file);
    }
}
