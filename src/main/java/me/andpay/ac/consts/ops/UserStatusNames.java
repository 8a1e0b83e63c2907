package me.andpay.ac.consts.ops;

/**
 * 用户状态属性名列表
 */
public class UserStatusNames {

	/**
	 * 每日已抽奖次数
	 */
	public static final String USN_DAILY_DRAW_LORRERY_TIMES = "dailyDrawLotteryTimes";
  
  /**
   * 用户每日赠送抽奖券数量
   */
  public static final String DAILY_SEND_QUANTITY = "dailySendTicketQuantity";
    
  
  /**
   * 用户最近登录的时间
   */
  public static final String USN_LOGIN_LAST_TIME = "loginLastTime";
	
}
