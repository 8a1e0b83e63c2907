/*
 * Carries every field a caller sends to BankAccountService.updateBankAccount: account number and
 * type, holder identity, bank branch codes, and flags for default and verified status. It is a
 * plain mutable bean with no validation. Any field may arrive null except the two boolean flags,
 * which fall back to false.
 */
package me.andpay.ac.term.api.nglcs.service.bankacct;

public class UpdateBankAcctRequest {

    private String acctScheme;
    private String bankAccountNo;
    private String bankAcctCardType;
    private String bankAcctHolder;
    /**
     * Holder name, certificate number and mobile number are separate strings. Nothing here checks
     * their format or that they match each other.
     */
    private String bankAcctHolderCertNo;
    private String bankAcctHolderMobileNo;
    private String bankAcctType;
    private String bankAcctUsage;
    /**
     * The response returns the branch code under the name cnapsCode, so the request and response
     * use different names for it.
     */
    private String bankCityCode;
    private String bankCnapsCode;
    private String bankName;
    /**
     * A primitive boolean, so a request that never calls setDefaultAcct reads as false, not null.
     * The service cannot tell "not set" from "not default".
     */
    private boolean defaultAcct;
    /**
     * A boxed Long, unlike the two flags, so it stays null until it is set. UpdateBankAcctResponse
     * has a field with the same name and type.
     */
    private Long idBankAcct;
    private String issuerId;
    private String partyId;

    private String tpcCode;
    /**
     * Follows the same rule as defaultAcct and reads false unless set. The response class has its
     * own verified flag with the same default.
     */
    private boolean verified;

    public String getAcctScheme() {
        return acctScheme;
    }

    public void setAcctScheme(String acctScheme) {
        this.acctScheme = acctScheme;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getBankAcctCardType() {
        return bankAcctCardType;
    }

    public void setBankAcctCardType(String bankAcctCardType) {
        this.bankAcctCardType = bankAcctCardType;
    }

    public String getBankAcctHolder() {
        return bankAcctHolder;
    }

    public void setBankAcctHolder(String bankAcctHolder) {
        this.bankAcctHolder = bankAcctHolder;
    }

    public String getBankAcctHolderCertNo() {
        return bankAcctHolderCertNo;
    }

    public void setBankAcctHolderCertNo(String bankAcctHolderCertNo) {
        this.bankAcctHolderCertNo = bankAcctHolderCertNo;
    }

    public String getBankAcctHolderMobileNo() {
        return bankAcctHolderMobileNo;
    }

    public void setBankAcctHolderMobileNo(String bankAcctHolderMobileNo) {
        this.bankAcctHolderMobileNo = bankAcctHolderMobileNo;
    }

    public String getBankAcctType() {
        return bankAcctType;
    }

    public void setBankAcctType(String bankAcctType) {
        this.bankAcctType = bankAcctType;
    }

    public String getBankAcctUsage() {
        return bankAcctUsage;
    }

    public void setBankAcctUsage(String bankAcctUsage) {
        this.bankAcctUsage = bankAcctUsage;
    }

    public String getBankCityCode() {
        return bankCityCode;
    }

    public void setBankCityCode(String bankCityCode) {
        this.bankCityCode = bankCityCode;
    }

    public String getBankCnapsCode() {
        return bankCnapsCode;
    }

    public void setBankCnapsCode(String bankCnapsCode) {
        this.bankCnapsCode = bankCnapsCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public boolean isDefaultAcct() {
        return defaultAcct;
    }

    public void setDefaultAcct(boolean defaultAcct) {
        this.defaultAcct = defaultAcct;
    }

    public Long getIdBankAcct() {
        return idBankAcct;
    }

    public void setIdBankAcct(Long idBankAcct) {
        this.idBankAcct = idBankAcct;
    }

    public String getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public String getTpcCode() {
        return tpcCode;
    }

    public void setTpcCode(String tpcCode) {
        this.tpcCode = tpcCode;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }
}
