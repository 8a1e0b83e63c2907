/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.nglcs.domain.prod;

import java.io.Serializable;

public class ServiceFeeItem implements Serializable {

  private static final long serialVersionUID = 1L;
}
