/*
 * Request for MemberQueryService.obtainMember, naming in one string the membership type to fetch,
 * such as "S" for the promotion membership.
 */
package me.andpay.ac.term.api.mbs.model;

import java.io.Serializable;

public class ObtainMemberVoRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String memberType;

  public String getMemberType() {
    return memberType;
  }

  public void setMemberType(String memberType) {
    this.memberType = memberType;
  }
}
