/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.nglcs.domain.loan;

import java.io.Serializable;

public class LoanFeeItem implements Serializable {

  private static final long serialVersionUID = 1L;
}
