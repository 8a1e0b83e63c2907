/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.txn;

import java.io.Serializable;

public class AggregateTxnSupportReq implements Serializable {

  private static final long serialVersionUID = 1L;
}
