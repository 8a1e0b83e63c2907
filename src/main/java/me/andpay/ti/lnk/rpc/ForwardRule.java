package me.andpay.ti.lnk.rpc;

/**
 * Forwards the calls that arrive on listen addresses matching a pattern (see AddressPatternMatcher).
 */
public class ForwardRule {

  private String listenAddressPattern;

  public String getListenAddressPattern() {
    return listenAddressPattern;
  }

  public void setListenAddressPattern(String listenAddressPattern) {
    this.listenAddressPattern = listenAddressPattern;
  }
}
