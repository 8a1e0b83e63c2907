package me.andpay.ac.consts.das.cif;

/** 邀请码类型 **/
public class InvitationTypes {
  
  /** 微单申请 */
  public final static String MICRO_PARTY_SELF_APPLY = "0";
  
  /** 微单申请(第二版本) */
  public final static String MICRO_PARTY_SELF_APPLY_ADVANCE = "1";
  
  /** 代理申请 */
  public final static String PARTY_APPLY_BY_AGENT_PROXY = "2";
  
  /** 自主注册 */
  public final static String NO_PARTY_SELF_APPLY = "3";
  
  /** 品牌官网 */
  public final static String PARTNER_REFERRAL = "4";
  
  /** HMM邀请 **/
  public final static String HMM_REFERRAL = "5";
  
  /** 收银邀请 **/
  public final static String CASHIER_INVITATION = "6";
  
  /** 支付二维码邀请 **/
  public final static String AXF_INVITATION = "7";
  
  /** 管理后台邀请进件 **/
  public final static String AMF_GRP_AGENT_INVITATION = "8";

  /** AMF 用户邀请**/
  public final static String AMF_INVITATATION = "9";

  /** AMF 代理商邀请 **/
  public final static String AMF_AGENT_INVITATATION = "10";

  /** MGM用户邀请 **/
  public final static String MGM_INVITATION = "11";
  
  /** H5 BNH 平台未入驻 用户 自助注册 **/
  public final static String H5_BNH_NO_PARTY_SELF_APPLY = "12";

}
