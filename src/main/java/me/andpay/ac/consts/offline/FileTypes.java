/*
 * Defines offline pay file type codes: two-digit codes for single files and six-digit codes per
 * channel. Four arrays sort the six-digit codes of prefixes 06 to 13 by private or corporate. They
 * also sort them by HIS or T0, with the two-digit "01" or "02" added. A caller can then test a
 * code by lookup instead of parsing its digits.
 */
package me.andpay.ac.consts.offline;

/**
 * Six-digit codes read as file type, then 01 for HIS or 02 for T0, then 01 for private or 02 for
 * corporate. For example, "060201" is WeChat T1 (batch "05"), T0, private.
 */
public final class FileTypes {

    //T1国际支付订单文件类型(信用卡代付类型)
    public static final String QTOPAY_T1_HIS_FAIL_PAY = "01";

    /**
     * Freeze, unfreeze and refund file codes sit one above the like-named batch codes in
     * BatchTypes: for example, batch "02" is freeze and file "03" is freeze.
     */
    public static final String QTOPAY_WECHAT_FREEZE_FILE = "03";

    public static final String QTOPAY_WECHAT_UNFREEZE_FILE = "04";

    /**
     * "05" here is a file code, while BatchTypes uses the same "05" for a batch, so a bare "05"
     * means nothing without knowing which set it belongs to.
     */
    public static final String QTOPAY_WECHAT_REFUND_FILE = "05";

    //QtoPay手机端T0代付类型
    public static final String QTOPAY_T1_T0_FAIL_PAY = "02";

    //QtoPay手机端代付类型
    // 微信T1
    public static final String QTOPAY_WX_T1_PRI_T0_FAIL_PAY = "060201";

    public static final String QTOPAY_WX_T1_PRI_HIS_FAIL_PAY = "060101";

    public static final String QTOPAY_WX_T1_CORP_T0_FAIL_PAY = "060202";

    public static final String QTOPAY_WX_T1_CORP_HIS_FAIL_PAY = "060102";

    //支付宝T1
    public static final String QTOPAY_AL_T1_PRI_T0_FAIL_PAY = "070201";

    public static final String QTOPAY_AL_T1_PRI_HIS_FAIL_PAY = "070101";

    public static final String QTOPAY_AL_T1_CORP_T0_FAIL_PAY = "070202";

    public static final String QTOPAY_AL_T1_CORP_HIS_FAIL_PAY = "070102";

    //银联T1
    public static final String QTOPAY_UN_T1_PRI_T0_FAIL_PAY = "080201";

    public static final String QTOPAY_UN_T1_PRI_HIS_FAIL_PAY = "080101";

    public static final String QTOPAY_UN_T1_CORP_T0_FAIL_PAY = "080202";

    public static final String QTOPAY_UN_T1_CORP_HIS_FAIL_PAY = "080102";

    //快捷T1
    public static final String QTOPAY_FP_T1_PRI_T0_FAIL_PAY = "090201";

    public static final String QTOPAY_FP_T1_PRI_HIS_FAIL_PAY = "090101";

    public static final String QTOPAY_FP_T1_CORP_T0_FAIL_PAY = "090202";

    public static final String QTOPAY_FP_T1_CORP_HIS_FAIL_PAY = "090102";

    //QQT1
    public static final String QTOPAY_QQ_T1_PRI_T0_FAIL_PAY = "100201";

    public static final String QTOPAY_QQ_T1_PRI_HIS_FAIL_PAY = "100101";

    public static final String QTOPAY_QQ_T1_CORP_T0_FAIL_PAY = "100202";

    public static final String QTOPAY_QQ_T1_CORP_HIS_FAIL_PAY = "100102";

    //快捷T1
    public static final String QTOPAY_FP3_T1_PRI_T0_FAIL_PAY = "110201";

    public static final String QTOPAY_FP3_T1_PRI_HIS_FAIL_PAY = "110101";

    public static final String QTOPAY_FP3_T1_CORP_T0_FAIL_PAY = "110202";

    public static final String QTOPAY_FP3_T1_CORP_HIS_FAIL_PAY = "110102";

    //快捷T1
    public static final String QTOPAY_FP4_T1_PRI_T0_FAIL_PAY = "120201";

    public static final String QTOPAY_FP4_T1_PRI_HIS_FAIL_PAY = "120101";

    public static final String QTOPAY_FP4_T1_CORP_T0_FAIL_PAY = "120202";

    public static final String QTOPAY_FP4_T1_CORP_HIS_FAIL_PAY = "120102";

    //快捷T1
    public static final String QTOPAY_FP5_T1_PRI_T0_FAIL_PAY = "130201";

    public static final String QTOPAY_FP5_T1_PRI_HIS_FAIL_PAY = "130101";

    public static final String QTOPAY_FP5_T1_CORP_T0_FAIL_PAY = "130202";

    public static final String QTOPAY_FP5_T1_CORP_HIS_FAIL_PAY = "130102";

    //QtoPay手机端T1代付类型(只有代付)

    public static final String QTOPAY_PURE_FAIL_PAY = "140101";

    //集合常量
    public static final String[] QTOPAY_CORP_4_FILE_TYPES = {"060102","060202",
            "070102","070202","100102","100202","080102","080202"
            ,"090102","090202","110102","110202","120102","120202",
            "130102","130202"};

    /**
     * Like the corporate list above, this holds sixteen codes: each of the eight prefixes 06 to 13
     * with both HIS and T0, all ending in "01" for private.
     */
    public static final String[] QTOPAY_PERSON_4_FILE_TYPES = {"060101","060201"
            ,"070101","070201"
            ,"100101","100201"
            ,"080101","080201","090101","090201"
            ,"110101","110201","120101","120201"
            ,"130101","130201"
    };

    /**
     * Holds seventeen entries: the two-digit "01" plus every code of prefixes 06 to 13 whose
     * middle pair is "01". "080102" is here because it is HIS and corporate.
     */
    public static final String[] QTOPAY_HIS_4_FILE_TYPES = {"01","060101","060102"
    		,"070101","070102"
            ,"100101","100102", "080101","080102","090101"
            ,"090102","110101","110102","120101","120102","130101","130102"};

    /**
     * Mirrors the list above for T0: the two-digit "02" plus each code whose middle pair is "02",
     * seventeen in all.
     */
    public static final String[] QTOPAY_T0_4_FILE_TYPES ={"02","060201","060202"
    ,"070201","070202",
            "100201", "100202", "080201","080202","090201"
            ,"090202","110201","110202","120201","120202","130201","130202"};


    /**
     * Blocks instantiation, so the class is used only through its static fields.
     */
    private FileTypes() {
    }
}
