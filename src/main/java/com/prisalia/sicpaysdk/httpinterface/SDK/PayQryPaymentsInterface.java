/*
 * Account task for the queryPayments endpoint. It sends message type "01" and business code
 * "100005", and subclasses supply the body handling.
 */
package com.prisalia.sicpaysdk.httpinterface.SDK;

import com.prisalia.base.FormInterface;
import com.prisalia.sicpaysdk.httpinterface.account.BaseAccountInterfaceTask;

public abstract class PayQryPaymentsInterface extends BaseAccountInterfaceTask {
    public PayQryPaymentsInterface(FormInterface baseForm) {
        super(baseForm, "01", "100005");
    }

    @Override
    public String InterfaceName() {
        return "/interfaceWeb/appSDK/queryPayments.do";
    }
}
