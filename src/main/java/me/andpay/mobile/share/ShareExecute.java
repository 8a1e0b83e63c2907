package me.andpay.mobile.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import me.andpay.ma.module.app.ModuleApp;

/**
 * Shares a ShareModel through the channel it names, by handing its text (title, content and link)
 * to the channel's app with Android's share intents: "ShortMessage" opens the SMS composer, the
 * WeChat and QQ channels open WeChat, QQ or Qzone when installed, and any other channel the
 * system's share chooser. The vendor share SDK is not used, so images are not sent and the outcome
 * known is whether the app could be opened: success once it is, failure when it is not installed.
 */
public class ShareExecute {

    public static final String WECHAT = "Wechat";

    public static final String WECHAT_MOMENTS = "WechatMoments";

    public static final String QQ = "QQ";

    public static final String QZONE = "QZone";

    public static final String SHORT_MESSAGE = "ShortMessage";

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private static final String QZONE_PACKAGE = "com.qzone";

    private final ShareListener shareListener;

    public ShareExecute(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void share(ShareModel model) {
        String platform = model.getShareType();
        Context context = ModuleApp.getModuleApp();
        if (context == null) {
            failed(platform, "分享不可用");
            return;
        }
        String text = shareText(model);
        Intent intent;
        if (SHORT_MESSAGE.equals(platform)) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", text);
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            if (model.getTitle() != null) {
                intent.putExtra(Intent.EXTRA_SUBJECT, model.getTitle());
            }
            intent.putExtra(Intent.EXTRA_TEXT, text);
            String targetPackage = targetPackage(platform);
            if (targetPackage != null) {
                if (!isInstalled(context, targetPackage)) {
                    failed(platform, "未安装" + appName(platform));
                    return;
                }
                intent.setPackage(targetPackage);
            } else {
                intent = Intent.createChooser(intent, model.getTitle());
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            failed(platform, "没有可用于分享的应用");
            return;
        }
        if (shareListener != null) {
            shareListener.onShareSuccess(platform);
        }
    }

    private void failed(String platform, String message) {
        if (shareListener != null) {
            shareListener.onShareFailed(platform, message);
        }
    }

    /**
     * Title, content and link, one to a line, leaving out the blank ones.
     */
    static String shareText(ShareModel model) {
        StringBuilder text = new StringBuilder();
        append(text, model.getTitle());
        append(text, model.getContent());
        append(text, model.getShortUrl());
        return text.toString();
    }

    private static void append(StringBuilder text, String part) {
        if (part != null && part.trim().length() > 0) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(part.trim());
        }
    }

    static String targetPackage(String platform) {
        if (WECHAT.equals(platform) || WECHAT_MOMENTS.equals(platform)) {
            return WECHAT_PACKAGE;
        } else if (QQ.equals(platform)) {
            return QQ_PACKAGE;
        } else if (QZONE.equals(platform)) {
            return QZONE_PACKAGE;
        }
        return null;
    }

    private static String appName(String platform) {
        if (WECHAT.equals(platform) || WECHAT_MOMENTS.equals(platform)) {
            return "微信";
        } else if (QZONE.equals(platform)) {
            return "QQ空间";
        }
        return "QQ";
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
