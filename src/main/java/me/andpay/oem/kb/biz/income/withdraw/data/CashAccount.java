/*
 * Holds a cash account's number, total balance, available balance and whether withdrawal is
 * stopped. WithdrawAction fills it from a balance record and then overwrites the stop flag with
 * the withdraw agreement's value.
 */
package me.andpay.oem.kb.biz.income.withdraw.data;

import java.math.BigDecimal;

public class CashAccount {

    private String acctNo;

    private BigDecimal acctBalance;

    /**
     * Uppercase field name; the setter assigns it without this because the parameter name differs
     * in case.
     */
    private BigDecimal AcctAvaliableBalance;

    private boolean stopWithdrawFlag;

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public BigDecimal getAcctBalance() {
        return acctBalance;
    }

    public void setAcctBalance(BigDecimal acctBalance) {
        this.acctBalance = acctBalance;
    }

    public BigDecimal getAcctAvaliableBalance() {
        return AcctAvaliableBalance;
    }

    public void setAcctAvaliableBalance(BigDecimal acctAvaliableBalance) {
        AcctAvaliableBalance = acctAvaliableBalance;
    }

    public boolean isStopWithdrawFlag() {
        return stopWithdrawFlag;
    }

    public void setStopWithdrawFlag(boolean stopWithdrawFlag) {
        this.stopWithdrawFlag = stopWithdrawFlag;
    }
}
