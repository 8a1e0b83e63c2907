package me.andpay.oem.kb.common.callback;

import me.andpay.ac.term.api.info.CardInfo;

/**
 * Interface for parse card info.
 */
public interface ParseCardInfoCallback {

    /**
     * Success passes the parsed card info together with the card number.
     */
    void parseSuccess(CardInfo cardInfo, String cardNo);

    void parseFaild(String message);
}
