package me.andpay.ac.term.api.info;

import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Terminal parameters of the party bound to the session. Shares the ac-term.info-srv group.
 */
@LnkService(serviceGroup = "ac-term.info-srv")
public interface TermParaService {

  /**
   * The current set, or null when the client's version is already current.
   */
  TermParaSet getTermParaSet(GetTermParaSetReq req);
}
