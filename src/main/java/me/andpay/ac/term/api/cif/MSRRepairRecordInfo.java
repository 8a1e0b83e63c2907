/*
 * Serializable repair record passed to MSRRepairRecordInfoService.saveMSRRepairRecord. It holds
 * the party id, username, ksn, repair description, inbound shipment number and the send-back
 * address, person name and mobile. All eight fields are Strings with no validation, so empty or
 * malformed values reach the service unchanged.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;

public class MSRRepairRecordInfo implements Serializable {
  
  /**
   * Fixed at 1L; field changes must stay compatible for serialized records to deserialize.
   */
  private static final long serialVersionUID = 1L;
  
  /**
   * Same kind of String identifier as the partyId argument of getPartyMSR.
   */
  private String partyId;
  
  private String username;
  
  private String ksn;
  
  private String repairDesc;
  
  private String shipmentNoIn;
  
  private String sendBackAddress;
  
  private String sendBackPersonName;
  
  /**
   * Plain String; no phone format is enforced.
   */
  private String sendBackMobile;

  public String getPartyId() {
    return partyId;
  }

  public void setPartyId(String partyId) {
    this.partyId = partyId;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public String getKsn() {
    return ksn;
  }

  public void setKsn(String ksn) {
    this.ksn = ksn;
  }

  public String getRepairDesc() {
    return repairDesc;
  }

  public void setRepairDesc(String repairDesc) {
    this.repairDesc = repairDesc;
  }

  public String getShipmentNoIn() {
    return shipmentNoIn;
  }

  public void setShipmentNoIn(String shipmentNoIn) {
    this.shipmentNoIn = shipmentNoIn;
  }

  public String getSendBackAddress() {
    return sendBackAddress;
  }

  public void setSendBackAddress(String sendBackAddress) {
    this.sendBackAddress = sendBackAddress;
  }

  public String getSendBackPersonName() {
    return sendBackPersonName;
  }

  public void setSendBackPersonName(String sendBackPersonName) {
    this.sendBackPersonName = sendBackPersonName;
  }

  public String getSendBackMobile() {
    return sendBackMobile;
  }

  public void setSendBackMobile(String sendBackMobile) {
    this.sendBackMobile = sendBackMobile;
  }
}
