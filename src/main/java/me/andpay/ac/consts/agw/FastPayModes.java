package me.andpay.ac.consts.agw;

/**
 * 快捷支付方式
 * 
 */
public class FastPayModes {

    /**
     * 银联商务直连模式
     */
    public static final String STANDARD_BG_BIND_MODE = "1";

    /**
     * 第三方通道模式
     */
    public static final String POLY_BG_BIND_MODE = "2";

    /**
     * 银联商务 必须4要素 首次绑卡，银行卡短信 非首次 可继续验证或者重新绑卡（支持短信，信用卡验证码，安全码）
     */
    public static final String M4_BG_BIND_MODE = "3";

    /**
     * 银联商务 必须 4要素 短信验证
     */
    public static final String M5_BG_BIND_MODE = "4";

    /**
     * 银联商务必须4要素 信用卡验证码，安全验证码验证
     */
    public static final String M6_BG_BIND_MODE = "5";

    /**
     * 通联支付，先绑卡后交易模式
     */
    public static final String M7_BG_BIND_MODE = "6";

    /**
     * 平安银行 4要素
     */
    public static final String M8_BG_BIND_MODE = "7";

    /**
     * UNION_PAY pg + pgw
     */
    public static final String UNION_PAY_PG_BIND_MODE = "0";
    
    /**
     * True only for mode "0" (UNION_PAY_PG_BIND_MODE) and mode "6" (M7_BG_BIND_MODE). A null or
     * any other mode returns false.
     */
    public static final boolean isBeforeBindCardMode(String fastPayMode) {
		// Putting the literal on the left keeps a null mode from throwing.
		return "0".equals(fastPayMode) || "6".equals(fastPayMode);
    }


}
