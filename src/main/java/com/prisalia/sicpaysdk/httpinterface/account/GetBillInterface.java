/*
 * Account task for the qryWgOrder endpoint, using message type "01" and business code "100008",
 * the same code the login task uses.
 */
package com.prisalia.sicpaysdk.httpinterface.account;

import com.prisalia.base.FormInterface;

public abstract class GetBillInterface extends BaseAccountInterfaceTask {
    public GetBillInterface(FormInterface base) {
        super(base, "01", "100008");
    }

    @Override
    public String InterfaceName() {
        return "interfaceWeb/appOrder/qryWgOrder";
    }
}
