/*
 * Holds one bank account's details as a mutable bean: bank identification codes, city code, holder
 * name, holder certificate and mobile numbers, account number, scheme, type, usage, card type, a
 * default flag, a record id and a verification status. RepayDetail carries two of these, one for
 * repayment and one for payout. Each setter stores its argument as given, with no trimming, format
 * check or null check. No field depends on another, so setters may be called in any order and the
 * last call wins.
 */
package me.andpay.ac.term.api.nglcs.domain.bankacct;

public class BankAccountInfo {  
  private String accountBank;  
  
  private String accountBankCnapsCode;
  
  private String accountBankIssuerId;
  
  private String accountCityCode;

  private String accountHolder;

  /**
   * accountHolderCertNo and accountNo are plain strings, and the class does not override toString,
   * so printing an instance shows only the class name and hash code, not these values.
   */
  private String accountHolderCertNo;

  private String accountHolderMobileNo;

  private String accountNo;

  private String accountScheme;

  private String accountTpcCode;
  
  private String accountType;
  
  private String bankAcctUsage;
  
  private String cardType;
  
  /**
   * A primitive boolean, so it reads false until set, and an unset flag cannot be told apart from
   * an explicit false.
   */
  private boolean defaultAcct;
  
  /**
   * Unlike defaultAcct this is a boxed Long, so it stays null until set; unboxing it to long
   * before then throws a NullPointerException.
   */
  private Long idBankAccount;
  
  /**
   * Stored as free text; no set of allowed status values is checked here.
   */
  private String verifyStatus;

  public String getAccountBank() {
    return accountBank;
  }

  public void setAccountBank(String accountBank) {
    this.accountBank = accountBank;
  }

  public String getAccountBankCnapsCode() {
    return accountBankCnapsCode;
  }

  public void setAccountBankCnapsCode(String accountBankCnapsCode) {
    this.accountBankCnapsCode = accountBankCnapsCode;
  }

  public String getAccountBankIssuerId() {
    return accountBankIssuerId;
  }

  public void setAccountBankIssuerId(String accountBankIssuerId) {
    this.accountBankIssuerId = accountBankIssuerId;
  }

  public String getAccountCityCode() {
    return accountCityCode;
  }

  public void setAccountCityCode(String accountCityCode) {
    this.accountCityCode = accountCityCode;
  }

  public String getAccountHolder() {
    return accountHolder;
  }

  public void setAccountHolder(String accountHolder) {
    this.accountHolder = accountHolder;
  }

  public String getAccountHolderCertNo() {
    return accountHolderCertNo;
  }

  public void setAccountHolderCertNo(String accountHolderCertNo) {
    this.accountHolderCertNo = accountHolderCertNo;
  }

  public String getAccountHolderMobileNo() {
    return accountHolderMobileNo;
  }

  public void setAccountHolderMobileNo(String accountHolderMobileNo) {
    this.accountHolderMobileNo = accountHolderMobileNo;
  }

  public String getAccountNo() {
    return accountNo;
  }

  public void setAccountNo(String accountNo) {
    this.accountNo = accountNo;
  }

  public String getAccountScheme() {
    return accountScheme;
  }

  public void setAccountScheme(String accountScheme) {
    this.accountScheme = accountScheme;
  }

  public String getAccountTpcCode() {
    return accountTpcCode;
  }

  public void setAccountTpcCode(String accountTpcCode) {
    this.accountTpcCode = accountTpcCode;
  }

  public String getAccountType() {
    return accountType;
  }

  public void setAccountType(String accountType) {
    this.accountType = accountType;
  }

  public String getBankAcctUsage() {
    return bankAcctUsage;
  }

  public void setBankAcctUsage(String bankAcctUsage) {
    this.bankAcctUsage = bankAcctUsage;
  }

  public String getCardType() {
    return cardType;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  public boolean isDefaultAcct() {
    return defaultAcct;
  }

  public void setDefaultAcct(boolean defaultAcct) {
    this.defaultAcct = defaultAcct;
  }

  public Long getIdBankAccount() {
    return idBankAccount;
  }

  public void setIdBankAccount(Long idBankAccount) {
    this.idBankAccount = idBankAccount;
  }

  public String getVerifyStatus() {
    return verifyStatus;
  }

  public void setVerifyStatus(String verifyStatus) {
    this.verifyStatus = verifyStatus;
  }
  
}
