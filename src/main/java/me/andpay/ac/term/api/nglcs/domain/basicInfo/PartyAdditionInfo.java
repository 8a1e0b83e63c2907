/*
 * Groups contacts, family, house and job records under one party id string. Each field is null
 * until its setter runs, and the getters hand back the stored objects themselves, so a change made
 * through a returned object is seen by every holder of this instance.
 */
package me.andpay.ac.term.api.nglcs.domain.basicInfo;

public class PartyAdditionInfo {
  
  private ContactsInfo contactsInfo;
  
  private FamilyInfo familyInfo;
  
  private HouseInfo houseInfo;
  
  private JobInfo jobInfo;
  
  private String partyId;

  public ContactsInfo getContactsInfo() {
    return contactsInfo;
  }

  public void setContactsInfo(ContactsInfo contactsInfo) {
    this.contactsInfo = contactsInfo;
  }

  public FamilyInfo getFamilyInfo() {
    return familyInfo;
  }

  public void setFamilyInfo(FamilyInfo familyInfo) {
    this.familyInfo = familyInfo;
  }

  public HouseInfo getHouseInfo() {
    return houseInfo;
  }

  public void setHouseInfo(HouseInfo houseInfo) {
    this.houseInfo = houseInfo;
  }

  public JobInfo getJobInfo() {
    return jobInfo;
  }

  public void setJobInfo(JobInfo jobInfo) {
    this.jobInfo = jobInfo;
  }

  public String getPartyId() {
    return partyId;
  }

  public void setPartyId(String partyId) {
    this.partyId = partyId;
  }
  
}
