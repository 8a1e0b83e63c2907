/*
 * Holds the entry codes inside the dictionary classes, such as the APOS interface ids per channel
 * and customer kind, and the D0 parameters. The nested PARTY_INVITE_PARAM class shares its name
 * with DictClassCodes.PARTY_INVITE_PARAM. It lists field keys for invitation details: the inviter,
 * settle flag, fee rates and fixed fees.
 */
package me.andpay.ac.consts.das.cif;

/**
 * Holds only constants and one nested holder class, with no methods.
 */
public class DictCodes {
  
  /** 机构id取值字典配置 */
  public static final String BRAND_APOS = "APOS";
  /** 直营企业接口id */
  public static final String APOS_SELF_INV_CORPORATION = "apos_self_inv_corporation";
  /** 直营个人接口id */
  public static final String APOS_SELF_INV_PERSON = "apos_self_inv_person";
  /** 代理企业接口id */
  public static final String APOS_EB_AGENT_CORPORATION = "apos_eb_agent_corporation";
  /** 代理个人接口id */
  public static final String APOS_EB_AGENT_PERSON = "apos_eb_agent_person";
  /** 普通企业接口id */
  public static final String APOS_EB_CORPORATION = "apos_eb_corporation";
  /** 普通个人接口id */
  public static final String APOS_EB_PERSON = "apos_eb_person";
  
  
  /**
   * Unlike the other codes here, this value is an upper-case prefix and a number joined by a dot.
   */
  public static final String T0_RECOM_EXC_DEFAULT_MSG = "TPZ.999";
  /** D0相关配置 **/
  public static final String D0_PARAM = "d0.param";
  /**
   * 邀请信息参数
   */
  public static final class PARTY_INVITE_PARAM {
    /**邀请人信息*/
    public static final String INVITER="inviter";
    /**T0结算标志*/
    public static final String T0_SETTLE_FLAG="t0SettleFlag";
    /**D0费率*/
    public static final String D0_FEE_RATE="d0FeeRate";
    /**信用卡费率*/
    public static final String FEE_RATE = "feeRate";
    /**借记卡费率*/
    public static final String DEBIT_CARD_FEE_RATE = "debitCardFeeRate";
    /**借记卡固定费用*/
    public static final String DEBIT_CARD_FIXED_FEE = "debitCardFixedFee";
    /**D0固定费用*/
    public static final String DO_FIXED_SRV_FEE = "d0FixedSrvFee";
  }
  
  /**
   * Its value is a dotted lowercase key, in the style of the DictClassCodes values.
   */
  public static final String TXN_DETAIL_COUPON_DESC = "txn.detail.coupon.desc";

}
