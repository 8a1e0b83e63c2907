/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.txn.apppay;

import java.io.Serializable;

public class GetOrderPayResultResp implements Serializable {

  private static final long serialVersionUID = 1L;
}
