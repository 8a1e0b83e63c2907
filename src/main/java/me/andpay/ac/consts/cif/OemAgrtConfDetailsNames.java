/*
 * Configuration entry names for OEM agreement details, written as dotted paths whose leading
 * segments group them. product.loan holds loan quotas, amount bounds and fee rates.
 * service.withdraw holds withdrawal fees and limits, service.extend holds extension levels and
 * member settings, and service.commission holds level ratios. Many withdrawal entries come in
 * pairs that differ only in a party or oem segment. Code choosing one side of a pair must keep the
 * rest of the path unchanged. Names are compared as exact strings, including case.
 */
package me.andpay.ac.consts.cif;

/**
 * <p>Title: OemAgrtConfDetailsNames</p>
 */
public class OemAgrtConfDetailsNames {

    /**
     * The last segment is the mixed-case Cc, and lookups must keep that case.
     */
    public static final String PRODUCT_LOAN_MONTHLY_QUOTA_PER_CC = "product.loan.monthly.quota.per.Cc";
    /**
     * Member and nonmember monthly quotas are kept as two separate keys rather than one key with a
     * flag.
     */
    public static final String PRODUCT_LOAN_MEMBER_MONTHLY_QUOTA = "product.loan.member.monthly.quota";
    public static final String PRODUCT_LOAN_NONMEMBER_MONTHLY_QUOTA = "product.loan.nonmember.monthly.quota";

    /**
     * Withdrawal fee given as a rate; the fixed-fee key below is a separate entry.
     */
    public static final String SERVICE_WITHDRAW_FEE_RATE = "service.withdraw.feeRate";

    /**
     * Sits in the common group, outside the product and service trees.
     */
    public static final String COMMON_IMAGE_RESOURCE = "common.image.resource";
    /**
     * Fixed withdrawal fee, kept apart from the rate key above.
     */
    public static final String SERVICE_WITHDRAW_FIXED_FEE = "service.withdraw.fixed.fee";

    public static final String SUPPORT_PRODUCTS = "support.products";

    /**
     * Extension limits are declared for levels 2 and 3 only, while the commission ratios below
     * cover levels 1 to 3.
     */
    public static final String SERVICE_EXTEND_LEVEL2_LIMIT = "service.extend.level2.limit";
    public static final String SERVICE_EXTEND_LEVEL3_LIMIT = "service.extend.level3.limit";
    /**
     * 推荐会员奖励金额
     */
    public static final String SERVICE_EXTEND_MEMBER_BONUS = "service.extend.refer.member.bonus";
    /**
     * 拓展会员价格
     */
    public static final String SERVICE_EXTEND_MEMBER_PRICE = "service.extend.member.price";
    /**
     * 拓展绑定推荐人天数限制
     */
    public static final String SERVICE_EXTEND_BIND_REFERRER_DAYS_LIMIT = "service.extend.bind.referrer.days.limit";
    /**
     * Grouped with the other service.extend entries; this class does not define its value format.
     */
    public static final String SERVICE_EXTEND_CARD_INSURE_SWITCH = "service.extend.card.insure.switch";
    /**
     * 拓展会员缴费方式
     */
    public static final String SERVICE_EXTEND_MEMBER_PAYMENT_METHOD = "service.extend.member.payment.method";

    // 产品额度部分
    /**
     * 城盈周转用户最小可贷款额度
     */
    public static final String PRODUCT_LOAN_MIN_AMT = "product.loan.min.amt";
    /**
     * 城盈周转用户最大可贷款额度
     */
    public static final String PRODUCT_LOAN_MAX_AMT = "product.loan.max.amt";

    // 服务收入部分
    /**
     * 非会员城盈使用费率
     */
    public static final String PRODUCT_LOAN_CY_NONMEMBER_FEE_RATE = "product.loan.cy.nonmember.feeRate";
    /**
     * 会员城盈使用费率
     */
    public static final String PRODUCT_LOAN_CY_MEMBER_FEE_RATE = "product.loan.cy.member.feeRate";
    /**
     * 普通城盈周转使用费率
     */
    public static final String PRODUCT_LOAN_CY_BASE_FEE_RATE = "product.loan.cy.base.feeRate";
    /**
     * 扩展城盈周转使用费率(上涨费率)
     */
    public static final String PRODUCT_LOAN_CY_EXTEND_FEE_RATE = "product.loan.cy.extend.feeRate";
    /**
     * 宝行钱包使用费率
     */
    /**
     * 非会员宝行钱包使用费率
     */
    public static final String PRODUCT_LOAN_BH_NONMEMBER_FEE_RATE = "product.loan.bh.nonmember.feeRate";
    /**
     * 会员宝行钱包使用费率
     */
    public static final String PRODUCT_LOAN_BH_MEMBER_FEE_RATE = "product.loan.bh.member.feeRate";
    /**
     * 普通宝行钱包使用费率
     */
    public static final String PRODUCT_LOAN_BH_BASE_FEE_RATE = "product.loan.bh.base.feeRate";
    /**
     * 扩展宝行钱包使用费率
     */
    public static final String PRODUCT_LOAN_BH_EXTEND_FEE_RATE = "product.loan.bh.extend.feeRate";

    // 分润分成比例
    /**
     * 一级分润占比
     */
    public static final String SERVICE_COMMISSION_LEVEL1_RATIO = "service.commission.level1.ratio";
    /**
     * 二级分润占比
     */
    public static final String SERVICE_COMMISSION_LEVEL2_RATIO = "service.commission.level2.ratio";
    /**
     * 三级分润占比
     */
    public static final String SERVICE_COMMISSION_LEVEL3_RATIO = "service.commission.level3.ratio";

    /**
     * 提现服务少于时点
     */
    public static final String SERVICE_WITHDRAW_PARTY_SERVICE_TIME = "service.withdraw.party.service.time";
    /**
     * OEM counterpart of the party service-time key above; the two differ only in the party or oem
     * segment.
     */
    public static final String SERVICE_WITHDRAW_OEM_SERVICE_TIME = "service.withdraw.oem.service.time";
    /**
     * 单笔最低提现金额
     */
    public static final String SERVICE_WITHDRAW_PARTY_MIN_AMT = "service.withdraw.party.min.amt";
    /**
     * OEM counterpart of the party minimum withdrawal amount above.
     */
    public static final String SERVICE_WITHDRAW_OEM_MIN_AMT = "service.withdraw.oem.min.amt";
    /**
     * 单笔最高提现金额
     */
    public static final String SERVICE_WITHDRAW_PARTY_MAX_AMT = "service.withdraw.party.max.amt";
    /**
     * OEM counterpart of the party maximum withdrawal amount above.
     */
    public static final String SERVICE_WITHDRAW_OEM_MAX_AMT = "service.withdraw.oem.max.amt";
    /**
     * 单日申请次数限制
     */
    public static final String SERVICE_WITHDRAW_PARTY_DAILY_QUOTA = "service.withdraw.party.daily.quota";
    /**
     * OEM counterpart of the party daily application quota above.
     */
    public static final String SERVICE_WITHDRAW_OEM_DAILY_QUOTA = "service.withdraw.oem.daily.quota";
    /**
     * 单月申请次数限制
     */
    public static final String SERVICE_WITHDRAW_PARTY_MONTHLY_QUOTA = "service.withdraw.party.monthly.quota";
    /**
     * OEM counterpart of the party monthly application quota above.
     */
    public static final String SERVICE_WITHDRAW_OEM_MONTHLY_QUOTA = "service.withdraw.oem.monthly.quota";
    /**
     * 是否处理节假日
     */
    public static final String SERVICE_WITHDRAW_PARTY_HOLIDAY_FLAG = "service.withdraw.party.holiday.flag";
    /**
     * OEM counterpart of the party holiday flag above.
     */
    public static final String SERVICE_WITHDRAW_OEM_HOLIDAY_FLAG = "service.withdraw.oem.holiday.flag";
    /**
     * 资金单位
     */
    public static final String SERVICE_WITHDRAW_PARTY_FUND_CONFIG = "service.withdraw.party.fund.config";
    /**
     * OEM counterpart of the party fund configuration above.
     */
    public static final String SERVICE_WITHDRAW_OEM_FUND_CONFIG = "service.withdraw.oem.fund.config";
    /**
     * 分润走款审核门槛
     */
    public static final String SERVICE_WITHDRAW_PARTY_AUDIT_THRESHOLD = "service.withdraw.party.audit.threshold";
    /**
     * OEM counterpart of the party audit threshold, and the last pair in the party/oem block.
     */
    public static final String SERVICE_WITHDRAW_OEM_AUDIT_THRESHOLD = "service.withdraw.oem.audit.threshold";

}
