/*
 * Holds the string codes for the display areas where a campaign or advert can be shown. Each code
 * is a public static final String with a camelCase value, and the class has no methods. Several
 * codes come in before-login and after-login pairs, such as BANNER_BEFORE_LOGIN and BANNER,
 * CAMP_CENTER_BEFORE_LOGIN and CAMP_CENTER, and XYT_BEFORE_LOGIN and XYT_AFTER_LOGIN. Because the
 * values are plain strings, the compiler will not stop a code from another constants class being
 * passed where one of these is expected.
 */
package me.andpay.ac.consts.cms;

/**
 * 广告展示区域
 * 
 *
 */
public class CampaignScenarios {

    /**
     * Its value is the single lowercase word "all", while the codes below are camelCase, so any
     * exact string match has to use the case written here.
     */
    public static final String ALL_SCENARIO = "all";

    /**
     * 登陆后MPOS显示的广告
     */
    public static final String BANNER = "banner";
    /**
     * 登陆前MPOS显示的广告
     */
    public static final String BANNER_BEFORE_LOGIN = "bannerBeforeLogin";

    /**
     * 登陆后相馆专用机显示的广告
     */
    public static final String SCAN_SUCCESS = "scanSuccess";
    /**
     * Has no Javadoc of its own. It pairs with SCAN_SUCCESS as the failed case, but its value ends
     * in AfterLogin and the success code's value does not, so the two cannot be derived from one
     * another.
     */
    public static final String SCAN_FAILED_AFTER_LOGIN = "scanFailedAfterLogin";
    /**
     * Same naming pattern as the line above: the value ends in AfterLogin, unlike SCAN_SUCCESS.
     */
    public static final String ORDER_SUCCESS_AFTER_LOGIN = "orderSuccessAfterLogin";

    /**
     * 登陆后相馆专用机显示的广告
     */
    public static final String AFTER_LOGIN = "afterLogin";
    /**一级活动详情*/
    public static final String CAMP_CENTER = "campCenter";

    /**攻略中心*/
    public static final String GUIDE_AFTER_LOGIN = "guideAfterLogin";

    /**大屏幕消息筒*/
    public static final String EXHIBITION_IDUSTRY = "exhibitionIdustry";

    /**
     * Undocumented display-area code, named for a failed device connection.
     */
    public static final String DEVICE_CONNECT_FAILED = "deviceConnectFailed";

    /** 查询消息 */
    public static final String TXN_KEYBOARD = "txnKeyboard";



    /**
     * FAST_PAY_SUCCESS and FAST_PAY_FAIL form a pair whose values differ only in the last word,
     * Success versus Fail.
     */
    public static final String FAST_PAY_SUCCESS = "fastPaySuccess";

    public static final String FAST_PAY_FAIL = "fastPayFail";

    /** pos在线消息页 */

    public static final String INFO_FLOW_A = "infoFlowA";

    /**
     * 支付后显示广告
     */
    public static final String AFTER_PAYMENT = "afterPayment";

    /** 找pos页 */
    public static final String FIND_NO_DEVICE = "findNoDevice";

    /**一级活动详情(预登陆)*/
    public static final String CAMP_CENTER_BEFORE_LOGIN = "campCenterBeforeLogin";

    /** dhc 中途点启动页，当首登时设备未连接不会显示*/
    public static final String DHC_HOME = "dhcHome";

     /**惠收银分润页面*/
     public static final String DISTRIBUTION_PROFIT = "distributionProfit";

     /**信用宝登陆后展示活动*/
     public static final String XYT_AFTER_LOGIN = "xytAfterLogin";

     /**信用宝登陆前展示活动*/
     public static final String XYT_BEFORE_LOGIN = "xytBeforeLogin";

     /**信用宝登陆后中我的分期展示活动*/
     public static final String XYT_REPAYMENT = "xytRepayment";
}
