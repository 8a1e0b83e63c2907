/*
 * Receives push outcomes: an error for a party's message, or the publish id once sent.
 */
package me.andpay.af.mns;

public interface CFCPushCallback {

  public void onError(String cfaPartyId, String messageId);

  public void onSent(String publicId);
}
