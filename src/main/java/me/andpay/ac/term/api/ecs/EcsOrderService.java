package me.andpay.ac.term.api.ecs;

import java.util.Map;

import me.andpay.ac.term.api.ecs.model.TermOrderRequest;
import me.andpay.ac.term.api.ecs.model.TermOrderResponse;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Orders for the goods a terminal user buys (the membership), and the result a payment channel
 * reports for them. Needs a logged-in session: the buyer is the session's party.
 */
@LnkService(serviceGroup = "ac-term.ecs-srv-nca")
public interface EcsOrderService {

	/**
	 * Creates the order and starts its payment in the chosen method. The returned payToken is
	 * either a web address of the pay page (card payment) or an order string for the Alipay app.
	 * 
	 * @throws AppBizException code ECS.001 when the order is refused (the buyer already holds the
	 *             goods, the goods are off sale, the amount does not match ...).
	 */
	TermOrderResponse placeOrderAndPay(TermOrderRequest request) throws AppBizException;

	/**
	 * Records the result map a pay app handed back to the terminal (for Alipay: resultStatus,
	 * result, memo). The server checks it with the channel; the terminal learns the outcome by
	 * querying the membership afterwards.
	 */
	void payNotify(Map<String, String> payResult);
}
