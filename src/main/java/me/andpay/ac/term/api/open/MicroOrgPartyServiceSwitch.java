package me.andpay.ac.term.api.open;

/**
 * 微商户服务开通的开启与关闭状态
 * 0-关闭, 1-开启
 */
public class MicroOrgPartyServiceSwitch {
    /**
     * 关闭标志
     */
    public static String CLOSE = "0";

    /**
     * 开启标志
     */
    public static String OPEN = "1";
}
