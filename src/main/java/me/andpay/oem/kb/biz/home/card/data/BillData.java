package me.andpay.oem.kb.biz.home.card.data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The bill of a bound card, copied by name from BillDataVo. billStatus N (no bill) or R (requesting)
 * shows the card without bill; X shows "--" for the amount due; P uses the no-current-debt text.
 */
public class BillData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String billStatus;

    private BigDecimal arrears;

    private BigDecimal consumeLimit;

    private int toBillDays;

    private int toRepayDays;

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public BigDecimal getArrears() {
        return arrears;
    }

    public void setArrears(BigDecimal arrears) {
        this.arrears = arrears;
    }

    public BigDecimal getConsumeLimit() {
        return consumeLimit;
    }

    public void setConsumeLimit(BigDecimal consumeLimit) {
        this.consumeLimit = consumeLimit;
    }

    public int getToBillDays() {
        return toBillDays;
    }

    public void setToBillDays(int toBillDays) {
        this.toBillDays = toBillDays;
    }

    public int getToRepayDays() {
        return toRepayDays;
    }

    public void setToRepayDays(int toRepayDays) {
        this.toRepayDays = toRepayDays;
    }
}
