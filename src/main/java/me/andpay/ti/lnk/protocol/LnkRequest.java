package me.andpay.ti.lnk.protocol;

import java.util.Map;

/**
 * The envelope of one call: which method of which service, its arguments, and the caller's
 * cookies and session id. paramTypes holds the declared parameter classes (Class.getName()); argTypes
 * holds, for a {@code @Poly} parameter, the runtime class of its argument, else null.
 */
public class LnkRequest {

  private String serviceGroup;

  private String serviceId;

  private String method;

  private String[] paramTypes;

  private String[] argTypes;

  /**
   * The arguments; after decodeRequest they stay in the protocol's own form until decodeArgs.
   */
  private Object[] args;

  private Map<String, String> cookies;

  private String sessionId;

  public String getServiceGroup() {
    return serviceGroup;
  }

  public void setServiceGroup(String serviceGroup) {
    this.serviceGroup = serviceGroup;
  }

  public String getServiceId() {
    return serviceId;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public String getMethod() {
    return method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public String[] getParamTypes() {
    return paramTypes;
  }

  public void setParamTypes(String[] paramTypes) {
    this.paramTypes = paramTypes;
  }

  public String[] getArgTypes() {
    return argTypes;
  }

  public void setArgTypes(String[] argTypes) {
    this.argTypes = argTypes;
  }

  public Object[] getArgs() {
    return args;
  }

  public void setArgs(Object[] args) {
    this.args = args;
  }

  public Map<String, String> getCookies() {
    return cookies;
  }

  public void setCookies(Map<String, String> cookies) {
    this.cookies = cookies;
  }

  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }
}
