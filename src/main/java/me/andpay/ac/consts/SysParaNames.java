/*
 * Holds the names of system parameters as string constants, so other code can refer to a setting
 * through a field instead of retyping its key. Every field is a public static final String set
 * from a literal, which makes it a compile-time constant that Java copies into each class that
 * uses it; a changed value reaches those callers only after they are recompiled. Keys are grouped
 * by a leading module segment such as ac.tpz., ac-term. or ac-txn., and the dot or hyphen after ac
 * is part of each key. Several values end with a hyphen or a dot, so as written they are prefixes
 * that need a further segment, as the ${brandCode} pattern in one existing comment shows.
 */
package me.andpay.ac.consts;

/**
 * 系统参数名称常量类
 */
public class SysParaNames {

    /** <code>ac-oss.loan-decision-list-download-config</code>三方借款黑名单文件下载相关配置,为json字符串 */
    public static final String AC_OSS_LOAN_DECISION_LIST_FILE_DOWNLOAD_CONFIG = "ac-oss.loan-decision-list-download-config";

    /** <code>ac ngxds的</code>模块 zmxy服务 appId 公钥私钥 */
    public static final String AC_NGXDS_ZMXY_APP_ID = "ac-ngxds.zmxy.app_id";
    /**
     * Kept on its own key beside the app id above, under the same ac-ngxds. prefix, so the product
     * code and the app id are read and changed separately.
     */
    public static final String AC_NGXDS_ZMXY_PRODUCT_CODE = "ac-ngxds.zmxy.product_code";

    /** zmxy服务提供的公钥私钥 */
    public static final String AC_NGXDS_ZMXY_PRIMARY_KEY = "ac-ngxds.zmxy.private_key";
    /**
     * Pairs with the private-key entry just above; that field is named PRIMARY_KEY while its
     * string ends in private_key, so search by the string when tracing the stored parameter.
     */
    public static final String AC_NGXDS_ZMXY_PUBLIC_KEY = "ac-ngxds.zmxy.public_key";

    /**  <code>ac-ngxds的</code>模块, 融360 服务的 appId 和 secretKey 及 merchantId信息 */
    public static final String AC_NGXDS_RONG_APP_ID = "ac-ngxds.rong.app_id";
    /**
     * Second of four keys that share one service segment with the app id above; the merchant id
     * has a key of its own.
     */
    public static final String AC_NGXDS_RONG_MERCHANT_ID = "ac-ngxds.rong.merchant_id";
    /**
     * Signing data and signature-verification data use two distinct keys, so the outgoing and
     * incoming checks can hold different material.
     */
    public static final String AC_NGXDS_RONG_SIGN_DATA_KEY = "ac-ngxds.rong.sign_data_key";
    public static final String AC_NGXDS_RONG_VERIFY_SIGN_DATA_KEY = "ac-ngxds.rong.verify_sign_data_key";

    /**
     * Starts a second group for the same service with an extra .report. segment, so these three
     * keys never clash with the app id above even though the field names overlap.
     */
    public static final String AC_NGXDS_RONG_REPORT_APP_ID = "ac-ngxds.rong.report.app_id";
    public static final String AC_NGXDS_RONG_REPORT_SECRET_KEY = "ac-ngxds.rong.report.secret_key";
    /**
     * Third key of the .report. group; the token is stored apart from the secret key above it.
     */
    public static final String AC_NGXDS_RONG_REPORT_TOKEN = "ac-ngxds.rong.report.token";

    /**
     * Adds a dotted sub-path, watchlist.product_code, instead of a new top-level segment, keeping
     * it next to the other product codes of the same service.
     */
    public static final String AC_NGXDS_ZMXY_WATCH_LIST_PRODUCT_CODE = "ac-ngxds.zmxy.watchlist.product_code";

    /**
     * First of three antifraud keys; each adds more dotted segments after antifraud (score,
     * risk.list, verify), so the three product codes are separate settings.
     */
    public static final String AC_NGXDS_ZMXY_ANTIFRAUD_SCORE_PRODUCT_CODE = "ac-ngxds.zmxy.antifraud.score.product_code";
    public static final String AC_NGXDS_ZMXY_ANTIFRAUD_RISK_LIST_PRODUCT_CODE = "ac-ngxds.zmxy.antifraud.risk.list.product_code";
    public static final String AC_NGXDS_ZMXY_ANTIFRAUD_VERIFY_PRODUCT_CODE = "ac-ngxds.zmxy.antifraud.verify.product_code";

    /**
     * Begins a group whose key tails are camelCase (gatawayUrl, certPassword, certFilePath) rather
     * than the snake_case of the neighbouring groups; the spelling gatawayUrl is part of the key.
     */
    public static final String AC_NGXDS_PA_GATAWAY_URL = "ac-ngxds.pa.gatawayUrl";
    public static final String AC_NGXDS_PA_PKEY = "ac-ngxds.pa.pkey";
    /**
     * The certificate password and the certificate file path are two keys, so the file location
     * and the password that opens it are configured apart.
     */
    public static final String AC_NGXDS_PA_CERT_PASSWORD = "ac-ngxds.pa.certPassword";
    public static final String AC_NGXDS_PA_PNAME = "ac-ngxds.pa.pname";
    public static final String AC_NGXDS_PA_CERT_FILE_PATH = "ac-ngxds.pa.certFilePath";

    
    /**
     * Five keys share one service segment here; organisation code, user name, password, secret and
     * zip password each sit under their own key, and the zip password is distinct from the user
     * password.
     */
    public static final String AC_NGXDS_NFCS_ORG_CODE = "ac-ngxds.nfcs.org_code";
    public static final String AC_NGXDS_NFCS_USER_NAME = "ac-ngxds.nfcs.user_name";
    public static final String AC_NGXDS_NFCS_PASSWORD = "ac-ngxds.nfcs.user_password";
    public static final String AC_NGXDS_NFCS_SECRET = "ac-ngxds.nfcs.secret";
    public static final String AC_NGXDS_NFCS_ZIP_PASSWORD = "ac-ngxds.nfcs.zip_password";

    /**
     * Six keys under one service segment; auth code, data encryption key, channel id, user name,
     * password and organisation code are each held separately.
     */
    public static final String AC_NGXDS_QH_AUTH_CODE = "ac-ngxds.qh.auth_code";
    public static final String AC_NGXDS_QH_ENC_DATA_KEY = "ac-ngxds.qh.enc_data_key";
    public static final String AC_NGXDS_QH_CHNL_ID = "ac-ngxds.qh.chnl_id";
    public static final String AC_NGXDS_QH_USER_NAME = "ac-ngxds.qh.user_name";
    public static final String AC_NGXDS_QH_USER_PASSWORD = "ac-ngxds.qh.user_password";
    public static final String AC_NGXDS_QH_ORG_CODE = "ac-ngxds.qh.org_code";

    

    /**
     * These three keys use a hyphenated service segment while their tails stay snake_case; both
     * forms are part of the literal key.
     */
    public static final String AC_NGXDS_FRAUD_METRIX_APP_NAME = "ac-ngxds.fraud-metrix.app_name";
    public static final String AC_NGXDS_FRAUD_METRIX_PARTNER_CODE = "ac-ngxds.fraud-metrix.partner_code";
    public static final String AC_NGXDS_FRAUD_METRIX_PARTNER_KEY = "ac-ngxds.fraud-metrix.partner_key";

    /** <code>ac.cs.allinpay-server-params</code>模块, BGW 通联服务 路由 配置参数 JSON数据 */
    public static final String ALLINPAY_SERVER_PARAMS = "ac.cs.allinpay-server-params";

    /**
     * Same ac.cs.*-server-params form as the keys whose comments describe JSON routing data; this
     * key's value format is not stated in this class.
     */
    public static final String ZFPAY_SERVER_PARAMS = "ac.cs.zfpay-server-params";
    /**
     * The segment after ac.cs. sometimes runs words together and sometimes hyphenates them, so
     * each key in this block must be copied exactly; none can be built from one shared pattern.
     */
    public static final String ZFPAY_ALIPAY_SERVER_PARAMS = "ac.cs.zfalipay-server-params";
    public static final String ZFPAY_PAYECO_SERVER_PARAMS = "ac.cs.zfpayeco-server-params";
    public static final String ZFPAY_QQWALLET_SERVER_PARAMS = "ac.cs.zfpay-qqwalletpay-server-params";
    public static final String ZFPAY_TOKEN_FASTPAY_SERVER_PARAMS = "ac.cs.zfpay-tokenfastpay-server-params";
    public static final String ZFPAY_UNIONPAY_SERVER_PARAMS = "ac.cs.zfunionpay-server-params";
    public static final String ZFPAY_WAP_FASTPAY_SERVER_PARAMS = "ac.cs.zfpay-wapfastpay-server-params";
    /**
     * ZFPAY_WECHAT_SERVER_PARAMS and the next field hold different strings, so they name two
     * separate parameters even though their field names look alike.
     */
    public static final String ZFPAY_WECHAT_SERVER_PARAMS = "ac.cs.zfwxpay-server-params";
    public static final String ZFPAY_WXPAY_SERVER_PARAMS = "ac.cs.zfpay-wxpay-server-params";

    public static final String GANET_SERVER_PARAMS = "ac.cs.ganet-server-params";

    /**
     * The channel segment here is hyphenated into two words before -server-params, unlike most
     * single-word channels in this family.
     */
    public static final String MYBANK_WAPPAY_SERVER_PARAMS = "ac.cs.mybank-wappay-server-params";

    public static final String CILPAY_SERVER_PARAMS = "ac.cs.cilpay-server-params";

    /** <code>ac.cs.bypay-server-params</code>模块, BGW 宝付服务 路由 配置参数 JSON数据 */
    public static final String BYPAY_SERVER_PARAMS = "ac.cs.bypay-server-params";

    /**
     * Another single-channel routing key; only the string counts, the field name is just a handle
     * for it.
     */
    public static final String EASYPAY_SERVER_PARAMS = "ac.cs.easypay-server-params";

    public static final String HRTPAYMENT_SERVER_PARAMS = "ac.cs.hrtpayment-server-params";

    /** <code>ac.cs.cups-server-params</code>模块, BGW 银联服务 路由 配置参数 JSON数据 */
    public static final String CUPS_SERVER_PARAMS = "ac.cs.cups-server-params";

    /** <code>ac.cs.yeepay-server-params</code>模块, BGW yeepay服务 路由 配置参数 JSON数据 */
    public static final String YEEPAY_SERVER_PARAMS = "ac.cs.yeepay-server-params";
	/**  资金成功微信通知 */
	public static final String CS_FUND_SUCCESS_WECHAT_NOTIFY = "ac-cs.fund.success.wechat.notify";
    /** <code>ac.cs.yunrich-server-params</code>模块, BGW 云付通联服务 路由 配置参数 JSON数据 */
    public static final String YUNRICH_SERVER_PARAMS = "ac.cs.yunrich-server-params";

    /** <code>ac.cs.ncbank-server-params</code>模块, BGW 宁波银行服务 路由 配置参数 JSON数据 */
    public static final String NCBANK_SERVER_PARAMS = "ac.cs.ncbank-server-params";
    
    /** <code>ac.cs.xmcmbc-server-params</code>模块, BGW 民生银行服务 路由 配置参数 JSON数据 */
    public static final String XMCMBC_SERVER_PARAMS = "ac.cs.xmcmbc-server-params";
    
    /** <code>ac.cs.card-info-link-server-params</code>模块, BGW 卡交易明细查询 路由 配置参数 JSON数据 */
    public static final String CARD_INFO_LINK_SERVER_PARAMS = "ac.cs.card-info-link-server-params";

    /** <code>ac.cs.card-info-link-mpos-server-params</code>模块, BGW mpos卡交易明细查询 路由 配置参数 JSON数据 */
    public static final String CARD_INFO_LINK_MPOS_SERVER_PARAMS = "ac.cs.card-info-link-mpos-server-params";

    /** <code>ac.common-modify-account-maximum</code>模块, 银行账号最大允许修改次数 */
    public static final String COMMON_MODIFY_ACCOUNT_MAXIMUM = "ac.common-modify-account-maximum";

    /**
     * Enable flag whose key joins common and the rest with a hyphen, matching
     * COMMON_MODIFY_ACCOUNT_MAXIMUM above rather than the dotted ac.common. keys further down.
     */
    public static final String COMMON_IPCRS_VCODE_ENABLE = "ac.common-ipcrs-vcode-enable";

    /**
     * This key and the next four have no module prefix, and this one uses underscores, so they sit
     * outside the ac. scheme used by most keys here.
     */
    public static final String FAST_LOAN_PARTY = "fast_loan_party";
    public static final String D0_TXN_AMT_MINI_LIMIT = "d0-txn-amt-mini-limit";
    public static final String D0_TXN_TIME_SPAN = "d0-txn-time-span";
    
    public static final String UPWPAY_LARGE_AMT_THRESHOLD = "upwpay-large-amt-threshold";
    /**
     * Uses underscores like fast_loan_party, unlike the hyphenated keys just above it.
     */
    public static final String CCR_D1_FEERATE_PARTY = "ccr_d1_feerate_party";
    
    /** 资金接口异常时，代理商默认备用代理商*/
	public static final String TPZ_BACKUP_AGENT_PARTY_ID = "ac.tpz.backup.agent.party.id";
	
	/** 资金接口异常时，品牌代理商默认备用代理商*/
	public static final String TPZ_T0_BACKUP_AGENT_PARTY_ID = "ac.tpz.t0.backup.agent.party.id-";
	
	/** 是否使用备用代理商额度*/
	public static final String TPZ_USE_BACKUP_AGENT_QUOTA = "ac.tpz.use.backup.agent.quota";
	
	/** <code>ac.cif.test-ksn</code>模块, 测试的KSN */
	public static final String CIF_TEST_KSN = "ac.cif.test-ksn";

	/** <code>TXN_T0_HANG_STL_TIMETOUT</code>模块, pos机端，T0交易挂起超时时长，单位:秒 */
    public static final String TXN_T0_HANG_STL_TIMETOUT = "ac.tpz.t0-hang-stl-timeout";

    /** 无效的状态 */
    public static final String INVALID_STATUS_T0_HANG_TIMETOUT = "ac.tpz.invalid-status-t0-hang-timeout";
    
    /**
     * Per-channel login intervals use complete fixed keys, while the platform-wide entry two lines
     * down is only a prefix.
     */
    public static final String BGW_CHANNEL_CIL_FC_POS_LOGIN_INTERVAL = "ac.bgw.channel.cil.fc.pos.login-interval";
    public static final String BGW_CHANNEL_HRTPAYMENT_POS_LOGIN_INTERVAL = "ac.bgw.channel.hrtpayment.pos.login-interval";
    /**
     * Ends with a dot and its name says PREFIX, so as written it is not a full parameter name; a
     * further segment must be appended to reach one.
     */
    public static final String BGW_PLATFORM_TERM_LOGIN_INTERVAL_PREFIX = "ac.bgw.platform-term-login-interval.";

    /**
     * The two keys end in .zmk and differ only in the channel segment before .pos.
     */
    public static final String YINA_MASTER_KEY_ENC_KEY = "ac.bgw.channel.yina.pos.zmk";
    public static final String YUNRICH_MASTER_KEY_ENC_KEY = "ac.bgw.channel.yunrich.pos.zmk";


	/** <code>ac.term.verify-txn-element-open</code>模块, 是否验证交易要素的开关 **/
	public static final String TERM_VERIFY_TXN_ELEMENT_OPEN = "ac.term.verify-txn-element-open";
	/** <code>ac.term.verify-txn-element-method</code>模块, 交易验证方式 **/
	public static final String TERM_VERIFY_TXN_ELEMENT_METHOD = "ac.term.verify-txn-element-method";
	/** <code> ac.rcs.txn-element-verification-test-party </code> */
	public static final String RCS_TXN_ELEMENT_VERIFICATION_TEST_PARTY = "ac.rcs.txn-element-verification-test-party";

	/** <code>ac.common.id-card-verification-channel</code>模块, 身份证验证方式 **/
	public static final String ID_CARD_VERIFICATION_CHANNEL = "ac.common.id-card-verification-channel";
	/** <code>ac.common.id-card-verification-enabled</code>模块, 身份验证开关 **/
	public static final String ID_CARD_VERIFICATION_ENABLED = "ac.common.id-card-verification-enabled";
	/** <code>ac.common.idindata-effective-timespan</code>模块, 易福码信息有效时间 **/
	public static final String IDINDATA_EFFECTIVE_TIMESPAN = "ac.common.idindata-effective-timespan";
	/** <code>ac.common.nciis-effective-timespan</code>模块, 公安信息有效时间 **/
	public static final String NCIIS_EFFECTIVE_TIMESPAN = "ac.common.nciis-effective-timespan";
	/**
	 * Shares the -effective-timespan tail with the two ac.common. keys above; the name carries no
	 * unit.
	 */
	public static final String BYPAY_EFFECTIVE_TIMESPAN = "ac.common.bypay-effective-timespan";
	/**
	 * Has an extra .bin. segment before card-info-update-time, so it is not part of the
	 * effective-timespan series even though it shares ac.common.
	 */
	public static final String CARD_INFO_UPDATE_TIME = "ac.common.bin.card-info-update-time";

	/** <code>ac.bgw.qtopay.payeco.test-merchants</code>模块,toPay支付说测试商户号 **/
	public static final String QTOPAY_PAYECO_TEST_MERCHANTS = "ac.bgw.qtopay.payeco.test-merchants";
	/** <code>CIF_AGENT_PARTY_GROUP_IDS</code>模块,bgw上送交易终端信息时的所属代理商分组  **/
    public static final String CIF_AGENT_PARTY_GROUP_IDS = "cif_agent_party_group_ids";
    /** <code>CIF_AGENT_PARTY_GROUP_IDS_WITHOUT_CHECK_MSR_STORE</code>模块,bgw上送交易终端信息时的所属代理商分组  **/
    public static final String CIF_AGENT_PARTY_GROUP_IDS_WITHOUT_CHECK_MSR_STORE = "ac-cif.agent-party-group-ids-without-check-msr-store";
	/** <code>TMS_IC_CA_PUB_KEY_UPDATE_AUTH_TERM_INFO</code>模块,TMS下载IC卡根证书 授权的受理方|终端编号 **/
	public static final String TMS_IC_CA_PUB_KEY_UPDATE_AUTH_TERM_INFO = "ac.tms.ic.cpk.update.auth-term-info";
	/** <code>TMS_IC_APP_PARA_UPDATE_AUTH_TERM_INFO</code>模块,TMS下载IC卡应用参数 授权的受理方|终端编号 **/
	public static final String TMS_IC_APP_PARA_UPDATE_AUTH_TERM_INFO = "ac.tms.ic.ap.update.auth-term-info";
	
	/** <code>ac.txn.default-daily-cutoff-time</code>模块,默认每日关账时间, 格式HH:mm:ss **/
	public static final String DEFAULT_DAILY_CUTOFF_TIME = "ac.txn.default-daily-cutoff-time";
	/** <code>ac.txn.default-auth-daily-cutoff-time</code>模块,预授权默认每日关账时间, 格式HH:mm:ss **/
	public static final String DEFAULT_AUTH_DAILY_CUTOFF_TIME = "ac.txn.default-auth-daily-cutoff-time";
    /** <code>ac.tpz.scanCode-d0-stl-agent-party-id-</code> 提现时的扫码T0状态下使用的通道代理商信息*/
    public final static String SCANCODE_TXN_D0_STL_AGENT_PARTY_ID = "ac.tpz.scanCode-d0-stl-agent-party-id-";
    /** <code>QQWallet_TXN_D0_STL_FLAG</code>模块, 提现时是否通过qqWallet结算到卡上 **/
    public final static String QQWallet_TXN_D0_STL_FLAG = "ac.tpz.qqWalletD0Flag";
    /**
     * Same per-method D0 flag form as QQWallet_TXN_D0_STL_FLAG above: ac.tpz. followed by one
     * camelCase word.
     */
    public final static String WECHAT_TXN_D0_STL_FLAG = "ac.tpz.weChatD0Flag";

    /**
     * Third camelCase D0 flag; UPWPAY_TXN_D0_STL_FLAG further down follows the same form.
     */
    public final static String ALIPAY_TXN_D0_STL_FLAG = "ac.tpz.alipayD0Flag";
    /** <code>SCANCODE_TXN_D0_STL_WORK_TIME_RANGE</code>模块, 提现时的扫码T0状态下使用的通道代理商工作时段信息*/
    public final static String SCANCODE_TXN_D0_STL_WORK_TIME_RANGE = "ac.tpz.scancode-d0-stl-work-time-range";

	
    /** <code>TXN_D0_STL_WORK_TIME_RANGE</code>模块, 提现时的T0状态下使用的通道代理商工作时段信息*/
    public final static String TXN_D0_STL_WORK_TIME_RANGE = "ac.tpz.d0-stl-work-time-range";
    /**
     * T0 counterpart to the D0 work-time range above; the two keys differ only in d0 versus t0.
     */
    public final static String TXN_T0_STL_WORK_TIME_RANGE = "ac.tpz.t0-stl-work-time-range";
    /**
     * The night segment gives a third range key, separate from the day D0 and T0 ranges.
     */
    public final static String TXN_D0_NIGHT_STL_WORK_TIME_RANGE = "ac.tpz.d0-night-stl-work-time-range";
    /** <code>ac.tpz.d0-stl-agent-party-id-${brandCode}</code> 提现时的T0状态下使用的品牌通道代理商信息*/
    public final static String TXN_D0_STL_AGENT_PARTY_ID_BRAND = "ac.tpz.d0-stl-agent-party-id-";
    /**
     * Test party ids for the T0 settlement path; the next key holds the same kind of setting for
     * the D0 night path.
     */
    public final static String TXN_T0_STL_TEST_PARTY_IDS = "ac.tpz.t0-stl-test-party-ids";
    public final static String TXN_D0_NIGHT_STL_TEST_PARTY_IDS = "ac.tpz.d0-night-stl-test-party-ids";
    /** <code>TXN_D0_STL_AGENT_PARTY_ID</code>模块, 提现时的T0状态下使用的通道代理商信息*/
    public final static String TXN_D0_STL_AGENT_PARTY_ID = "ac.tpz.d0-stl-agent-party-id";
    /** <code>TXN_D0_STL_ACCT_ISSUERIDS</code>模块, 民生满足添加t0结算账户中心编号信息 */
    public final static String TXN_D0_STL_ACCT_ISSUERIDS = "ac.tpz.d0-stl-acct-issuerIds";
    /** <code>TXN_D0_STL_ACCT_ISSUERNAMES</code>模块, 民生满足添加t0结算账户中心名称信息 */
    public final static String TXN_D0_STL_ACCT_ISSUERNAMES = "ac.tpz.d0-stl-acct-issuerNames";
    /** <code>TXN_T0_STL_ACCT_ISSUERIDS</code>模块, 民生满足添加t0结算账户中心编号信息 */
    public final static String TXN_T0_STL_ACCT_ISSUERIDS = "ac.tpz.t0-stl-acct-issuerIds";
    /** <code>TXN_T0_STL_ACCT_CNAPSCODES</code>模块, 民生满足添加t0结算账户中心支行号信息 */
    public final static String TXN_T0_STL_ACCT_CNAPSCODES = "ac.tpz.t0-stl-acct-cnapsCodes";
    /** <code>TXN_T0_STL_ACCT_ISSUERNAMES</code>模块, 民生满足添加t0结算账户中心名称信息 */
    public final static String TXN_T0_STL_ACCT_ISSUERNAMES = "ac.tpz.t0-stl-acct-issuerNames";
    /** <code>ac.common.daily-cutoff-time-</code>模块,默认每日关账时间, 格式HH:mm:ss **/
	public final static String SCANCODE_DAILY_CUTOFF_TIME = "ac.common.daily-cutoff-time-";
    /**
     * These two scan-code keys sit under ac.das., not under ac.tpz. like the scan-code settlement
     * keys above.
     */
    public static final String SCANCODE_IMAGE_SWITCH = "ac.das.scancode-image-switch";
    public static final String SCANCODE_SHARE_METHOD = "ac.das.scancode-share-method";
    /** <code>ac.tpz.t0-withdraw-amt-limit</code>模块, 提现时的T0提现金额最大值*/

    public final static String TXN_T0_WITHDRAW_AMT_LIMIT = "ac.tpz.t0-withdraw-amt-limit";

    /**
     * Has no module prefix at all, like the earlier fast_loan_party group.
     */
    public static final String REDIS_SCAN_PATTERN = "redis-scan-pattern";
    /**
     * Field names say IDCARD and MONITOR but the strings use idtag-scan and job, so search by the
     * string when tracing these settings.
     */
    public static final String COMMON_IDCARD_SCAN_CHANNEL_SWITCH = "ac.common-idtag-scan-switch";
    public static final String COMMON_IDCARD_SCAN_MONITOR_ID_NAME = "ac.common-idtag-scan-job-name";
    public static final String COMMON_IDCARD_SCAN_MONITOR_ID_NUMBER = "ac.common-idtag-scan-job-number";
    /**
     * Keeps the camelCase idUnderType inside an otherwise hyphenated key, so case matters in this
     * name.
     */
    public static final String COMMON_IDCARD_SCAN_MONITOR_IDUNDERTYPE = "ac.common-idtag-scan-job-idUnderType";
    
    /** <code>ac.common-idcard-validator-channel-load-version</code>身份证验证渠道,全人行的信息版本号 **/
    public static final String COMMON_IDCARD_VALIDATOR_CHANNEL_LOAD_VERSION = "ac.common-idcard-validator-channel-load-version";


    /** <code>ac.common-idcard-validator-channel-fo-exception</code>身份证验证渠道,全人行强制为异常数组 **/
    public static final String COMMON_IDCARD_VALIDATOR_CHANNEL_FO_EXCEPTION = "ac.common-idcard-validator-channel-fo-exception";
	
    /** <code>ac.fc.qtopay-delivery-time</code>提交toPay支付结算单的送达时间,单位 毫秒 **/
    public static final String FC_QTOPAY_DELIVERY_TIME = "ac.fc.qtopay-delivery-time";
    
    /** <code>ac.fc.t0-settle-fund-fail-sms-notify-flag</code>t0结算失败短信通知经办人开关（2）允许业务员（1）不允许业务员 **/
    public static final String FC_T0_SETTLE_FUND_FAIL_SMS_NOTIFY_FLAG = "ac.fc.t0-settle-fund-fail-sms-notify-flag";
    

    /** <code>TXN_T0_STL_MAX_FUND_AMT</code>模块, t0结算的核心交易单笔最高限额 */
    public final static String TXN_T0_STL_MAX_FUND_AMT = "ac.tpz.t0-stl-max-fund-amt";
    /**
     * Uses the ac-txn. prefix although its T0 neighbours use ac.tpz., so this switch is not found
     * under the tpz segment.
     */
    public final static String TXN_T0_STL_ENABLE_ASAP_SETTLE = "ac-txn.t0-stl-enable-asap-settle";
    /** <code>ac.rcs.velocity.switch</code> */
    public final static String RCS_VELOCITY_SWITCH = "ac.rcs.velocity.switch";
    /** <code>ac.cif.default-daily-load-percent</code> the default percent for daily userload */
    public static final String CIF_DEFAULT_LOAD_PERCENT = "ac.cif.default-daily-load-percent";

    /** <code>ac.fc.queue-mode-2-biz-types</code> the biz types need to execute in queue mode ,separated by comma */
    public static final String FC_QUEUE_MODE_2_BIZ_TYPES = "ac.fc.queue-mode-2-biz-types";
    
    /** <code>ac.cs.auth-recon-enabled</code>模块,未(D0)结算的预授权是否需要对账,true为需要,false为不需要,默认false */
    public static final String CS_AUTH_RECON_ENABLED = "ac.cs.auth-recon-enabled";
    /**
     * The auth transaction warning threshold lives under ac.recon., not ac.cs. like the enable
     * switch before it.
     */
    public static final String RECON_ERROR_AUTH_TXN_WARNING_THRESHOLD = "ac.recon.error-auth-txn-warning-threshold";
    /** <code>ac.cs.short-auth-txn-scan-interruption-threshold</code>模块, 未（D0）结算的刷卡要求扫描的最小面额*/
    public final static String CS_SHORT_AUTH_TXN_SCAN_INTERRUPTION_THRESHOLD = "ac.cs.short-auth-txn-scan-interruption-threshold";
    /** <code>CS_CFC_NOTYFY_SWITCH</code>模块,民生满足核心资金冻结通知推送开关*/
    public final static String CS_CFC_NOTYFY_SWITCH = "ac-cs.cfc.notify.switch";
    /**
     * Its segment reads nofity.agents, while the switch above reads notify.switch, so the two keys
     * share only ac-cs.cfc. as a common prefix.
     */
    public final static String CS_CFC_NOTIFY_AGENT_PARTIES = "ac-cs.cfc.nofity.agents";
	/**
	 * 支持交易密码设置的App最低版本
	 */
	public static final String TXN_SUPPORT_CWS_APP_VERSION = "ac-txn.support-cws-app-version";

    /** <code>ac.txn.txn-route-cond-set-update-time</code>模块, 交易路由条件组合集合更新时间点 */
    public static final String TXN_ROUTE_COND_SET_UPDATE_TIME ="ac.txn.txn-route-cond-set-update-time";
    /** <code>ac.txn.txn-route-rule-update-time</code>模块, 交易路由规则更新时间点 */
    public static final String TXN_ROUTE_RULE_UPDATE_TIME ="ac.txn.txn-route-rule-update-time";
    /** <code>ac.txn.no-check-msr-partyid</code>模块, 不需要校验卡bin信息的店铺 */
    public static final String TXN_NO_CHECK_MSR_PARTYID = "ac.txn.no-check-msr-partyid";

    /**
     * iOS-only upgrade version key under ac-term.; this group holds no Android counterpart for it.
     */
    public static final String TERM_APP_UPGRADE_SPEC_IOS_VERSION = "ac-term.app-upgrade-spec-ios-version";
    
    /** <code>ac-term.wechat-{brandCode}-pay-enable</code>模块, 品牌微信支付能力开关 */
    public static final String TERM_WECHAT_PAY_ENABLE = "ac-term.wechat-{brandCode}-pay-enable";
    
    /** <code>ac-term.wechat-{brandCode}-pay-appid</code>模块, 品牌微信支付能力app ID */
    public static final String TERM_WECHAT_PAY_APPID = "ac-term.wechat-{brandCode}-pay-appid";
    
    
    /**
     * Fixed keys with no placeholder, unlike the two templates above, whose strings contain the
     * literal text {brandCode} that has to be replaced before they name a real parameter.
     */
    public static final String TERM_ALIPAY_ENABLE = "ac-term.alipay-enable";
    
    /**
     * Another method switch with a complete fixed key under ac-term.
     */
    public static final String TERM_QQWALLET_ENABLE = "ac-term.qqwallet-enable";

    /**
     * Same fixed form as the two switches above.
     */
    public static final String TERM_UPWPAY_ENABLE = "ac-term.upwpay-enable";

    
    /** <code>ac-term.all-party-enter-ccr-privilege-switch</code>模块, 全部店铺进入ccr特权开关 true=全部|false=个别*/
    public static final String TERM_ALL_PARTY_ENTER_CCR_PRIVILEGE_SWITCH = "ac-term.all-party-enter-ccr-privilege-switch";
    /** <code>ac-term.insure-party-close-privileg-switch</code>模块, 便民特权下店铺是否关闭ccr */
    public static final String TERM_INSURE_PARTY_CLOSE_PRIVILEG_SWITCH = "ac-term.insure-party-close-privileg-switch";
    /**
     * Uses ac.term. with a dot, while the two privilege switches above use ac-term.; the separator
     * is part of the key.
     */
    public static final String TERM_CREDIT_REPAY_PRIVILEG_SWITCH = "ac.term.credit-repay-privileg-switch";
    
    /** <code>TPZ_CWS_ENABLE</code>模块, 代理商是否已配置支持D0 */
    public static final String TPZ_CWS_ENABLE = "ac-tpz.cws-enable";

    /**
     * Terminal-side switch; TPZ_CWS_ENABLE above holds the agent-side one under ac-tpz., so the
     * two are set under different keys.
     */
    public static final String TERM_CWS_ENABLE = "ac-term.cws-enable";

    /** <code>TERM_FASTPAY_ENABLE</code>模块, 快捷支付能力开关 */
    public static final String TERM_FASTPAY_ENABLE = "ac-term.fastpay-enable";

    /**
     * Joins the fastpay and cws segments into one key, separate from both TERM_FASTPAY_ENABLE and
     * TERM_CWS_ENABLE.
     */
    public static final String TERM_FASTPAY_CWS_ENABLE = "ac-term.fastpay-cws-enable";
    
    /** <code>TERM_CASHIER_ENABLE</code>模块, 收银台支付能力开关 */
    public static final String TERM_CASHIER_ENABLE = "ac-term.cashier-enable";

    /**
     * Maximum withdraw amount under ac.term., not ac-term. like the cashier switch above; the key
     * gives no unit.
     */
    public static final String TERM_CASHIER_MAX_WITHDRAW_AMT = "ac.term.cashier-max-withdraw-amt";
    
    /** <code>AC_TERM_AXF_ENABLE</code>模块, 安心付支付能力开关 */
    public static final String AC_TERM_AXF_ENABLE = "ac-term.axf-enable";

    /**
     * Privileges shield switch in the same ac-term.axf- family as AC_TERM_AXF_ENABLE.
     */
    public static final String TERM_AXF_PRIVILEGES_SHIELD_SWITCH = "ac-term.axf-privileges-shield-switch";
    /**  <code>TERM_SHOW_CWS_AD_ENABLE</code> 是否展示 凯蒂猫宣传广告 */
   	public static final String TERM_SHOW_CWS_AD_ENABLE = "ac-term.show-cws-ad-enable";
    /** <code>TXN_SUPPORT_FASTPAY_CWS_APP_VERSION</code>模块, 快捷支付特权最低要求支持的版本 */
    public static final String TXN_SUPPORT_FASTPAY_CWS_APP_VERSION = "ac-txn.support-fastpay-cws-app-version";
    
    /** <code>ac-term.xds-zmxy-dyna-app-id-check</code>模块, zfpay调用大小店通道是否动态获取appID&authCode **/
    public static final String AC_TERM_XDS_ZMXY_DYNA_APP_ID_CHECK = "ac-term.xds-zmxy-dyna-app-id-check";
    
    /** <code>ac-term.xds-zmxy-dyna-app-id-min-app-vers</code>模块, 可以从zfpay处取用大小店动态授权的最低app版本 **/
    public static final String AC_TERM_XDS_ZMXY_DYNA_APP_ID_APP_VERS = "ac-term.xds-zmxy-dyna-app-id-min-app-vers";

    /**  <code>TERM_SCANCODE_CWS_ENABLE</code> 是否开启扫码支付 */
	public static final String TERM_SCANCODE_CWS_ENABLE = "ac-term.scanCode-cws-enable";
    /** <code>ac.term.t0-stl-exp-acl</code>模块, T0无效时间白名单 */
    public static final String TERM_T0_STL_EXP_ACL = "ac.term.t0-stl-exp-acl";
    /** <code>ac.term.t0-stl-exp-max-amt</code>模块, T0无效时间允许结算最大金额 **/
    public static final String TERM_T0_STL_EXP_MAX_AMT = "ac.term.t0-stl-exp-max-amt";
    /** <code>ac.term.t0-time-ctl</code>模块, T0占时调整，时间段调整逻辑 ex:11:00-13:00=D2 */
    public static final String TERM_T0_SETTLE_TIME_CTL = "ac.term.t0-time-ctl";
    /** <code>ac.term.facepp.open</code>模块, facepp 开关 false=关闭|true=打开 */
    public static final String TERM_FACEPP_OPEN = "ac.term.facepp.open";
    /**
     * Channel choice next to the facepp on/off key above, but under ac.term.face. rather than
     * ac.term.facepp., so the two do not share a prefix.
     */
    public static final String FACE_DETECTION_CHANNEL = "ac.term.face.detection.channel";
    /** <code>ac-term.new-apos-ios-version</code>模块, 新的云尊ios版本 */
    public static final String TERM_NEW_APOS_IOS_VERSION = "ac-term.new-apos-ios-version";
    /**
     * Android counterpart to TERM_NEW_APOS_IOS_VERSION; the two platforms are versioned under
     * separate keys.
     */
    public static final String TERM_NEW_APOS_ANDROID_VERSION = "ac-term.new-apos-android-version";
    /**
     * Same new-apos family, but a D0-first setting rather than a version number.
     */
    public static final String TERM_NEW_APOS_D0_FIRST = "ac-term.new-apos-d0-first";
    
    /** <code>app拍照相关开关</code>模块, 拍照开关是否打开 */
    public static final String TERM_PHOTO_BIND_CARD_SWITCH = "ac-term.photo-bind-card-switch";

    /**
     * Prompt setting under ac.term.; the long hyphenated tail is the whole parameter name.
     */
    public static final String TERM_CERTIFICATION_OK_TO_INCREASE_LIMIT_PROMPT = "ac.term.certification-ok-to-increase-limit-prompt";

    /** <code>ac.rcs.min-amt-need-to-verify-element</code>模块, 需要验证交易要素的最小金额 */
    public static final String RCS_MIN_AMT_NEED_TO_VERIFY_ELEMENT = "ac.rcs.min-amt-need-to-verify-element";
    /**
     * Uses ac-rcs. with a hyphen while RCS_MIN_AMT_NEED_TO_VERIFY_ELEMENT just above uses ac.rcs.;
     * both forms coexist in this class.
     */
    public static final String RCS_NEED_TO_VERIFY_CARD_PROBABILITY = "ac-rcs.need-to-verify-card-probability";
    /**
     * The key carries an extra segment before rule-trial that the field name leaves out.
     */
    public static final String RCS_RULE_TRIAL_AGENT_PARTY_GRP = "ac-rcs.wechat-rule-trial-agent-group";

    /** <code>TPZ_REMAIN_QUOTA_THRESHOLD</code>模块, 易联代理商品牌额度预警临界值 */
    public final static String TPZ_REMAIN_QUOTA_THRESHOLD = "ac.tpz.remain.quota.threshold";
    
    /** <code>ac.tpz.andpay.quota.ctrl.switch</code>模块, easypay代理商额度监控开关 */
    public final static String TPZ_ANDPAY_QUOTA_CTRL_SWITCH = "ac.tpz.andpay.quota.ctrl.switch";
    
    /** <code>ac.tpz.andpay.quota.ctrl.party.id</code>模块, easypay的代理商店铺ID */
    public final static String TPZ_ANDPAY_QUOTA_CTRL_PARTY_ID = "ac.tpz.andpay.quota.ctrl.party.id";

    /**
     * Replace-agent switch alongside the quota-control switch and party id above, all three
     * sharing the same three-segment ac.tpz. prefix.
     */
    public final static String TPZ_ANDPAY_REPLACE_AGENT_SWITCH = "ac.tpz.andpay.replace.agent.switch";
    
    /** <code>易联代理商预警发送邮件的地址</code>邮件的接收地址 **/
    public final static String TPZ_AGENT_T0_QUOTA_RECOVER_MAIL_TARGET = "ac-tpz.agent-t0-quota-recover-mail-target";
    
    /***<code>易联代理商预警发送短信的地址</code>短信的接收号码 **/
    public final static String TPZ_AGENT_T0_QUOTA_RECOVER_SMS_TARGET = "ac-tpz.agent-t0-quota-recover-sms-target";
    
    /** <code>送资金是否发送微信通知</code>模块, 送资金时发送微信通知 */
    public static final String TPZ_END_FUND_SUCC_WECHAT_NOTIFY = "tpz.send.fund.succ.wechat";
    
    /** <code>送资金是否发送短信通知</code>模块, 送资金时发送短信通知 */
    public static final String TPZ_SEND_FUND_SUCC_SMS = "tpz.send.fund.succ.sms";
    
    /** <code>TXN_D0_FULL_TIME_FLAG</code>模块, 是否开启提现全时间段自动转至D0通道开关 */
    public final static String TXN_D0_FULL_TIME_FLAG = "ac.tpz.d0-txn-full-time-flag";

    /**
     * Time span paired with TXN_D0_FULL_TIME_FLAG above; the flag is the on/off switch and this
     * key holds the span.
     */
    public final static String TXN_D0_FULL_TIME_SPAN = "ac.tpz.d0-txn-full-time-span";
    
    /**
     * Fastpay variant of the full-time D0 flag, with the method placed before txn in the key.
     */
    public final static String FASTPAY_TXN_D0_FULL_TIME_FLAG = "ac.tpz.fastpay-txn-d0-full-time-flag";
    
    /** <code>VAS_TRANSFER_BACK_MONEY_ACCOUT_IS_CORP</code>模块, 邮包需要用到的渠道,vas转账是否需要使用公户 */
    public final static String VAS_TRANSFER_BACK_MONEY_ACCOUT_IS_CORP = "ac.term.vas-transfer-back-money-accout-is-corp";
    
    /** <code>ac.fc.fault-fund-chan-nos</code>故障渠道编号集合模块, 水滴预警邮件发送 */
    public final static String FC_FAULT_FUND_CHAN_NOS = "ac.fc.fault-fund-chan-nos";
    
    /** <code>CFC_APP_ATTENTION_WHITE_LIST</code>关注店铺白名单模块, userid */
    public static final String CFC_APP_ATTENTION_WHITE_LIST = "af.cfc.attention-white-list";

    /**
     * The field is prefixed AF_ but its key starts with ac-cfc-push., unlike
     * CFC_APP_ATTENTION_WHITE_LIST above, whose key starts with af.
     */
    public static final String AF_CFC_PUSH_SUPPORT_FLOW_APPID = "ac-cfc-push.support-flow-appid";
    
    /** <code>开发平台提交调试信息授权店铺idaf</code> */
    public static final String SUBMIT_DEBUG_DATA_TERM_IDS = "ac.term.submit-debug-data-term-ids";
    
    /**
     * This key and the next differ only by the -sec suffix, so they are two separate parameters.
     */
    public static final String TXN_WX_QRC_ORDER_EXPIRE_TIME = "ac-txn.wx-qrc-order-expire-time";
    public static final String TXN_WX_QRC_ORDER_EXPIRE_TIME_SECOND= "ac-txn.wx-qrc-order-expire-time-sec";
    /**
     * The field name ends in MIN while the key string ends in -sec; go by the key to know which
     * parameter is meant.
     */
    public static final String TXN_ZF_FASTPAY_QRC_EXPIRE_TIME_MIN= "ac-txn.zf-fastpay-qrc-expire-time-sec";
    
    /**
     * Marked sec in both field name and key, unlike some expiry keys nearby.
     */
    public static final String TXN_ALIPAY_ORDER_EXPIRE_TIME_SECOND = "ac-txn.alipay-order-expire-time-sec";
    /**
     * Trade type under the same wx-qrc-order segment as the expiry keys above.
     */
    public static final String TXN_WX_QRC_ORDER_TRADE_TYPE = "ac-txn.wx-qrc-order-trade-type";
    /**
     * Two static-code URL keys; the segment before static-code separates the general one from the
     * method-specific one.
     */
    public static final String TXN_SC_STATIC_CODE_URL = "ac-txn.sc-static-code-url";
    public static final String TXN_WECHAT_STATIC_CODE_URL = "ac-txn.wechat-static-code-url";
    
    /**
     * Expiry for the cashier dynamic QR code; the key names no unit.
     */
    public static final String TXN_CASHIER_DYNAMIC_QRC_EXPIRE_TIME = "ac-txn.cashier-dynamic-qrc-expire-time";
    
    /**
     * This field and TXN_ZF_UPAY_QRC_EXPIRE_TIME_MIN hold the identical string, so both names
     * resolve to one parameter, and editing either literal splits them into two.
     */
    public static final String TXN_WEIXIN_ORDER_EXPIRE_TIME_MIN = "ac-txn.zf-qpay-qrc-expire-time-min";
    public static final String TXN_ZF_UPAY_QRC_EXPIRE_TIME_MIN = "ac-txn.zf-qpay-qrc-expire-time-min";
    /**
     * Spells qqpay where the two keys above spell qpay, so this is a distinct parameter.
     */
    public static final String TXN_ZF_QQWALLET_QRC_EXPIRE_TIME_MIN = "ac-txn.zf-qqpay-qrc-expire-time-min";
    public static final String TXN_ZF_WX_QRC_EXPIRE_TIME_MIN = "ac-txn.zf-wx-qrc-expire-time-min";
    /**
     * Has no unit suffix, unlike the -min keys just above.
     */
    public static final String TXN_ZF_ALIPAY_EXPIRE_TIME = "ac-txn.zf-alipay-expire-time";
    
    /**
     * Same camelCase D0 flag form as the other ac.tpz.*D0Flag keys earlier in the class.
     */
    public static final String UPWPAY_TXN_D0_STL_FLAG = "ac.tpz.upwpayD0Flag";
    
    public static final String YEEPAY_CREDIT_TRIAL_AGENT_PARTY = "ac.term.yeepay-credit-trial-agent-party";
    
    /**
     * Terminal-type variant of the scan-code D0 agent key; unlike
     * SCANCODE_TXN_D0_STL_AGENT_PARTY_ID it has no trailing hyphen, so it is a complete key as
     * written.
     */
    public final static String APOS_SCANCODE_TXN_D0_STL_AGENT_PARTY_ID = "ac.tpz.apos-scanCode-d0-stl-agent-party-id";
   
    /**
     * Same complete-key form as the apos variant above, differing only in the terminal segment.
     */
    public final static String NPOS_SCANCODE_TXN_D0_STL_AGENT_PARTY_ID = "ac.tpz.npos-scanCode-d0-stl-agent-party-id";

   
    /**
     * Ends with a hyphen like TXN_D0_STL_AGENT_PARTY_ID_BRAND, whose comment shows a brand code
     * appended, so as written it is a prefix, not a full key.
     */
    public final static String FASTPAY_TXN_D0_STL_AGENT_PARTY_ID = "ac.tpz.fastpay-d0-stl-agent-party-id-";

 
    
    /**
     * Field name has TO where the key has t0; the key belongs to the ac.tpz.t0-stl- series.
     */
    public static final String TXN_TO_STL_SETTLE_TIME_RANGE = "ac.tpz.t0-stl-settle-time-range";

    /**
     * The key keeps the spelling threashold, so it must be copied exactly.
     */
    public static final String TXN_T0_STL_AMT_THREASHOLD= "ac.tpz.t0-stl-amt-threashold";

    /**
     * Also named TO in the field but keyed t0-stl in the string.
     */
    public static final String TXN_TO_STL_MOBILE_LIST= "ac.tpz.t0-stl-mobile-list";

    public static final String TXN_TO_STL_VOID_ASAP_TIME= "ac.tpz.t0-stl-void-asap-time";

    public static final String TXN_T0_STL_OPEN_ON_HOLIDAY = "ac.tpz.t0-stl-open-on-holiday";

    /**
     * Sits under ac.txn. while most t0-stl keys here use ac.tpz., so the trial run date is stored
     * under that other segment.
     */
    public static final String TXN_T0_STL_TRIAL_RUN_DATE = "ac.txn.t0-stl-trial-run-date";

    public static final String TXN_T0_STL_DIFF_TIME = "ac.tpz.t0-stl-diff-time";

    /**
     * Dotted all the way (t0.stl.single.min.amt.switch), unlike the hyphenated t0-stl keys around
     * it.
     */
    public static final String TXN_T0_STL_SINGLE_MIN_AMT_SWITCH = "ac.txn.t0.stl.single.min.amt.switch";

    /**
     * Another TO-named field whose key uses t0-stl.
     */
    public static final String TXN_TO_STL_MERCHANT_QUOTA_VALID_SWITCH= "ac.tpz.t0-stl-merchant-quota-valid-switch";

    /**
     * Plural brands in one key, unlike the per-brand prefixes that end in a hyphen.
     */
    public static final String T0_SPECIAL_AGENT_PARTY_BRANDS = "ac.tpz.t0-special-agent-party-brands";

    /**
     * A count limit rather than an amount, under the same ac.tpz.t0- prefix.
     */
    public static final String T0_TXN_COUNT_LIMIT = "ac.tpz.t0-txn-count-limit";
    
    /**
     * Field says CREDIT_APPLY_SHOW but the key is only ac-term.cac-show.
     */
    public static final String AC_TERM_CAC_CREDIT_APPLY_SHOW = "ac-term.cac-show";
    
    /**<code>ac-term.invitation-period</code>模块, 结算诱导赠送有效期*/
    public static final String AC_TERM_INVITATION_PERIOD = "ac-term.invitation-period";
    
    /**<code>ac-term.dict-class-codes-whitelist</code>模块, 配置哪些数据字典的codes可以向终端返回 */
    public static final String AC_TERM_DICT_CLASS_CODES_WHITELIST = "ac-term.dict-class-codes-whitelist";

    
    /**
     * The only key here under ac.tds.; AC_TDS_TXN_ROUTE_DISTRICT_UPD_TIME uses ac-tds. instead.
     */
    public static final String TXN_TRIAL_TEST_PARTY_IDS = "ac.tds.txn-trial-test-party-ids";
    
    /**
     * User trust time under ac-term.; no unit is encoded in the key.
     */
    public static final String AC_TERM_USER_TRUST_TIME = "ac-term.user-trust-time";

    /**
     * Mixed case inside the key (d0-Txn-except-time-span); Java string comparison is
     * case-sensitive, so an all-lowercase form would be a different string.
     */
    public static final String TXN_D0_EXCEPT_TIME_SPAN = "ac.tpz.d0-Txn-except-time-span";
    
    /**
     * Eight keys follow, one for each of four apps (apos, axf, cashier, npos) on each of two
     * platforms (android, ios); each pair differs only in its last word.
     */
    public static final String TERM_NEW_REGISTER_APOS_ANDROID_VERSION = "ac-term.new-register-apos-android-version";
    public static final String TERM_NEW_REGISTER_APOS_IOS_VERSION = "ac-term.new-register-apos-ios-version";
    public static final String TERM_NEW_REGISTER_AXF_ANDROID_VERSION = "ac-term.new-register-axf-android-version";
    public static final String TERM_NEW_REGISTER_AXF_IOS_VERSION = "ac-term.new-register-axf-ios-version";
    public static final String TERM_NEW_REGISTER_CASHIER_ANDROID_VERSION = "ac-term.new-register-cashier-android-version";
    public static final String TERM_NEW_REGISTER_CASHIER_IOS_VERSION = "ac-term.new-register-cashier-ios-version";
    public static final String TERM_NEW_REGISTER_NPOS_ANDROID_VERSION = "ac-term.new-register-npos-android-version";
    public static final String TERM_NEW_REGISTER_NPOS_IOS_VERSION = "ac-term.new-register-npos-ios-version";
    
/**
 * Uses the ti-mns. prefix, outside the ac. scheme; the two SMS switches below share it.
 */
public static final String MNS_MESSAGE_TRACK_EVENT_PROCESSING_SWITCH = "ti-mns.message-track-processing-switch";
    
    /**
     * Per-provider SMS switches; each key differs only in the provider segment before -switch.
     */
    public static final String MNS_MESSAGE_TRACK_SMS_ALIYUN_SWITCH = "ti-mns.message-track-sms-aliyun-switch";
    public static final String MNS_MESSAGE_TRACK_SMS_DH3T_SWITCH = "ti-mns.message-track-sms-dh3t-switch";
    
    /**
     * Start date and switch for the same scan-code success behaviour are separate keys.
     */
    public static final String TERM_SC_TXN_SUCC_CCR_START_DATE = "ac.term.sc-txn-succ-ccr-start-date";
    
    public static final String TERM_SC_TXN_SUCC_CCR_SWITCH = "ac.term.sc-txn-succ-ccr-switch";
    
    /**
     * Starts with mb.dcs., another prefix outside ac.
     */
    public static final String MB_DCS_MIXPANEL_UPLOAD = "mb.dcs.mixpanel-upload";
    /**
     * 信用卡主动还款优惠活动 测试 商户号
     */
    public static final String AC_BTS_CREDIT_REPAY_OPTEST_PARAMS = "ac-bts-credit-repay-optest-params";
    /**
     * 测试服参数配置 预发布环境
     */
    public static final String AC_BTS_CONFIG_PRE_RELEASE_ENV = "ac-bts-config-pre-release-env";
    /**
     * Mixes hyphens, an underscore and camelCase (pre_env_partyIds) in one key, so it must be
     * copied literally.
     */
    public static final String AC_BTS_INSTEAD_REPAY_PRE_ENV_PARTYIDS = "ac-bts-instead-repay-pre_env_partyIds";
    /**
     * 信用卡代还开关
     */
    public static final String AC_BTS_INSTEAD_REPAY_SERVER_SWITCH = "ac-bts-instead-repay-server-switch";
    /**
     * 华夏银行科技部无需设备号的模式开关
     */
    public static final String AC_BTS_INSREAD_BH_MODE_SWITCH = "ac-bts-instead_bh_mode_switch";
    /**
     * 出事交易日期，云尊交易成功后设置积分规则
     */
    public static final String AC_TERM_TXN_SUCC_NEW_CCR_RULE_SWITCH = "ac-term-txn-succ-new-ccr-rule-switch";

    /**
     * Minimum-timeout counterpart to TXN_T0_HANG_STL_TIMETOUT; both strings spell timeout, even
     * though the field names spell it differently.
     */
    public static final String TXN_T0_HANG_STL_MIN_TIMETOUT = "ac.tpz.t0-hang-stl-min-timeout";

    /**
     * Under ac-term-das., a joined prefix separate from the ac-term. keys, with camelCase inside
     * the tail.
     */
    public static final String FASTPAY_WORK_TIME_RANGE = "ac-term-das.fastpay-workTime-Range";

    /**
     * Ends with a hyphen, so as written it is a prefix; a further segment completes the key.
     */
    public static final String TERM_TXNMODE_ENABLE="ac-term.txnMode-enable-";

    /**
     * Hyphenated with no dot; this key and the next differ only in bridge versus statistics.
     */
    public static final String AC_OSS_CC_OUTBOUND_CALL_BRIDGE_URL = "ac-oss-cc-outboundcall-bridge-url";

    public static final String AC_OSS_CC_OUTBOUND_CALL_STATISTICS_URL = "ac-oss-cc-outboundcall-statistics-url";
    
    /**
     * Field spells DO where the key has d0.
     */
    public final static String TXN_DO_STL_PARTY_DEAL_SWITCH = "ac.tpz.d0-stl-party-deal-switch";

    /**
     * Starts the ac-ecs-web. group; testers and test amount are two separate keys.
     */
    public static final String AC_ECS_WEB_TESTERS = "ac-ecs-web.testers";
    
    public static final String AC_ECS_WEB_TEST_AMT = "ac-ecs-web.test-amt";

    /**
     * CamelCase tail fastPayFlag, so case matters in this key.
     */
    public static final String AC_ECS_WEB_FASTPAYFLAG = "ac-ecs-web.fastPayFlag";
    
    /**
     * Seller party id and seller user name are separate keys under the same
     * ac-ecs-web.andpay-seller- segment.
     */
    public static final String AC_ECS_WEB_ANDPAY_SELLER_PARTYID = "ac-ecs-web.andpay-seller-partyid";

    public static final String AC_ECS_WEB_ANDPAY_SELLER_USERNAME = "ac-ecs-web.andpay-seller-username";
    
    /**
     * Order expiry key; no unit is encoded in it.
     */
    public static final String AC_ECS_WEB_ORDER_EXPIRED_TIME = "ac-ecs-web.order-expired-time";
    
    /**
     * By name, switches and close-tips come in pairs: order-pay here, order-sys two lines down.
     */
    public static final String AC_ECS_WEB_ORDER_PAY_SWITCH = "ac-ecs-web.order-pay-switch";
    
    public static final String AC_ECS_WEB_ORDER_PAY_CLOSE_TIPS = "ac-ecs-web.order-pay-close-tips";
    
    public static final String AC_ECS_WEB_ORDER_SYS_SWITCH = "ac-ecs-web.order-sys-switch";
    
    public static final String AC_ECS_WEB_ORDER_SYS_CLOSE_TIPS = "ac-ecs-web.order-sys-close-tips";
    
    public static final String AC_ECS_WEB_DEFAULT_DELIVERY_TYPE = "ac-ecs-web.default-delivery-type";
    
    public static final String AC_ECS_WEB_PLACE_ORDER_TIPS = "ac-ecs-web.place-order-tips";
    
    /**
     * Delivery-query settings move to ac-ecs-srv., a different prefix from the ac-ecs-web. keys
     * above.
     */
    public static final String AC_ECS_SRV_DELIVERY_QUERY_SWITCH = "ac-ecs-srv.delivery-query-switch";
    
    public static final String AC_ECS_SRV_DELIVERY_QUERY_CHANNEL = "ac-ecs-srv.delivery-query-channel";
    
    /**
     * The provider segment in the key is spelled differently from the field name; the string
     * decides the lookup.
     */
    public static final String AC_ECS_SRV_KUAIDI100_DELIVERY_QUERY_URL = "ac-ecs-srv.kudi100-delivery-query-url";
    
    public static final String AC_ECS_SRV_BAIDU_DELIVERY_QUERY_URL = "ac-ecs-srv.baidu-delivery-query-url";
    
    /**
     * The field name spells the provider differently from both the key and the URL field above.
     */
    public static final String AC_ECS_SRV_BADIDU_COOKIE_EXPIRED_TIME = "ac-ecs-srv.baidu-cookie-expired-time";
    
    public static final String AC_ECS_WEB_CHANNEL_GOODS_LIST = "ac-ecs-web.channel-goods-list";
    
    /**
     * Multi-channel list is a separate key from the single channel list above.
     */
    public static final String AC_ECS_WEB_MULTI_CHANNEL_GOODS_LIST = "ac-ecs-web.multi-channel-goods-list";
    
    /**
     * CamelCase weChat inside the key makes it case-sensitive like the other camelCase tails.
     */
    public static final String AC_ECS_WEB_WECHAT_STATIC_DYNAMIC_FLAG="ac-ecs-web.weChat-static-dynamic-flag";
    
    /**
     * Uses ac-ecs- with no -web or -srv part, so it sits outside both groups above.
     */
    public static final String AC_ECS_INVOICE_EXPIRY_TIME_DELTA = "ac-ecs-invoice-expiry-time-delta";
    
    /**
     * Under ac-test-web., with dots inside the tail (cod.insure.param).
     */
    public static final String AC_TEST_WEB_COD_INSURE_PARAM = "ac-test-web.cod.insure.param";

    /**
     * Under ac-fps., a prefix used by no other key here.
     */
    public static final String AC_FPS_SDK_TEST_USERS = "ac-fps.sdk-test-users";

    /**
     * A different key from TXN_SUPPORT_FASTPAY_CWS_APP_VERSION, which lives under ac-txn.
     */
    public static final String TERM_FASTPAY_SUPPORT_VERSION_INFO = "ac-term.fastpay-support-version-info";
    /**
     * Uses underscores in the tail after ac.term., unlike most ac.term. keys.
     */
    public static final String TERM_SUBMIT_USER_BEHAVIOR_DATA_CLOSE = "ac.term.submit_user_behavior_data_close";
    
    /**
     * Same form as the apos and npos scan-code keys: no trailing hyphen, so a complete key.
     */
    public static final String AXF_SCANCODE_TXN_D0_STL_AGENT_PARTY_ID = "ac.tpz.axf-scanCode-d0-stl-agent-party-id";
    /**
     * Long dotted key ending in .ruby; the whole string is the parameter name.
     */
    public static final String TERM_OPEN_MICRO_ORG_PARTY_SERVICE_SWITCH_RUBY = "ac.term.open.micro.org.party.service.switch.ruby";

    /**
     * This block mixes ac.term. and ac-term. keys; the separator after ac changes line by line.
     */
    public static final String TERM_DEFAULT_T0_STL = "ac.term.default-t0-stl";
    public static final String TERM_HIGH_QUALITY_FASTPAY_SWITCH = "ac-term.high-quality-fastpay-switch";
    public static final String TERM_OLD_PARTY_CCR_SWITCH = "ac.term.old-party-ccr-switch";
    public static final String TERM_OPEN_TXN_QR_VOUCHER = "ac-term.open-txn-qr-voucher";
    public static final String TERM_SCAN_CODE_COLLECTION_CODE_ENABLE = "ac-term.scan-code-collection-code-enable";

    /**
     * From here to the end, each field name sorts alphabetically after the one before it, while
     * the key strings follow their own prefixes and separators.
     */
    public static final String AC_AGW_AUTO_BIND_CARD_SWITCH = "ac-agw.auto_bind_card_switch";
    /**
     * Share-invite SMS and WX share tails recur in this block for several modules, each under its
     * own prefix.
     */
    public static final String AC_AMF_SHARE_INVITE_SMS = "ac-amf.share-invite-sms";
    public static final String AC_AMF_WX_SHARE = "ac-amf.wx-share";
    /**
     * Four ac-amms. keys; two end in -acq-nos and two are enable flags.
     */
    public static final String AC_AMMS_ACQ_MERCH_APPLY_ENABLE = "ac-amms.acq-merch-apply-enable";
    public static final String AC_AMMS_APPLY_FAIL_VOID_TAG_ACQ_NOS = "ac-amms.apply-fail-void-tag-acq-nos";
    public static final String AC_AMMS_CLONE_PARTY_APPLY_ENABLE = "ac-amms.clone-party-apply-enable";
    public static final String AC_AMMS_QUEUE_MODE_ACQ_NOS = "ac-amms.queue-mode-acq-nos";
    /**
     * The key drops the code segment that the field name carries: activation-expiring-date, not
     * activation-code-expiring-date.
     */
    public static final String AC_AXF_ACTIVATION_CODE_EXPIRING_DATE = "ac-axf.activation-expiring-date";
    public static final String AC_AXF_ACTIVATION_CODE_LENGTH = "ac-axf.activation-length";
    public static final String AC_AXF_ACTIVATION_CODE_MOD_DIVISOR = "ac-axf.activation-mod-divisor";
    public static final String AC_AXF_PARTY_REG_WX_SHARE = "ac-axf.party-reg-wx-share";
    public static final String AC_AXF_PORTAL_SHARE_BUSINESS = "ac-axf-portal.share-business";
    public static final String AC_AXF_SHARE_INVITE_SMS = "ac-axf.share-invite-sms";
    /**
     * The with-draw-status tail appears for axf here and for ptn below, under different prefixes.
     */
    public static final String AC_AXF_WITH_DRAW_STATUS = "ac-axf.with-draw-status";
    /**
     * No dot after the module: the whole key is hyphenated, while the next field uses ac-bgw. with
     * a dot.
     */
    public static final String AC_BGW_C4_HQ_PARTYIDS = "ac-bgw-c4-hq-partyIds";
    public static final String AC_BGW_FORMAT_MERCHANT_NAME = "ac-bgw.format-merchant-name";
    /**
     * The ac-caws-srv. keys split withdraw fees into a rate and a fixed extra fee, each with its
     * own key.
     */
    public static final String AC_CAWS_UNIFIED_WITHDRAW_FEE_RATE = "ac-caws-srv.unified-withdraw-fee-rate";
    public static final String AC_CAWS_UNIFIED_WITHDRAW_FIXED_EXT_FEE = "ac-caws-srv.unified-withdraw-fixed-ext-fee";
    public static final String AC_CAWS_WITHDRAW_LOCAL_WECHAT_NOTIFY_FLAG = "ac-caws-srv.withdraw-local-wechat-notify-flag";
    /**
     * Service flag, holiday flag and time range for withdrawals are three separate keys.
     */
    public static final String AC_CAWS_WITHDRAW_SRV_FLAG = "ac-caws-srv.withdraw-srv-flag";
    public static final String AC_CAWS_WITHDRAW_SRV_HOLIDAY_FLAG = "ac-caws-srv.withdraw-srv-holiday-flag";
    public static final String AC_CAWS_WITHDRAW_SRV_TIME_RANGE = "ac-caws-srv.withdraw-srv-time-range";
    public static final String AC_CAWS_WITHDRAW_SYS_AUDIT_AMT_QUOTA = "ac-caws-srv.withdraw-sys-audit-amt-quota";
    public static final String AC_CCIS_CRAWL_WARNING_RECEIVERS = "ac-ccis.crawl-warning-receivers";
    /**
     * These two statistic keys use ac-cdss-srv., while the profit list key below uses ac-cdss.
     * with a cmmks segment.
     */
    public static final String AC_CDSS_PARTY_STATISTIC_O_TXN_EVENT_ENABLE = "ac-cdss-srv.party-statistic-o-txn-event-enable";
    public static final String AC_CDSS_PARTY_STATISTIC_TXN_EVENT_ENABLE = "ac-cdss-srv.party-statistic-txn-event-enable";
    public static final String AC_CDSS_SYNC_PROFIT_LIST_ENABLE = "ac-cdss.cmmks-sync-profit-list-enable";
    /**
     * Party-level photo bind-card switch, separate from TERM_PHOTO_BIND_CARD_SWITCH under ac-term.
     */
    public static final String AC_CIF_PARTY_PHOTO_BIND_CARD_SWITCH = "ac-cif.party-photo-bind-card-switch";
    public static final String AC_CMMKS_AXF_AGENT_RANK_FLAG = "ac-cmmks.axf-agent-rank-flag";
    /**
     * No dot after the module: the whole key is hyphenated and ends in camelCase partyIds.
     */
    public static final String AC_CMMKS_PARTNER_ALLOW_HIGH_QUALITY_PARTYIDS = "ac-cmmks-partner-allow-high-quality-partyIds";
    /**
     * Recommendation email list and limit amount use ac-cms-srv. like the venture list, while the
     * swiper key uses ac-cms. alone.
     */
    public static final String AC_CMS_RECOMMEND_EMAIL_LIST = "ac-cms-srv.recommend-email-list";
    public static final String AC_CMS_RECOMMEND_LIMIT_AMT = "ac-cms-srv.recommend-limit-amt";
    public static final String AC_CMS_SRV_VENTURE_EMAIL_LIST = "ac-cms-srv.venture-email-list";
    public static final String AC_CMS_SWIPER_REDEMPTION_ALLOW_DISTRICTS = "ac-cms.swiper-redemption-allow-districts";
    /**
     * Under ac-cs., while the channel routing keys near the top use ac.cs.; these are different
     * prefixes.
     */
    public static final String AC_CS_NOTIFY_COMMISSION_SWITCH = "ac-cs.notify-commission-switch";
    /**
     * Crawl warning keys exist for several web modules, each under its own prefix; thresholds and
     * receivers are separate keys.
     */
    public static final String AC_DHC_CRAWL_FALLBACK_WARNING_THRESHOLD = "ac-dhc-web.crawl-fallback-warning-threshold";
    public static final String AC_DHC_WEB_DOWNLOAD_APP = "ac-dhc-web.downLoad-app";
    /**
     * No dot anywhere: the whole key is one hyphenated string.
     */
    public static final String AC_FASTPAY_ACQUIRER_IDS = "ac-fastpay-acquirer-ids";
    public static final String AC_HMM_WX_SHARE = "ac-hmm.wx-share";
    public static final String AC_MPAY_CRAWL_FALLBACK_WARNING_THRESHOLD = "ac-mpay-web.crawl-fallback-warning-threshold";
    public static final String AC_MPAY_CRAWL_WARNING_RECEIVERS = "ac-mpay-web.crawl-warning-receivers";
    /**
     * Has a twin further down that differs only in the mpay versus web segment.
     */
    public static final String AC_MPAY_QTOPAY_NO5_CRAWL_FALLBACK_AUTH_NET_ID = "ac-mpay-qtopay-no5-crawl-fallback-auth-net-id";
    /**
     * The field name lacks WEB but the key sits under ac-mpay-web., like the two keys before it.
     */
    public static final String AC_MPAY_QTOPAY_QUOTA_WARNING_RECEIVERS = "ac-mpay-web.qtopay-quota-warning-receivers";
    /**
     * Twenty open flags follow for five payment methods; the apos keys pair each method with a
     * -t0- variant, while the npos keys pair each with a -d0- variant.
     */
    public static final String AC_OSS_CIF_APOS_OPEN_ALIPAY_FLAG = "ac-oss-cif.apos-open-alipay-flag";
    public static final String AC_OSS_CIF_APOS_OPEN_ALIPAY_T0_FLAG = "ac-oss-cif.apos-open-alipay-t0-flag";
    /**
     * CamelCase inside the method segment, such as fastPay, is part of the key.
     */
    public static final String AC_OSS_CIF_APOS_OPEN_FASTPAY_FLAG = "ac-oss-cif.apos-open-fastPay-flag";
    public static final String AC_OSS_CIF_APOS_OPEN_FASTPAY_T0_FLAG = "ac-oss-cif.apos-open-fastPay-t0-flag";
    public static final String AC_OSS_CIF_APOS_OPEN_QQWALLET_FLAG = "ac-oss-cif.apos-open-qqWallet-flag";
    public static final String AC_OSS_CIF_APOS_OPEN_QQWALLET_T0_FLAG = "ac-oss-cif.apos-open-qqWallet-t0-flag";
    public static final String AC_OSS_CIF_APOS_OPEN_UPWPAY_FLAG = "ac-oss-cif.apos-open-upwPay-flag";
    public static final String AC_OSS_CIF_APOS_OPEN_UPWPAY_T0_FLAG = "ac-oss-cif.apos-open-upwPay-t0-flag";
    public static final String AC_OSS_CIF_APOS_OPEN_WECHAT_FLAG = "ac-oss-cif.apos-open-wechat-flag";
    public static final String AC_OSS_CIF_APOS_OPEN_WECHAT_T0_FLAG = "ac-oss-cif.apos-open-wechat-t0-flag";
    public static final String AC_OSS_CIF_NPOS_OPEN_ALIPAY_D0_FLAG = "ac-oss-cif.npos-open-alipay-d0-flag";
    public static final String AC_OSS_CIF_NPOS_OPEN_ALIPAY_FLAG = "ac-oss-cif.npos-open-alipay-flag";
    public static final String AC_OSS_CIF_NPOS_OPEN_FASTPAY_D0_FLAG = "ac-oss-cif.npos-open-fastPay-d0-flag";
    public static final String AC_OSS_CIF_NPOS_OPEN_FASTPAY_FLAG = "ac-oss-cif.npos-open-fastPay-flag";
    public static final String AC_OSS_CIF_NPOS_OPEN_QQWALLET_D0_FLAG = "ac-oss-cif.npos-open-qqWallet-d0-flag";
    public static final String AC_OSS_CIF_NPOS_OPEN_QQWALLET_FLAG = "ac-oss-cif.npos-open-qqWallet-flag";
    public static final String AC_OSS_CIF_NPOS_OPEN_UPWPAY_D0_FLAG = "ac-oss-cif.npos-open-upwPay-d0-flag";
    public static final String AC_OSS_CIF_NPOS_OPEN_UPWPAY_FLAG = "ac-oss-cif.npos-open-upwPay-flag";
    public static final String AC_OSS_CIF_NPOS_OPEN_WECHAT_D0_FLAG = "ac-oss-cif.npos-open-wechat-d0-flag";
    public static final String AC_OSS_CIF_NPOS_OPEN_WECHAT_FLAG = "ac-oss-cif.npos-open-wechat-flag";
    /**
     * Uses ac.oss.cif. with dots, unlike the ac-oss-cif. open flags above.
     */
    public static final String AC_OSS_CIF_OPEN_NPOS_MODEL_SWITCH = "ac.oss.cif.open.npos.model.switch";
    /**
     * The -srv form of the prefix, ac-oss-cif-srv., differs from the plain ac-oss-cif. keys.
     */
    public static final String AC_OSS_CIF_SRV_AUTO_AUDIT_AGENT_PARTYIDS = "ac-oss-cif-srv.auto-audit-agent-partyids";
    /**
     * The field name has a double underscore; the key itself has none.
     */
    public static final String AC_OSS_CIF__PARTY_OPEN_EVENT_SWITCH = "ac-oss-cif.party-open-event-switch";
    /**
     * The ac-ptn. block repeats tails seen under ac-axf. and ac-amf. (share-invite-sms,
     * with-draw-status, wx-share) under its own prefix.
     */
    public static final String AC_PTN_PROFIT_BANNER = "ac-ptn.profit-banner";
    public static final String AC_PTN_SHARE_INVITE_SMS = "ac-ptn.share-invite-sms";
    public static final String AC_PTN_SHOW_CHARTS = "ac-ptn.show-charts";
    public static final String AC_PTN_SUB_PARTNER_FEERATE = "ac-ptn.sub-partner-feerate";
    public static final String AC_PTN_WITH_DRAW_STATUS = "ac-ptn.with-draw-status";
    public static final String AC_PTN_WX_SHARE = "ac-ptn.wx-share";
    /**
     * Under ac-rcs-cb-srv., a prefix no other key here uses.
     */
    public static final String AC_RCS_CB_SRV_DISPUTED_TXN_LIMIT = "ac-rcs-cb-srv.disputed-txn-limit";
    /**
     * Uses ac-rcs. like RCS_NEED_TO_VERIFY_CARD_PROBABILITY, not ac.rcs.
     */
    public static final String AC_RCS_PARTY_SELF_STRIPE_CREDIT_CARD_QUOTA = "ac-rcs.party-self-stripe-credit-card-quota";
    /**
     * Recon keys here use ac-recon., while RECON_ERROR_AUTH_TXN_WARNING_THRESHOLD uses ac.recon.
     */
    public static final String AC_RECON_AUTH_FEE_RATE = "ac-recon.auth-fee-rate";
    public static final String AC_RECON_QTOPAY_SUM_DELAY_SETTLE = "ac-recon.qtopay-sum-delay-settle";
    /**
     * CamelCase unSettle and fileRefNo sit inside the key, so case must match.
     */
    public static final String AC_RECON_QTOPAY_UNSETTLE_TEMP_FILEREFNO = "ac-recon.qtopay-unSettle-temp-fileRefNo";
    /**
     * Update time under ac-tds., a different prefix from the route update-time keys under ac.txn.
     */
    public static final String AC_TDS_TXN_ROUTE_DISTRICT_UPD_TIME = "ac-tds.txn-route-district-upd-time";
    /**
     * Partner invitation period under ac-term-das., separate from AC_TERM_INVITATION_PERIOD under
     * ac-term.
     */
    public static final String AC_TERM_DAS_PARTNER_INVITATION_PERIOD = "ac-term-das.partner-invitation-period";
    /**
     * The field name starts AC_TERM_ but the key starts ac.term. with dots.
     */
    public static final String AC_TERM_TXN_WECHAT_VOUCHER_URL_OPEN = "ac.term.txn.wechat-voucher-url-open";
    public static final String AC_TKS_TEST_PARTIES = "ac-tks.test-parties";
    public static final String AC_WEB_FASTPAY_CRAWL_FALLBACK_AUTH_NET_ID = "ac-web-fastpay-crawl-fallback-auth-net-id";
    /**
     * A crawl switch and a fallback auth net id come in pairs for both the web fastpay and the web
     * no5 paths.
     */
    public static final String AC_WEB_FASTPAY_CRAWL_SWITCH = "ac-web-fastpay-crawl-switch";
    public static final String AC_WEB_QTOPAY_NO5_CRAWL_FALLBACK_AUTH_NET_ID = "ac-web-qtopay-no5-crawl-fallback-auth-net-id";
    public static final String AC_WEB_QTOPAY_NO5_CRAWL_SWITCH = "ac-web-qtopay-no5-crawl-switch";
    /**
     * A single receiver key for session warnings under ac-web.
     */
    public static final String AC_WEB_SESSION_WARNING_RECEIVER = "ac-web.session-warning-receiver";
    /**
     * Last key; its tail is one camelCase word, so the key must match that case.
     */
    public static final String AC_ZMS_ZMXY_SCORE_THRESHOLD = "ac-zms.zmxyScoreThreshold";
    
}
