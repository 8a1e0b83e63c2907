/*
 * Declares the remote app-pay operations under ac-term.scan-code-pay-srv-nca: creating a payment
 * order and fetching its pay result, each with a 20000 timeout.
 */
package me.andpay.ac.term.api.txn.apppay;

import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.scan-code-pay-srv-nca")
public interface AppPayService {

    @Sla(timeout = 20000)
    public GenOrderResp genAppPayOrder(GenOrderReq genOrderReq);

    @Sla(timeout = 20000)
    public GetOrderPayResultResp getOrderPayResult(GetOrderPayResultReq getOrderPayResultReq);

}
