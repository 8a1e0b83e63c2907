/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.rcs.collect;

import java.io.Serializable;

public class CardVerificationResult implements Serializable {

  private static final long serialVersionUID = 1L;
}
