package me.andpay.ac.consts.das.cif;

/**
 * 开户相关参数
 *
 */
public class OpenConstants {
  
  /** 标示开户申请 */
  public final static String DO_APPLY = "00";
  
  /** 用户已存在 */
  public final static String USER_EXISTED = "01";
  
  /** 未填写邀请码 */
  public final static String NOT_INVITED = "02";
  
  /** 非法邀请码 */
  public final static String INVALID_INVITATION = "03";
  
  /** 已撤销邀请码 */
  public final static String REVOKED_INVITATION = "04";
  
  /** 已注册邀请码 */
  public final static String REGISTERD_INVITATION = "05";

  /** 状态：邀请码已关闭 */
  public final static String CLOSE = "0";

  /** 状态：邀请码已开启 */
  public final static String OPEN = "1";

  /** 用户是否已经注册  */
  public final static String ALREADY_REGISTER = "2";

  /** 邀请码是否已经撤销  */
  public final static String ALREADY_REVOKE = "3";

  /** 邀请码是否失效 */
  public final static String LOSE_EFFECTIVE = "4";
  
  /** 邀请码未使用 */
  public final static String NOT_YET_REGISTER = "1";
  
  /** 跳转到登录页面*/
  public final static String NEXT_STEP_LOGIN = "10";
  
  /** 跳转到风险提示页面*/
  public final static String NEXT_STEP_TIP = "11";
  
  /** 跳转到下一步（申请）页面*/
  public final static String NEXT_STEP_APPLY = "12";
  /**等待提交状态*/
  public final static String STATUS_WAITING_SUBMIT = "5";
  
  /** 跳转到等待提交页面 */
  public final static String NEXT_STEP_WAITING_SUBMIT ="13";
}
