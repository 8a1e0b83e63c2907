/*
 * Input to BankAccountService.updateDefaultBankAccount: an account id and a card type, both null
 * until set.
 */
package me.andpay.ac.term.api.nglcs.service.bankacct;

public class UpdateDefaultBankAcctRequest {

    private String bankAcctCardType;
    private Long idBankAcct;

    public String getBankAcctCardType() {
        return bankAcctCardType;
    }

    public void setBankAcctCardType(String bankAcctCardType) {
        this.bankAcctCardType = bankAcctCardType;
    }

    public Long getIdBankAcct() {
        return idBankAcct;
    }

    public void setIdBankAcct(Long idBankAcct) {
        this.idBankAcct = idBankAcct;
    }
}
