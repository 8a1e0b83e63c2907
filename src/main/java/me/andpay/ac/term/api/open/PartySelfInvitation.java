/*
 * One invitation with its id and type, the agent's party id and name, the sales user name and
 * person name, and extra attributes kept as one string. Every field stays null until its setter is
 * called.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class PartySelfInvitation implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Boxed Long, the same type as InvitationAcceptionReq.invitationId, so the value read here can
   * be copied there as is.
   */
  private Long invitationId;

  private String invitationType;

  private String agentPartyId;

  private String agentName;

  private String salesUserName;

  private String salesPersonName;

  /**
   * Extra attributes travel as a single string, the same type InvitationAcceptionReq carries, and
   * are not parsed here.
   */
  private String extAttrs;

  public Long getInvitationId() {
    return invitationId;
  }

  public void setInvitationId(Long invitationId) {
    this.invitationId = invitationId;
  }

  public String getInvitationType() {
    return invitationType;
  }

  public void setInvitationType(String invitationType) {
    this.invitationType = invitationType;
  }

  public String getAgentPartyId() {
    return agentPartyId;
  }

  public void setAgentPartyId(String agentPartyId) {
    this.agentPartyId = agentPartyId;
  }

  public String getAgentName() {
    return agentName;
  }

  public void setAgentName(String agentName) {
    this.agentName = agentName;
  }

  public String getSalesUserName() {
    return salesUserName;
  }

  public void setSalesUserName(String salesUserName) {
    this.salesUserName = salesUserName;
  }

  public String getSalesPersonName() {
    return salesPersonName;
  }

  public void setSalesPersonName(String salesPersonName) {
    this.salesPersonName = salesPersonName;
  }

  public String getExtAttrs() {
    return extAttrs;
  }

  public void setExtAttrs(String extAttrs) {
    this.extAttrs = extAttrs;
  }
}
