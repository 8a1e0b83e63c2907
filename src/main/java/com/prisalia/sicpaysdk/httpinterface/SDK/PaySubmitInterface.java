/*
 * Account task that posts to paySubmit with message type "01" and business code "100005",
 * recording a bank code before each send.
 */
package com.prisalia.sicpaysdk.httpinterface.SDK;

import com.prisalia.base.FormInterface;
import com.prisalia.sicpaysdk.httpinterface.account.BaseAccountInterfaceTask;

public abstract class PaySubmitInterface extends BaseAccountInterfaceTask {
    protected String bankCode;

    public PaySubmitInterface(FormInterface baseForm) {
        super(baseForm, "01", "100005");
    }

    @Override
    public String InterfaceName() {
        return "/interfaceWeb/appSDK/paySubmit.do";
    }

    /**
     * Stores the bank code in the protected field, where subclasses can read it, and then starts
     * the request at once.
     */
    public void paySubmit(String bankCode) {
        this.bankCode = bankCode;
        RunRequest();
    }
}
