/*
 * A push policy aimed at a single recipient, held in to; the constructor sets its type to P2P.
 */
package me.andpay.af.mns.policy;

import me.andpay.af.consts.CFCPushPolicyTypes;

public class P2PPushPolicy extends CFCPushPolicy {

  private String to;

  public String getTo() {
    return to;
  }

  public void setTo(String to) {
    this.to = to;
  }

  public P2PPushPolicy() {
    this.setPolicyType(CFCPushPolicyTypes.P2P);
  }

}
