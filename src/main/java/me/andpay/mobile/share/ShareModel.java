package me.andpay.mobile.share;

import java.io.Serializable;
import java.util.Map;

/**
 * What to share and where: the channel (shareType, a ShareSDK platform name such as "Wechat",
 * "WechatMoments", "QQ", "QZone" or "ShortMessage"), the title, text and link, an image by URL or
 * by local path, and extra attributes of the caller.
 */
public class ShareModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private String shareType;

    private String title;

    private String content;

    private String shortUrl;

    private String imageUrl;

    private String imagePath;

    private Map<String, String> extAttrs;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Map<String, String> getExtAttrs() {
        return extAttrs;
    }

    public void setExtAttrs(Map<String, String> extAttrs) {
        this.extAttrs = extAttrs;
    }
}
