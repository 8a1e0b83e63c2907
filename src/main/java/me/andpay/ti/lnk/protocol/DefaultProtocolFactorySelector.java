/*
 * Picks a protocol by comparing media types, with parameters dropped and case ignored. The list
 * order sets the default and decides which protocol wins when two share a media type.
 */
package me.andpay.ti.lnk.protocol;

import java.util.Arrays;
import java.util.List;

/**
 * Selects among a fixed list of protocols; the first one is the default.
 */
public class DefaultProtocolFactorySelector implements ProtocolFactorySelector {

  private final List<ProtocolFactory> protocolFactories;

  public DefaultProtocolFactorySelector(ProtocolFactory... protocolFactories) {
    this.protocolFactories = Arrays.asList(protocolFactories);
  }

  public ProtocolFactory select(String contentType) {
    if (contentType == null) {
      return protocolFactories.get(0);
    }

    // "Application/JSON; charset=UTF-8" becomes "application/json", so it matches
    // JsonProtocolFactory's type whatever the charset.
    String mediaType = mediaType(contentType);
    for (ProtocolFactory protocolFactory : protocolFactories) {
      if (mediaType(protocolFactory.getContentType()).equals(mediaType)) {
        return protocolFactory;
      }
    }
    throw new IllegalArgumentException("Not supported content type=[" + contentType + "].");
  }

  private static String mediaType(String contentType) {
    int paramStart = contentType.indexOf(';');
    String mediaType = paramStart < 0 ? contentType : contentType.substring(0, paramStart);
    return mediaType.trim().toLowerCase();
  }
}
