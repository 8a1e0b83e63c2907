/*
 * Result of BankAccountService.updateBankAccount. It holds the AbstractResponse outcome plus
 * fields for the account id, verified flag, branch code, bank and issuer. The no-argument
 * constructor leaves the outcome to AbstractResponse's own constructor, so callers fill the fields
 * through the setters.
 */
package me.andpay.ac.term.api.nglcs.service.bankacct;

import me.andpay.ac.term.api.nglcs.service.AbstractResponse;

public class UpdateBankAcctResponse extends AbstractResponse {
	
	public UpdateBankAcctResponse(){
		
	}

    public UpdateBankAcctResponse(boolean success, String respCode, String respMessage) {
        super(success, respCode, respMessage);
    }

    /**
     * Builds a success result with a null code and message. The method is spelled
     * newSuccessRepsonse here, and callers must match that spelling; the sibling response classes
     * use newSuccessResponse.
     */
    public static UpdateBankAcctResponse newSuccessRepsonse() {
        return new UpdateBankAcctResponse(true, null, null);
    }

    private Long idBankAcct;
    private boolean verified;
    private String cnapsCode;
    private String accountBank;

    private String issuerId;


    public Long getIdBankAcct() {
        return idBankAcct;
    }

    public void setIdBankAcct(Long idBankAcct) {
        this.idBankAcct = idBankAcct;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }

    public void setCnapsCode(String cnapsCode) {
        this.cnapsCode = cnapsCode;
    }

    public String getIssuerId() {
        return issuerId;
    }

    public void setIssuerId(String issuerId) {
        this.issuerId = issuerId;
    }

    public String getAccountBank() {
        return accountBank;
    }

    public void setAccountBank(String accountBank) {
        this.accountBank = accountBank;
    }
}
