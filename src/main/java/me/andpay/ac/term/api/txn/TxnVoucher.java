/*
 * Holds up to two voucher URLs, each paired with a type string, as a plain mutable bean. It does
 * not implement Serializable, unlike the data classes.
 */
package me.andpay.ac.term.api.txn;

public class TxnVoucher {
  
  //新个网的凭证
  String txnVoucherUrl;
  
  /**
   * This is the type tag for txnVoucherUrl. Nothing links the two fields, so a caller sets each
   * one separately.
   */
  String txnVoucherUrlType;
  
  //新个网的凭证2
  String txnVoucherUrl2;
  
  /**
   * This is the type tag for txnVoucherUrl2, and it is set independently of that URL.
   */
  String txnVoucherUrl2Type;
  
  

  public String getTxnVoucherUrl() {
    return txnVoucherUrl;
  }

  public void setTxnVoucherUrl(String txnVoucherUrl) {
    this.txnVoucherUrl = txnVoucherUrl;
  }

  public String getTxnVoucherUrlType() {
    return txnVoucherUrlType;
  }

  public void setTxnVoucherUrlType(String txnVoucherUrlType) {
    this.txnVoucherUrlType = txnVoucherUrlType;
  }

 

  public String getTxnVoucherUrl2() {
    return txnVoucherUrl2;
  }

  public void setTxnVoucherUrl2(String txnVoucherUrl2) {
    this.txnVoucherUrl2 = txnVoucherUrl2;
  }

  public String getTxnVoucherUrl2Type() {
    return txnVoucherUrl2Type;
  }

  public void setTxnVoucherUrl2Type(String txnVoucherUrl2Type) {
    this.txnVoucherUrl2Type = txnVoucherUrl2Type;
  }

  
}
