package me.andpay.ac.term.api.info;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Card number lookups. Shares the ac-term.info-srv group.
 */
@LnkService(serviceGroup = "ac-term.info-srv")
public interface CardInfoService {

	/**
	 * The issuer and type of a card, found from its leading digits (BIN); null when no issuer's
	 * BIN matches. Throws for a number that is not a card number at all.
	 */
	CardInfo parseCardInfo(String cardNo) throws AppBizException;
}
