/*
 * Parameters for opening T0 settlement: a threshold, a flag for whether the party already holds D0
 * rights, the service fee rate and minimum fee, and two display texts. It is not Serializable,
 * unlike T0SrvFeeInfo, which repeats the same two fee fields with the same @Digits limits.
 */
package me.andpay.ac.term.api.cif;

import java.math.BigDecimal;

import javax.validation.constraints.Digits;

public class T0OpenStlParas {
    /**
     * 芝麻信用门槛
     */
    private String openT0ZMXYThreshold;

    /**
     * 当前商户是否有D0权限的标识
     */
    private boolean existPartySelfCredit;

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
     * 日结服务说明
     */
    private String serviceTimeDesc;

    /**
     * 日结时间
     */
    private String stlTimeDesc;

    /**
     * The threshold is a String, so a caller comparing a score against it must parse it first and
     * handle null.
     */
    public String getOpenT0ZMXYThreshold() {
        return openT0ZMXYThreshold;
    }

    public void setOpenT0ZMXYThreshold(String openT0ZMXYThreshold) {
        this.openT0ZMXYThreshold = openT0ZMXYThreshold;
    }

    public boolean isExistPartySelfCredit() {
        return existPartySelfCredit;
    }

    public void setExistPartySelfCredit(boolean existPartySelfCredit) {
        this.existPartySelfCredit = existPartySelfCredit;
    }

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

    public String getServiceTimeDesc() {
        return serviceTimeDesc;
    }

    public void setServiceTimeDesc(String serviceTimeDesc) {
        this.serviceTimeDesc = serviceTimeDesc;
    }

    public String getStlTimeDesc() {
        return stlTimeDesc;
    }

    public void setStlTimeDesc(String stlTimeDesc) {
        this.stlTimeDesc = stlTimeDesc;
    }
}
