/*
 * A plain bean of brand terminal settings: each field has one getter and one setter that store and
 * return the value unchanged, with no validation or conversion. Booleans start false and the
 * Strings and BigDecimals start null, so a field the parameter set never fills reads as off or
 * absent.
 */
package me.andpay.oem.kb.common.model;

import java.math.BigDecimal;

/**
 * Terminal parameters of the signed-in brand that TermParamsUtil reads out of the stored term
 * parameter set.
 */
public class MultiBrandParams {

    /**
     * False unless set, like every boolean flag here.
     */
    private boolean supportAudioCardReader;

    private boolean openICC;

    /**
     * Name prefix of the Bluetooth card readers the brand accepts.
     */
    private String bluetoothMSRPrefix;

    /**
     * D0 (same-day) settlement is open all day.
     */
    private boolean d0FullTxnTimeFlag;

    /**
     * Kept as a raw String; nothing here parses or checks its format, so callers must handle null
     * and whatever text the parameter set holds.
     */
    private String d0TxnTimeSpan;

    private String d0TxnExceptTimeSpan;

    private String d0TxnFullTimeSpan;

    /**
     * Null until set; nothing here checks that it is not above d0TxnMaxAmt.
     */
    private BigDecimal d0TxnMinAmt;

    private BigDecimal d0TxnMaxAmt;

    /**
     * Also a raw, unchecked String, null until set.
     */
    private String nposTimeSpan;

    public boolean isSupportAudioCardReader() {
        return supportAudioCardReader;
    }

    public void setSupportAudioCardReader(boolean supportAudioCardReader) {
        this.supportAudioCardReader = supportAudioCardReader;
    }

    public boolean isOpenICC() {
        return openICC;
    }

    public void setOpenICC(boolean openICC) {
        this.openICC = openICC;
    }

    public String getBluetoothMSRPrefix() {
        return bluetoothMSRPrefix;
    }

    public void setBluetoothMSRPrefix(String bluetoothMSRPrefix) {
        this.bluetoothMSRPrefix = bluetoothMSRPrefix;
    }

    public boolean isD0FullTxnTimeFlag() {
        return d0FullTxnTimeFlag;
    }

    /**
     * Setting this flag leaves the span strings as they are; both are kept side by side and read
     * separately.
     */
    public void setD0FullTxnTimeFlag(boolean d0FullTxnTimeFlag) {
        this.d0FullTxnTimeFlag = d0FullTxnTimeFlag;
    }

    public String getD0TxnTimeSpan() {
        return d0TxnTimeSpan;
    }

    public void setD0TxnTimeSpan(String d0TxnTimeSpan) {
        this.d0TxnTimeSpan = d0TxnTimeSpan;
    }

    public String getD0TxnExceptTimeSpan() {
        return d0TxnExceptTimeSpan;
    }

    public void setD0TxnExceptTimeSpan(String d0TxnExceptTimeSpan) {
        this.d0TxnExceptTimeSpan = d0TxnExceptTimeSpan;
    }

    public String getD0TxnFullTimeSpan() {
        return d0TxnFullTimeSpan;
    }

    public void setD0TxnFullTimeSpan(String d0TxnFullTimeSpan) {
        this.d0TxnFullTimeSpan = d0TxnFullTimeSpan;
    }

    public BigDecimal getD0TxnMinAmt() {
        return d0TxnMinAmt;
    }

    public void setD0TxnMinAmt(BigDecimal d0TxnMinAmt) {
        this.d0TxnMinAmt = d0TxnMinAmt;
    }

    public BigDecimal getD0TxnMaxAmt() {
        return d0TxnMaxAmt;
    }

    public void setD0TxnMaxAmt(BigDecimal d0TxnMaxAmt) {
        this.d0TxnMaxAmt = d0TxnMaxAmt;
    }

    public String getNposTimeSpan() {
        return nposTimeSpan;
    }

    /**
     * Replaces the value outright; a null argument clears it.
     */
    public void setNposTimeSpan(String nposTimeSpan) {
        this.nposTimeSpan = nposTimeSpan;
    }
}
