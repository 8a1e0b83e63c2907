/*
 * Inherits the password field and its accessors from ValidateSecurityRequest, so one request
 * carries both the password and the place address.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;

public class UpdateBusinessInfoRequest extends ValidateSecurityRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String placeAddress;

  public String getPlaceAddress() {
    return placeAddress;
  }

  public void setPlaceAddress(String placeAddress) {
    this.placeAddress = placeAddress;
  }
}
