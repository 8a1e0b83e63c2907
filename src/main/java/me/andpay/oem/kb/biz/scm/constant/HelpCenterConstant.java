/*
 * Holds the help center's string constants: the switch values "1" for on and "0" for off, and the
 * configuration keys for the switch and for the main, contact and feedback addresses.
 */
package me.andpay.oem.kb.biz.scm.constant;

/**
 * 帮助中心常量类
 *
 */
public class HelpCenterConstant {

    /**
     * The switch values are strings, so compare them with equals, not as numbers.
     */
    public static final String HELP_CENTER_SWITCH_ON = "1";

    public static final String HELP_CENTER_SWITCH_OFF = "0";

    /**
     * 帮助中心配置信息-帮助中心开关key
     */
    public static final String HELP_CENTER_SWITCH = "helperCenterSwitch";
    /**
     * 帮助中心配置信息-帮助中心地址key
     */
    public static final String HELP_CENTER_SITE_KEY = "helpCenterSite";

    /**
     * 帮助中心配置信息-帮助中心联系我们地址key
     */
    public static final String HELP_CENTER_SITE_CONTACT_KEY = "helpCenterContactSite";

    /**
     * 帮助中心配置信息-帮助中心反馈地址key
     */
    public static final String HELP_CENTER_SITE_FEEDBACK_KEY = "helpCenterFeedBackSite";
}
