package me.andpay.ac.term.api.push;

import java.io.Serializable;

/**
 * Ends a binding made by bindPushDevice: the same channel and device token.
 */
public class PushDeviceUnBindRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String channelCode;

  private String deviceToken;

  public String getChannelCode() {
    return channelCode;
  }

  public void setChannelCode(String channelCode) {
    this.channelCode = channelCode;
  }

  public String getDeviceToken() {
    return deviceToken;
  }

  public void setDeviceToken(String deviceToken) {
    this.deviceToken = deviceToken;
  }
}
