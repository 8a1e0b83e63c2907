/*
 * Empty serializable base that gives the bind response types one common supertype.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.io.Serializable;

public abstract class AbstractBindResponse implements Serializable {

  private static final long serialVersionUID = 1L;
}
