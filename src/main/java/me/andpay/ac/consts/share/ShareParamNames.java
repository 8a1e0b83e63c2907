/*
 * Key names for parameters passed along with a share, covering inviter identity, fee rates, D0
 * settings and per-product fee settings. Most values are camelCase, but the CCR, NSD, NFD and NCD
 * keys keep their underscore form, so lookups must use the exact string.
 */
package me.andpay.ac.consts.share;

public final class ShareParamNames {
    
    public static final String INVITATION_TYPE = "invitationType";
    
    public static final String INVITATION_CODE = "invitationCode";
    
    /**
     * The key is plain phone, not inviterPhone, so it matches the raw parameter name.
     */
    public static final String INVITER_PHONE = "phone";
    
    public static final String INVITER = "inviter";
    
    public static final String T0_PARTY_QUOTA = "t0PartyQuota";
    
    public static final String TXN_FEE_RATE = "txnFeeRate";
    
    public static final String BRAND_CODE = "brandCode";
    
    /**
     * The key is txnFeeRateDetail, longer than the constant name suggests.
     */
    public static final String TXN_FEE_DETAIL = "txnFeeRateDetail";
    
    public static final String PERSON_NAME = "personName";
    
    public static final String WX_HEAD_IMAGE_URL = "wxHeadImageUrl";
    
    public static final String IS_OPEN_T0_QUICK_PAY = "isOpenT0QuickPay";
    
    /**
     * 商户参与方ID
     */
    public static final String PARTY_ID = "partyId";
    
    /**
     * The key reads allowIcTxnApplyT0, with Txn added compared to the constant name.
     */
    public static final String ALLOW_IC_APPLY_T0 = "allowIcTxnApplyT0";

    /**
     * These constant names mirror their mixed-case values exactly, unlike the other upper-case
     * constants.
     */
    public static final String CCR_SrvFeeRate = "CCR_SrvFeeRate";
    
    public static final String CCR_FixedSrvFee = "CCR_FixedSrvFee";
    
    public static final String NSD_SrvFeeRate = "NSD_SrvFeeRate";
    
    public static final String NSD_FixedSrvFee = "NSD_FixedSrvFee";
    
    public static final String NFD_SrvFeeRate = "NFD_SrvFeeRate";
    
    public static final String NFD_FixedSrvFee = "NFD_FixedSrvFee";
    
    public static final String NCD_SrvFeeRate = "NCD_SrvFeeRate";
    
    public static final String NCD_FixedSrvFee = "NCD_FixedSrvFee";
    
    public static final String D0_SRV_FEE_RATE = "d0SrvFeeRate";
    
    public static final String D0_FIXED_SRV_FEE = "d0FixedSrvFee";
    
    /**
     * 是否开通D0的标志位
     */
    public static final String D0_OPEN_FLAG = "d0OpenFlag";
    
    public static final String D0_MAX_TXN_AMT = "d0MaxTxnAmt";
    
    public static final String D0_MIN_TXN_AMT = "d0MinTxnAmt";
    
    /**
     * These three keys carry an axfT1 prefix and hold only rates, with no fixed-fee keys
     * alongside.
     */
    public static final String AXF_T1_NSDSRV_FEERATE = "axfT1NSDSrvFeeRate";
    public static final String AXF_T1_NFDSRV_FEERATE = "axfT1NFDSrvFeeRate";
    public static final String AXF_T1_NCDSRV_FEERATE = "axfT1NCDSrvFeeRate";
    
    public static final String D0_FEE_RATE = "d0FeeRate";
    
    /**
     * The T0 keys come in rate and fixed-fee pairs; the fixed-fee values spell FixedSrvFee in
     * full.
     */
    public static final String AXF_T0_NCDSRV_FEE_RATE = "axfT0NCDSrvFeeRate";
    public static final String AXF_T0_NCDFIXSRV_FEE = "axfT0NCDFixedSrvFee";
    
    public static final String AXF_T0_NFDSRV_FEE_RATE = "axfT0NFDSrvFeeRate";
    public static final String AXF_T0_NFDFIXSRV_FEE = "axfT0NFDFixedSrvFee";
    
    public static final String AXF_T0_NSDSRV_FEE_RATE = "axfT0NSDSrvFeeRate";
    public static final String AXF_T0_NSDFIXSRV_FEE = "axfT0NSDFixedSrvFee";

    
}
