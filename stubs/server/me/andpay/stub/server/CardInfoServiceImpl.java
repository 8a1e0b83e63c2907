// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ac.term.api.info.CardInfoService;
import me.andpay.ti.base.AppBizException;

/**
 * Card issuer and type from the bank table's BINs.
 */
class CardInfoServiceImpl implements CardInfoService {

  private final Store store;

  CardInfoServiceImpl(Store store) {
    this.store = store;
  }

  public CardInfo parseCardInfo(String cardNo) throws AppBizException {
    return store.banks.parse(cardNo);
  }
}
