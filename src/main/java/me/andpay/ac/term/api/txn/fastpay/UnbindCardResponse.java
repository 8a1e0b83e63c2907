/*
 * Returned by unbindCard; it carries no data beyond its type.
 */
package me.andpay.ac.term.api.txn.fastpay;

public class UnbindCardResponse extends AbstractBindResponse {


  private static final long serialVersionUID = 1L;

}
