/*
 * Reply to a party registration holding a party id and a user name, both strings that stay null
 * until set.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class PartyResiterResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private String partyId;

  private String userName;

  public String getPartyId() {
    return partyId;
  }

  public void setPartyId(String partyId) {
    this.partyId = partyId;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }
}
