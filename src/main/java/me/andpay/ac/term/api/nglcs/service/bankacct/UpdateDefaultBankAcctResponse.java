/*
 * Result of BankAccountService.updateDefaultBankAccount, with no fields beyond AbstractResponse.
 */
package me.andpay.ac.term.api.nglcs.service.bankacct;

import me.andpay.ac.term.api.nglcs.service.AbstractResponse;

public class UpdateDefaultBankAcctResponse extends AbstractResponse {

    public UpdateDefaultBankAcctResponse(){

    }

    public UpdateDefaultBankAcctResponse(boolean success, String respCode, String respMessage) {
        super(success, respCode, respMessage);
    }

    /**
     * Returns success with a null code and message. Failures are built with the three-argument
     * constructor.
     */
    public static UpdateDefaultBankAcctResponse newSuccessResponse() {
        return new UpdateDefaultBankAcctResponse(true, null, null);
    }

}
