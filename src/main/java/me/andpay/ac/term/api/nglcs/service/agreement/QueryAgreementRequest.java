/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.nglcs.service.agreement;

import java.io.Serializable;

public class QueryAgreementRequest implements Serializable {

  private static final long serialVersionUID = 1L;
}
