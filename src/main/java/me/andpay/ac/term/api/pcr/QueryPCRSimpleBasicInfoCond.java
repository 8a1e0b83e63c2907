/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.pcr;

import java.io.Serializable;

public class QueryPCRSimpleBasicInfoCond implements Serializable {

  private static final long serialVersionUID = 1L;
}
