/*
 * A contact's name and phone number as two strings; both start null and change only through their
 * setters.
 */
package me.andpay.ac.term.api.nglcs.domain.basicInfo;

import java.io.Serializable;

public class MobileContact implements Serializable {

  private static final long serialVersionUID = 1L;

  private String name;

  private String phone;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }
}
