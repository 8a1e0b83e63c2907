package me.andpay.af.mns.policy;

/**
 * How a message is pushed; policyType is one of {@link me.andpay.af.consts.CFCPushPolicyTypes}.
 */
public class CFCPushPolicy {

  private String policyType;

  public String getPolicyType() {
    return policyType;
  }

  public void setPolicyType(String policyType) {
    this.policyType = policyType;
  }
}
