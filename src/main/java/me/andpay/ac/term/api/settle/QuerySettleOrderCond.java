/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.settle;

import java.io.Serializable;

public class QuerySettleOrderCond implements Serializable {

  private static final long serialVersionUID = 1L;
}
