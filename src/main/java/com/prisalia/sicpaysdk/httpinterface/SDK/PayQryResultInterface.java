/*
 * Account task for the queryBill endpoint. It uses the same message type "01" and business code
 * "100005" as the payments query and differs only in path.
 */
package com.prisalia.sicpaysdk.httpinterface.SDK;

import com.prisalia.base.FormInterface;
import com.prisalia.sicpaysdk.httpinterface.account.BaseAccountInterfaceTask;

public abstract class PayQryResultInterface extends BaseAccountInterfaceTask {
    public PayQryResultInterface(FormInterface baseForm) {
        super(baseForm, "01", "100005");
    }

    @Override
    public String InterfaceName() {
        return "/interfaceWeb/appSDK/queryBill.do";
    }
}
