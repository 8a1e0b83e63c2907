/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.nglcs.service.bankacct;

import java.io.Serializable;

public class QuerySupportedBankRequest implements Serializable {

  private static final long serialVersionUID = 1L;
}
