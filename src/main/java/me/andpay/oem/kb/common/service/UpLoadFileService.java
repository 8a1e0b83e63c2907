package me.andpay.oem.kb.common.service;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;

import me.andpay.oem.kb.common.util.ItemConvertUtil;
import me.andpay.ti.util.AttachmentItem;
import me.andpay.timobileframework.util.LogUtil;
import me.andpay.timobileframework.util.OkHttpUtil;
import me.andpay.timobileframework.util.PropertiesUtil;

/**
 * Uploads a file into the slot an attachment item names on the file server ("upload.url"): an
 * HTTP POST of the file's bytes to the address the file is then served at.
 */
public class UpLoadFileService {

    private static final String TAG = UpLoadFileService.class.getName();

    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");

    /**
     * Uploads on the calling thread; true when the server took the file.
     */
    public boolean syncStartUpload(AttachmentItem attachmentItem, File file) {
        String url = ItemConvertUtil.getFileItemsUrl(PropertiesUtil.getStringValue("upload.url"),
                attachmentItem.getIdUnderType(), attachmentItem.getAttachmentType()).get(0);
        Request request = new Request.Builder().url(url).post(RequestBody.create(FILE_TYPE, file)).build();
        try {
            Response response = OkHttpUtil.execute(request);
            response.body().close();
            return response.isSuccessful();
        } catch (IOException e) {
            LogUtil.e(TAG, "upload to " + url + " failed", e);
            return false;
        }
    }
}
