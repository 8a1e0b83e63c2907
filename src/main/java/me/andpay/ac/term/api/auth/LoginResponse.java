/*
 * A serializable login result bundling the User, a list of Party records, the Device record, extra
 * terminal parameters and a next-step string.
 */
package me.andpay.ac.term.api.auth;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LoginResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private User user;

  /**
   * Every reference field here stays null when it is not set, so check before iterating or
   * dereferencing.
   */
  private List<Party> parties;

  private Device device;

  /**
   * Being a string map, it carries extra parameters without adding fields to this class.
   */
  private Map<String, String> extTermParams;

  private String nextStep;

  public User getUser() {
    return user;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public List<Party> getParties() {
    return parties;
  }

  public void setParties(List<Party> parties) {
    this.parties = parties;
  }

  public Device getDevice() {
    return device;
  }

  public void setDevice(Device device) {
    this.device = device;
  }

  public Map<String, String> getExtTermParams() {
    return extTermParams;
  }

  public void setExtTermParams(Map<String, String> extTermParams) {
    this.extTermParams = extTermParams;
  }

  public String getNextStep() {
    return nextStep;
  }

  public void setNextStep(String nextStep) {
    this.nextStep = nextStep;
  }
}
