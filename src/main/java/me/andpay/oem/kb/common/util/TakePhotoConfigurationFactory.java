/*
 * Fills a photo-capture configuration with screen settings chosen by its photo type, and returns
 * the same object. A null argument becomes a new configuration of type "2". Types "0", "1", "2"
 * and "3" each overwrite the album, error-sample, frame and text settings, while any other type
 * keeps the values the caller set. Finally, blank alert and tip texts are reset to empty strings.
 */
package me.andpay.oem.kb.common.util;

import me.andpay.oem.kb.common.model.TakePhotoConfiguration;
import me.andpay.ti.util.StringUtil;

public class TakePhotoConfigurationFactory {
    public static TakePhotoConfiguration createConfiguration(TakePhotoConfiguration configuration){
        if(configuration == null){
            configuration = new TakePhotoConfiguration();
            configuration.setPhotoType("2");
        }

        // Only this type shows error samples and carries non-empty alert and tip texts; the
        // newline splits the tip into two lines.
        if("0".equals(configuration.getPhotoType())){//身份证照
            configuration.setAlbum(false);
            configuration.setShowErrorSamples(true);
            configuration.setShowRect(true);

            configuration.setAlertText("若出现以下错误示例，将影响您的认证结果。");

            String tipText = "如光线不足，请点击手电筒图标。\n为了成功识别身份证信息，请尽量对齐边缘。";
            configuration.setTipText(tipText);
        }else if("3".equals(configuration.getPhotoType())){
            configuration.setAlbum(false);
            configuration.setShowErrorSamples(false);
            configuration.setShowRect(true);

            configuration.setAlertText("");
            configuration.setTipText("");
        }else if("1".equals(configuration.getPhotoType())){
            configuration.setAlbum(false);
            configuration.setShowErrorSamples(false);
            configuration.setShowRect(true);

            configuration.setAlertText("");
            configuration.setTipText("");
        }else if("2".equals(configuration.getPhotoType())){
            configuration.setAlbum(false);
            configuration.setShowErrorSamples(false);
            configuration.setShowRect(false);

            configuration.setAlertText("");
            configuration.setTipText("");
        }

        // Reached for every type, including unknown ones, so a blank text set by the caller also
        // becomes an empty string.
        if(StringUtil.isBlank(configuration.getAlertText())){
            configuration.setAlertText("");
        }

        if(StringUtil.isBlank(configuration.getTipText())){
            configuration.setTipText("");
        }
        return configuration;
    }
}
