package me.andpay.ac.consts.ops;

/**
 * 申请抽奖券业务类型
 */
public class TicketBizTypes {

  /**
   * 登录绑定商户
   */
  public static final String TBT_LOGIN_BIND_PARTY = "01";
  
  /**
   * 新的交易赠送
   */
  public static final String TBT_NEW_TXN = "02";
  
  /**
   * 抽奖再抽一次
   */
  public static final String TBT_DRAW_AGAIN = "03";
  
  /**
   * 分享赠送抽奖券
   */
  public static final String TBT_SHARE = "04";
}
