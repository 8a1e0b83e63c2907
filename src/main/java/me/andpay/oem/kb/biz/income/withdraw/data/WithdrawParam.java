package me.andpay.oem.kb.biz.income.withdraw.data;

import java.math.BigDecimal;

/**
 * Holds withdrawal rules taken from the withdraw agreement: service time and fee as text, a
 * holiday flag, minimum and maximum amounts, and a stop flag. WithdrawAction obtains it from
 * WithdrawInfoConverter.getWithdrawParam and passes it unchanged into WithdrawInfo.
 */
public class WithdrawParam {

    private String serviceTime;

    private String serviceFee;

    private boolean holidayFlag;

    private BigDecimal minWithdrawAmt;

    private BigDecimal maxWithdrawAmt;

    /**
     * Kept apart from CashAccount's stop flag, which WithdrawAction sets from the same agreement.
     */
    private boolean stopWithdrawFlag;

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public boolean isHolidayFlag() {
        return holidayFlag;
    }

    public void setHolidayFlag(boolean holidayFlag) {
        this.holidayFlag = holidayFlag;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public BigDecimal getMinWithdrawAmt() {
        return minWithdrawAmt;
    }

    public void setMinWithdrawAmt(BigDecimal minWithdrawAmt) {
        this.minWithdrawAmt = minWithdrawAmt;
    }

    public BigDecimal getMaxWithdrawAmt() {
        return maxWithdrawAmt;
    }

    public void setMaxWithdrawAmt(BigDecimal maxWithdrawAmt) {
        this.maxWithdrawAmt = maxWithdrawAmt;
    }

    public boolean isStopWithdrawFlag() {
        return stopWithdrawFlag;
    }

    public void setStopWithdrawFlag(boolean stopWithdrawFlag) {
        this.stopWithdrawFlag = stopWithdrawFlag;
    }
}
