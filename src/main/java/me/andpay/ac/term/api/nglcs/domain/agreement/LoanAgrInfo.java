/*
 * Collects the string keys under which loan agreement values are named: names, short names and
 * certificate numbers for three parties, loan and repayment amounts, term periods, fee and penalty
 * rates, fixed fees, bank account details, sign date, settle interest, extra fee and time unit.
 * Every member is a public static final String, so the class holds no state and needs no instance
 * or call order.
 */
package me.andpay.ac.term.api.nglcs.domain.agreement;

/**
 * All values are dotted lower-case strings and most share the loan.agr. prefix, but
 * CONTRACT_SERIAL_NO and EXTRA_FEE start with loan. directly, and PAY_FEE_TOTAL_FIXED ends in .fix
 * while REPAY_FEE_TOTAL_FIXED ends in .fixed. Code that builds or matches a key from a prefix or
 * suffix must therefore use these exact values, and changing a value changes the key every user of
 * the constant gets.
 */
public class LoanAgrInfo {
    //合同编号
    public static final String CONTRACT_SERIAL_NO = "loan.contract.serial.no";
    //甲方姓名
    public static final String PARTY_A_NAME = "loan.agr.party.a.name";
    //甲方名简称
    public static final String PARTY_A_SHORT_NAME = "loan.agr.party.a.short.name";
    //甲方证件号
    public static final String PARTY_A_CERT = "loan.agr.party.a.cert.no";

    //乙方姓名
    public static final String PARTY_B_NAME = "loan.agr.party.b.name";
    //乙方简称
    public static final String PARTY_B_SHORT_NAME = "loan.agr.party.b.short.name";
    //乙方证件号
    public static final String PARTY_B_CERT = "loan.agr.party.b.cert.no";

    //丙方姓名
    public static final String PARTY_C_NAME = "loan.agr.party.c.name";
    //丙方简称
    public static final String PARTY_C_SHORT_NAME = "loan.agr.party.c.short.name";
    //丙方证件号
    public static final String PARTY_C_CERT = "loan.agr.party.c.cert.no";

    //贷款金额
    public static final String LOAN_AMT = "loan.agr.loan.amt";
    //还款日期
    public static final String LOAN_AGR_REPAYMENT_DATE = "loan.agr.repayment.date";
    //还款金额
    public static final String LOAN_AGR_REPAYMENT_AMOUNT = "loan.agr.repayment.amount";
    //合同总期数
    public static final String LOAN_AGR_TERM_PERIODS_DISPLAY = "loan.agr.term.periods.display";
    //期缴服务费比例
    public static final String PAY_FEE_TOTAL_RATE = "loan.agr.pay.fee.total.rate";
    //银行账户名称
    public static final String BANK_ACCOUNT_HOLDER_NAME = "loan.agr.bank.account.holder.name";
    //银行账号
    public static final String BANK_ACCOUNT_NO = "loan.agr.bank.account.no";
    //开户支行
    public static final String BANK_NAME = "loan.agr.bank.name";

    //费率
    public static final String PAY_FEE_RATE = "loan.agr.pay.fee.rate";
    //逾期违约金日利率
    public static final String OVERDUE_PENALTY_RATE = "loan.agr.penalty.rate";
    //逾期利息日利率
    public static final String OVERDUE_FEE_RATE = "loan.agr.overdue.fee.rate";
    //提现手续费固定费用
    public static final String PAY_FEE_TOTAL_FIXED = "loan.agr.pay.fee.total.fix";
    //期缴服务费固定费用
    public static final String REPAY_FEE_TOTAL_FIXED = "loan.agr.repay.fee.total.fixed";
    //合同签署日期
    public static final String LOAN_AGR_SIGN_DATE = "loan.agr.sign.date";
    //提前结清利息
    public static final String SETTLE_INTEREST = "loan.agr.settle.interest";
    //银行账户户主证件号
    public static final String BANK_ACCOUNT_HOLDER_CERT_NO = "loan.agr.bank.account.holder.cert.no";
    //额外费用
    public static final String EXTRA_FEE = "loan.extra.fee";
    //账户持有人手机号
    public static final String BANK_ACCOUNT_HOLD_MOBILE = "loan.agr.account.holder.mobile";
    //时间单位
    public static final String TIME_UNIT = "loan.agr.time.unit";
}
