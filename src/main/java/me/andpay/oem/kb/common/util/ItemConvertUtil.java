package me.andpay.oem.kb.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns uploaded-file tokens into the URLs the files are served at.
 */
public class ItemConvertUtil {

    /**
     * One URL per id in idUnderType (a comma-separated list), each
     * "&lt;url&gt;/&lt;attachmentType&gt;/&lt;id&gt;", where url is the file server ("upload.url").
     */
    public static List<String> getFileItemsUrl(String url, String idUnderType, String attachmentType) {
        List<String> urls = new ArrayList<String>();
        for (String id : idUnderType.split(",")) {
            urls.add(url + "/" + attachmentType + "/" + id.trim());
        }
        return urls;
    }
}
