package me.andpay.ti.lnk.protocol;

/**
 * Chooses the protocol for a content type.
 */
public interface ProtocolFactorySelector {

  /**
   * The protocol whose content type matches (parameters such as charset ignored); null selects the
   * default one, which clients use to send.
   *
   * @throws IllegalArgumentException if no protocol matches
   */
  ProtocolFactory select(String contentType);
}
