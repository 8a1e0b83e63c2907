/*
 * Holds the filters that queryBankAccount and queryBankAccounts take: a card type and a
 * default-selection value. Both are kept as plain, nullable strings.
 */
package me.andpay.ac.term.api.nglcs.service.bankacct;

public class QueryBankAccountRequest {

    private String cardType;
    private String defaultSelected;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(String defaultSelected) {
        this.defaultSelected = defaultSelected;
    }
}
