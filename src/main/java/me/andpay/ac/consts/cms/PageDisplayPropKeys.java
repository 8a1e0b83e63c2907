/*
 * Names the feature entries on the APP home menu and on the "me" (settings) list as string keys.
 * The home keys all begin with "home" and the settings keys with "me". These prefixes line up with
 * the HOME_MENUS_* and ME_ITEMS_* scenarios in PageDisplayScenarios. The class holds constants
 * only.
 */
package me.andpay.ac.consts.cms;

/**
 * Every field is a public static final String, and the class declares no constructor or methods.
 */
public class PageDisplayPropKeys {
	
	/**
	 * APP首页功能菜单键
	 */
	
	/**刷卡支付*/
	public static final String HOME_SCANPURCHASE = "homeScanPurchase";
	/**转账*/
	public static final String HOME_TRANSFER = "homeTransfer";
	/**贷款放款*/
	public static final String HOME_CREDITLOAN = "homeCreditLoan";
	/**
	 * Home-menu key with no Javadoc. Like the other home keys, its value is the constant name in
	 * camelCase with the "home" prefix.
	 */
	public static final String HOME_HELPYOU = "homeHelpYou";
	/**秒秒返*/
	public static final String HOME_T0 = "homeT0";
	/**申请T0*/
	public static final String HOME_APPLY_T0 = "homeApplyT0";
	/**发申请*/
	public static final String HOME_CARDAPPLICATION = "homeCardApplication";
	/**我的流水信息*/
	public static final String HOME_MYTXN = "homeMyTXN";
	/**还款*/
	public static final String HOME_REPAY = "homeRepay";
	/**余额和银行卡信息*/
	public static final String HOME_BALANCE = "homeBalance";
	/**KAM用户信息*/
	public static final String HOME_KAM = "homeKAM";
	
	/**
	 * APP我的（设置）功能键
	 */
	
	/**账务记录*/
	public static final String ME_BALANCE_INQUIRY = "meBalanceInquiry";
	/**小账本（相馆专用机暂未）*/
	public static final String ME_RECEIPT = "meReceipt";
	/**设备*/
	public static final String ME_DEVICE = "meDevice";
	/**收款码 */
	public static final String ME_RECEIPT_CODE= "meReceiptCode";
	/**分享拉新*/
	public static final String ME_SHARE_APP= "meShareApp";
	/**推荐人返利*/
	public static final String ME_MGM= "meMgm";
	/**活动*/
	public static final String ME_PLAN= "mePlan";
	/**账户安全*/
	public static final String ME_ACCOUNT_SAFE= "meAccountSafe";
	/**帮助中心*/
	public static final String ME_HELP_CENTER= "meHelpCenter";
	/**联系客服*/
	public static final String ME_CONTACT_SERVICE= "meContactService";
	/**费率与限额*/
	public static final String ME_LIMIT_AND_RATE= "meLimitAndRate";
	/**我的订单*/
	public static final String ME_ORDER = "meOrder";
	/**我的设置*/
	public static final String ME_SET = "meSet";

}
