package me.andpay.oem.kb.biz.scan.util;

import java.util.ArrayList;
import java.util.List;

import me.andpay.mobile.ocr.constants.OCRBizTypes;
import me.andpay.mobile.ocr.model.ErrorSample;
import me.andpay.mobile.ocr.model.OCRConfiguration;
import me.andpay.oem.kb.R;

/**
 * The configurations the real-name flow opens the scanning screens with (extra
 * ocr_configuration_extra, as JSON).
 */
public class OCRConfigurationUtil {

    private static final String ID_CARD_ALERT_TEXT = "若出现以下错误示例，将影响您的认证结果。";

    /**
     * The front of the ID card, captured from the preview and read by the server.
     */
    public static OCRConfiguration getRealNameIDCardConfiguration() {
        OCRConfiguration configuration = idCardConfiguration();
        configuration.setBizType(OCRBizTypes.REALNAME_IDCARD);
        return configuration;
    }

    /**
     * The front of the ID card, photographed and cut out only, when the papers are handed in again.
     */
    public static OCRConfiguration getRealNameIDCardCaptureConfiguration() {
        OCRConfiguration configuration = idCardConfiguration();
        configuration.setBizType(OCRBizTypes.REALNAME_MODIFY_IDCARD);
        return configuration;
    }

    /**
     * The settlement card, scanned until its number is read.
     */
    public static OCRConfiguration getBankCardOCRConfiguration() {
        OCRConfiguration configuration = new OCRConfiguration();
        configuration.setBizType(OCRBizTypes.REALNAME_BANKCARD_OCR);
        configuration.setRectAvaliable(true);
        configuration.setHintText("请将银行卡正面放入框内，并对齐边缘，将自动识别卡号");
        return configuration;
    }

    /**
     * A credit card photographed for the photo wall.
     */
    public static OCRConfiguration getRealNameBankCardCaptureConfiguration() {
        OCRConfiguration configuration = new OCRConfiguration();
        configuration.setBizType(OCRBizTypes.REALNAME_BANKCARD_CAPTURE);
        configuration.setRectAvaliable(true);
        configuration.setCaptureBtnAvailable(true);
        configuration.setHintText("请将信用卡正面放入框内，并对齐边缘，点击拍照");
        return configuration;
    }

    private static OCRConfiguration idCardConfiguration() {
        OCRConfiguration configuration = new OCRConfiguration();
        configuration.setRectAvaliable(true);
        configuration.setRectCoverAvaliable(true);
        configuration.setCaptureBtnAvailable(true);
        configuration.setHintText("请将身份证人像面放入框内，并对齐边缘，点击拍照");
        configuration.setAlertText(ID_CARD_ALERT_TEXT);
        configuration.setErrorSamplesAvaliable(true);
        configuration.setErrorSamples(idCardErrorSamples());
        return configuration;
    }

    private static List<ErrorSample> idCardErrorSamples() {
        List<ErrorSample> errorSamples = new ArrayList<ErrorSample>();
        errorSamples.add(new ErrorSample(R.drawable.scan_error_sample_edge, "边框缺失"));
        errorSamples.add(new ErrorSample(R.drawable.scan_error_sample_blur, "照片模糊"));
        errorSamples.add(new ErrorSample(R.drawable.scan_error_sample_flash, "闪光强烈"));
        return errorSamples;
    }
}
