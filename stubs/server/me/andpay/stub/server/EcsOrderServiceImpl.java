// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.consts.term.BizParaSetNames;
import me.andpay.ac.term.api.ecs.EcsOrderService;
import me.andpay.ac.term.api.ecs.model.TermGoodsDetailData;
import me.andpay.ac.term.api.ecs.model.TermOrderRequest;
import me.andpay.ac.term.api.ecs.model.TermOrderResponse;
import me.andpay.ti.base.AppBizException;

/**
 * Orders of the membership. Placing one checks it against the goods on sale and gives a pay token:
 * for Alipay ("4") an order string, for card payment ("5") the address of a pay page. No pay
 * channel is connected to this server, so no payment is ever confirmed: payNotify records what
 * the terminal reports and the order stays unpaid.
 */
class EcsOrderServiceImpl implements EcsOrderService {

  private static final String ALIPAY = "4";

  private static final String CARD = "5";

  private final Store store;

  EcsOrderServiceImpl(Store store) {
    this.store = store;
  }

  public TermOrderResponse placeOrderAndPay(TermOrderRequest request) throws AppBizException {
    Store.User user = store.user();
    store.party();
    if (user.member) {
      throw new AppBizException("ECS.001", "您已是会员，无需重复购买");
    }
    if (request.getTermGoodsDetailDatas() == null || request.getTermGoodsDetailDatas().size() != 1) {
      throw new AppBizException("ECS.001", "订单商品不正确");
    }
    TermGoodsDetailData detail = request.getTermGoodsDetailDatas().iterator().next();
    if (!store.membershipGoods.getGoodsInfoId().equals(detail.getGoodsId()) || detail.getCount() != 1) {
      throw new AppBizException("ECS.001", "该商品已下架");
    }
    BigDecimal amount = store.membershipGoods.getPrice();
    if (request.getTotalPrice() == null || request.getTotalPrice().compareTo(amount) != 0) {
      throw new AppBizException("ECS.001", "订单金额与商品价格不符");
    }
    if (!store.extendConfigs.get(BizParaSetNames.OEM_GRP_PARTY_ID).equals(request.getSellerPartyId())) {
      throw new AppBizException("ECS.001", "卖方信息不正确");
    }
    String method = request.getPaymentMethod();
    if (!ALIPAY.equals(method) && !CARD.equals(method)) {
      throw new AppBizException("ECS.001", "不支持该支付方式");
    }

    Store.Order order = new Store.Order();
    order.orderId = "E" + System.currentTimeMillis() + Store.randomDigits(4);
    order.userName = user.userName;
    order.goodsId = detail.getGoodsId();
    order.amount = amount;
    order.paymentMethod = method;
    order.createdAt = new Date();
    store.orders.add(order);
    System.out.println("[stub-server] order " + order.orderId + " of " + user.userName + ": " + amount.toPlainString()
        + " yuan, payment method " + method);

    TermOrderResponse response = new TermOrderResponse();
    if (CARD.equals(method)) {
      response.setPayToken(store.webHost + "/pay/card?orderId=" + order.orderId);
    } else {
      response.setPayToken("out_trade_no=" + order.orderId + "&total_amount=" + amount.setScale(2).toPlainString()
          + "&subject=" + encode(store.membershipGoods.getName()));
    }
    return response;
  }

  /**
   * Attaches the result to the user's latest order.
   */
  public void payNotify(Map<String, String> payResult) {
    Store.User user = store.user();
    for (int i = store.orders.size() - 1; i >= 0; i--) {
      Store.Order order = store.orders.get(i);
      if (order.userName.equals(user.userName)) {
        order.payResult = payResult == null ? new HashMap<String, String>() : new HashMap<String, String>(payResult);
        System.out.println("[stub-server] pay result reported for order " + order.orderId + ": " + order.payResult
            + "; not confirmed, no pay channel is connected");
        return;
      }
    }
  }

  private static String encode(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }
}
