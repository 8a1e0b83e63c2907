/*
 * Names the variables score cards work with, each a camel-case string key. They cover applicant
 * traits such as sex and age, transaction counts and amounts, withdrawals and early repayments,
 * central-bank credit history, recent call records, and results such as the pre-credit limit and
 * grade and the apply limit and grade. A base point key ends the list.
 */
package me.andpay.ac.consts.pss;

/**
 * Some constant names differ from their values, for example PEOPLES_BANK_QUERY_TIMES holds
 * "peoplesBankQueryTimesRecent", so search by the string value when tracing where a key is used.
 */
public final class ScoreCardVariableNames {
    /**
     * 性别
     */
    public static final String SEX = "sex";
    
    /**
     * 年龄
     */
    public static final String AGE = "age";
    
    /**
     * 芝麻信用评分
     */
    public static final String SESAME_CREDIT_POINT = "sesameCreditPoint";
    
    /**
     * 注册天数
     */
    public static final String REGISTER_DAYS = "registerDays";
    
    /**
     * 成功交易笔数
     */
    public static final String SUCCESS_TRANSACTIONS = "successTransactions";
    
    /**
     * 最近成功交易笔数
     */
    public static final String SUCCESS_TRANSACTIONS_RECENT = "successTransactionsRecent";
    
    /**
     * 笔均交易金额
     */
    public static final String VOLUME_PER_TRANSATION = "volumePerTransaction";
    
    /**
     * 最近的笔均交易金额
     */
    public static final String VOLUME_PER_TRANSATION_RECENT = "volumePerTransactionRecent";
    
    /**
     * 最近的最小每笔交易金额
     */
    public static final String MIN_TRANSACTION_VOLUME_RECENT = "minTransactionVolumeRecent";
    
    /**
     * 取款次数
     */
    public static final String WITHDRAW_TIMES = "withdrawTimes";
    
    /**
     * 取款金额
     */
    public static final String WITHDRAW_AMOUNT = "withdrawAmount";
    
    /**
     * 提前还款次数
     */
    public static final String REPAY_IN_ADVANCE_TIMES = "repayInAdvanceTimes";
    
    /**
     * 信用卡使用率
     */
    public static final String CREDIT_CARD_USE_RATE = "creditCardUseRate";
    
    /**
     * 人民银行征信历史月数
     */
    public static final String PEOPLES_BANK_CREDIT_HISTORY_MONTHS = "peoplesBankCreditHistoryMonths";
    
    /**
     * 最近人民银行征信被查询的次数
     */
    public static final String PEOPLES_BANK_QUERY_TIMES = "peoplesBankQueryTimesRecent";
    
    /**
     * 最近通话记录数量
     */
    public static final String CALL_RECORDS_RECENT = "callRecordsRecent";
    
    /**
     * 初步授信额度
     */
    public static final String PRE_CREDIT_FACILITY_LIMIT = "preCreditFacilityLimit";
    
    /**
     * 初步信用等级
     */
    public static final String PRE_CREDIT_FACILITY_GRADE = "preCreditFacilityGrade";
    
    /**
     * 申请额度
     */
    public static final String APPLY_LIMIT = "applyLimit";
    
    /**
     * 申请等级
     */
    public static final String APPLY_GRADE = "applyGrade";
    
    /**
     * Key for the address on the identity card; it is a plain string name, and no format rule for
     * the address is attached here.
     */
    public static final String IDENTITY_CARD_ADDRESS = "identityCardAddress";
    
    /**
     * 基础评分
     */
    public static final String BASE_POINT = "basePoint";
}
