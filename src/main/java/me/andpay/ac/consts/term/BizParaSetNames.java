/*
 * Key names for business parameter sets covering membership quotas and prices, profit rates,
 * insurance fees, institution party data and per-product fee rates. Values are camelCase strings
 * that must match stored keys exactly; the trailing comments give each key's meaning.
 */
package me.andpay.ac.consts.term;

public class BizParaSetNames {

    public static final String GROW_LEVEL_LIMIT = "growLevelLimit";              //成长值限额

    /**
     * The value spells Rebats, so lookups must use this exact spelling rather than Rebates.
     */
    public static final String INDIRECT_REBATS_PERCENTAGE = "indirectRebatsPercentage";              //间接下发比率

    public static final String MEMBER_MONTHLY_QUOTA = "memberMonthlyQuota";         //会员月激活限额

    /**
     * The value is written noMemberMonthlyQuota, while the NON_MEMBER keys below use nonMember.
     */
    public static final String NOMEMBER_MONTHLY_QUOTA = "noMemberMonthlyQuota";    // 非会员月激活限额

    public static final String MONTHLY_QUOTA_PER_CC = "monthlyQuotaPerCc";          //激活用户中，一个信用卡能激活的会员月限额

    public static final String BIND_REFERRER_DAYS_LIMIT = "bindReferrerDaysLimit";    //修改推荐人时间限制

    public static final String MEMBER_PRICE = "memberPrice";                    //会员价格

    public static final String MEMBER_PAYMENT_METHOD = "memberPaymentMethod";   //会员支付方式

    public static final String PROFIT_RATE = "profitRate";                      //分润比率

    public static final String PARTY_HIERARCHY = "partyHierarchy";              //参与方级别

    public static final String MEMBER_FEE_THEFT_INSURANCE = "memberFeeTheftInsurance";      //会员防盗费用

    public static final String MEMBER_EXTEND_FEE_COMMISSION = "memberExtendFeeCommission";  //会员延保佣金

    public static final String NON_MEMBER_FEE_THEFT_INSURANCE = "nonMemberFeeTheftInsurance";   //非会员防盗费用

    public static final String NON_MEMBER_EXTEND_FEE_COMMISSION = "nonMemberExtendFeeCommission";  //非会员延保佣金

    /**
     * Paired with OEM_GRP_PARTY_USER_NAME below to identify the institution party by id and by
     * username.
     */
    public static final String OEM_GRP_PARTY_ID = "oemGrpPartyId";                  //机构参与方id

    public static final String OEM_GRP_PARTY_USER_NAME= "oemGrpPartyUserName";      //机构参与方用户名

    public static final String TERM_GOODS_DATAS = "termGoodsDatas";                  //机具超卡产品数据

    public static final String DISPLAY_NAME ="displayName";                          //机具超卡显示名称

    public static final String OPEN_MEMBER_BONUS = "openMemberBonus";               //开通VIP分佣

    public static final String H_CODE = "hCode";

    public static final String EXTEND_CARD_INSURE_SWITCH = "extendCardInsureSwitch";   //延保与购卡开关

    public static final String EXTEND_PARAMS_SET = "extendParamsSet";               //延保参数配置

    /**
     * The cy and bh groups each hold a member rate, a non-member rate and an extra rate.
     */
    public static final String CY_MEMBER_FEE_RATE = "cyMemberFeeRate"; //会员费率

    public static final String CY_NONMEMBER_FEE_RATE = "cyNonmemberFeeRate"; //非会员费率

    public static final String CY_EXTEND_FEE_RATE = "cyExtendFeeRate"; //加收费率

    public static final String BH_MEMBER_FEE_RATE = "bhMemberFeeRate"; //会员费率

    public static final String BH_NONMEMBER_FEE_RATE = "bhNonmemberFeeRate"; //非会员费率

    /**
     * The constant name drops the underscore before FEERATE, but the value is bhExtendFeeRate,
     * matching the casing of the cy key.
     */
    public static final String BH_EXTEND_FEERATE = "bhExtendFeeRate"; //加收费率
}
