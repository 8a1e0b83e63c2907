package me.andpay.ti.lnk.protocol;

import java.lang.reflect.Type;

/**
 * One wire format of the envelopes. Decoding is in two steps on both sides, because the types of
 * the arguments and of the result are known only once the method is: decodeRequest leaves the
 * arguments raw for decodeArgs, and decodeReply reads the result against the method's return type.
 * Malformed data is thrown as IllegalArgumentException.
 */
public interface ProtocolFactory {

  /**
   * The content type of encoded envelopes, e.g. for an HTTP header.
   */
  String getContentType();

  byte[] encodeRequest(LnkRequest request);

  LnkRequest decodeRequest(byte[] data);

  /**
   * The arguments of a decoded request, each read as the type at its index.
   */
  Object[] decodeArgs(LnkRequest request, Type[] argTypes);

  byte[] encodeReply(LnkReply reply);

  /**
   * A reply whose result is read as resultType (void gives null).
   */
  LnkReply decodeReply(byte[] data, Type resultType);
}
