package me.andpay.ti.lnk.transport;

/**
 * One call received by a server transport, answered exactly once.
 */
public interface IncomingCall {

  String getContentType();

  byte[] getData();

  void reply(String contentType, byte[] data);
}
