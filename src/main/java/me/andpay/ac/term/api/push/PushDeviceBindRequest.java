package me.andpay.ac.term.api.push;

import java.io.Serializable;

/**
 * Binds a device of the session's user to a push channel: the channel (a ChannelCodes value), the
 * channel's token of the device, the app and the OS (an OsNames value) it runs.
 */
public class PushDeviceBindRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String channelCode;

  private String deviceToken;

  private String appCode;

  private String osName;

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

  public String getAppCode() {
    return appCode;
  }

  public void setAppCode(String appCode) {
    this.appCode = appCode;
  }

  public String getOsName() {
    return osName;
  }

  public void setOsName(String osName) {
    this.osName = osName;
  }
}
