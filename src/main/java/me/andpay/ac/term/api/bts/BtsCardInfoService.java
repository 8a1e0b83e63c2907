package me.andpay.ac.term.api.bts;

import java.util.List;

import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * The credit cards the logged-in user has bound, with their bills.
 */
@LnkService(serviceGroup = "ac-term.bts-srv")
public interface BtsCardInfoService {

	/**
	 * Lists the caller's bound cards, each with its latest bill data. A user with no cards gets an
	 * empty list.
	 */
	List<BindCardVo> getBindCardList(GetBindCardVoListRequest request);
}
