/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.nglcs.domain.basicInfo;

import java.io.Serializable;

public class HouseInfo implements Serializable {

  private static final long serialVersionUID = 1L;
}
