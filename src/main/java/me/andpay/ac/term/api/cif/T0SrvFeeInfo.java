/*
 * Serializable pair of T0 fee values, the service fee rate and the minimum fee, whose @Digits
 * limits apply only when a validator checks the object.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Digits;

public class T0SrvFeeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 服务费率
     */
    @Digits(fraction = 6,integer = 10)
    private BigDecimal srvFeeRate;

    /**
     * 最低交易手续费
     */
    @Digits(fraction = 2,integer = 12)
    private BigDecimal minT0SettleFixedExtFee;

    /**
     * srvFeeRate allows up to 10 integer and 6 fraction digits, so 0.0038 is valid and 0.00000038
     * is not.
     */
    public BigDecimal getSrvFeeRate() {
        return srvFeeRate;
    }

    public void setSrvFeeRate(BigDecimal srvFeeRate) {
        this.srvFeeRate = srvFeeRate;
    }

    public BigDecimal getMinT0SettleFixedExtFee() {
        return minT0SettleFixedExtFee;
    }

    public void setMinT0SettleFixedExtFee(BigDecimal minT0SettleFixedExtFee) {
        this.minT0SettleFixedExtFee = minT0SettleFixedExtFee;
    }
}
