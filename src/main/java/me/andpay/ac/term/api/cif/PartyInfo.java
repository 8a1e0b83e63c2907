/*
 * A serializable holder of a party's id, name, brand code, privileges, roles and extra function
 * settings. Each setter stores the caller's collection reference and each getter returns that same
 * reference, so a map or set changed through a getter changes this object too.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public class PartyInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String partyId;

  private String partyName;

  private String brandCode;

  /**
   * String-to-string entries; null until set, so callers must check before reading keys.
   */
  private Map<String, String> privileges;

  /**
   * A Set, so each role appears at most once; null until set.
   */
  private Set<String> roles;

  /**
   * Further string settings keyed by name; null when never set.
   */
  private Map<String, String> extFuncConfigs;

  public String getPartyId() {
    return partyId;
  }

  public void setPartyId(String partyId) {
    this.partyId = partyId;
  }

  public String getPartyName() {
    return partyName;
  }

  public void setPartyName(String partyName) {
    this.partyName = partyName;
  }

  public String getBrandCode() {
    return brandCode;
  }

  public void setBrandCode(String brandCode) {
    this.brandCode = brandCode;
  }

  public Map<String, String> getPrivileges() {
    return privileges;
  }

  public void setPrivileges(Map<String, String> privileges) {
    this.privileges = privileges;
  }

  public Set<String> getRoles() {
    return roles;
  }

  public void setRoles(Set<String> roles) {
    this.roles = roles;
  }

  public Map<String, String> getExtFuncConfigs() {
    return extFuncConfigs;
  }

  public void setExtFuncConfigs(Map<String, String> extFuncConfigs) {
    this.extFuncConfigs = extFuncConfigs;
  }
}
