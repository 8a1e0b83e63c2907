/*
 * An empty serializable request that carries no fields of its own.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.io.Serializable;

public class ResendPayVerificationCodeRequest implements Serializable {

  private static final long serialVersionUID = 1L;
}
