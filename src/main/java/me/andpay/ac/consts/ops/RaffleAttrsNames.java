package me.andpay.ac.consts.ops;

/**
 * 抽奖属性名
 */
public class RaffleAttrsNames {

	/**
	 * 是否发送抽奖券
	 */
	public static final String IS_SEND_TICKET = "isSend";
	
	/**
	 * 抽奖券有效期
	 */
	public static final String TICKET_PERIOD_VALIDITY = "periodValidity";
	
	/**
	 * 抽奖券发送数量
	 */
	public static final String SEND_TICKET_QUANTITY = "quantity";
	
	/**
	 * 抽奖券最大发送限额
	 */
	public static final String SEND_TICKET_QUANTITY_LIMIT = "quantityLimit";
	
	/**
	 * 是否登录后赠送抽奖券
	 */
	public static final String SEND_TICKET_TYPE_LOGIN = "sendTickLogin";
	
	/**
	 * 是否分享后赠送抽奖券
	 */
	public static final String SEND_TICKET_TYPE_SHARE = "sendTicketShare";
	
	/**
	 * 是否交易后赠送抽奖券
	 */
	public static final String SEND_TICKET_TYPE_TXN = "sendTicketTxn";
	
	/**
	 * 交易达到指定金额后赠送抽奖券
	 */
	public static final String TXN_SEND_TICKET_AMT_LIMIT = "txnAmtLimit";
	
	/**
	 * 每日可抽奖次数
	 */
	public static final String DAILY_DRAW_LOTTERY_LIMIT = "dailyDrawLotteryLimit";
	
	/**
	 * 品牌编码
	 */
	public static final String BRAND_CODE = "brandCode";
}
