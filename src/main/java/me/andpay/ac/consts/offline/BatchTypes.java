package me.andpay.ac.consts.offline;

/**
 * Two-digit batch codes. From "08" on, the same digits begin the six-digit codes in FileTypes:
 * batch "08" pairs with file "080101". WeChat T1 ("05") and Alipay T1 ("06") files begin with "06"
 * and "07".
 */
public final class BatchTypes {

    //QtoPay手机端T1代付类型
    public static final String QTOPAY_T1_OFFLINE_PAY = "01";

    public static final String QTOPAY_WECHAT_FREEZE = "02";

    public static final String QTOPAY_WECHAT_UNFREEZE = "03";

    public static final String QTOPAY_WECHAT_REFUND = "04";

    //微信T1
    public static final String QTOPAY_WX_T1_OFFLINE_PAY = "05";

    //支付宝T1
    public static final String QTOPAY_AL_T1_OFFLINE_PAY = "06";

    //银联T1
    public static final String QTOPAY_UN_T1_OFFLINE_PAY = "08";

    //快捷T1
    public static final String QTOPAY_FP_T1_OFFLINE_PAY = "09";

    //QQT1
    public static final String QTOPAY_QQ_T1_OFFLINE_PAY = "10";

    //快捷T1
    public static final String QTOPAY_FP3_T1_OFFLINE_PAY = "11";

    //快捷T1
    public static final String QTOPAY_FP4_T1_OFFLINE_PAY = "12";

    //快捷T1
    public static final String QTOPAY_FP5_T1_OFFLINE_PAY = "13";

    //QtoPay手机端T1代付类型(只有代付)
    public static final String QTOPAY_PURE_OFFLINE_PAY = "14";


    private BatchTypes() {
    }
}
