/*
 * A mutable bean for one entry of RpcServerStatus's services list, with the interface held as a
 * String name, unlike the Class in ServiceObject.
 */
package me.andpay.ti.lnk.rpc.status;

/**
 * One service bound to a server.
 */
public class RpcServiceStatus {

  private String serviceId;

  private String serviceGroup;

  private String serviceInterface;

  public String getServiceId() {
    return serviceId;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public String getServiceGroup() {
    return serviceGroup;
  }

  public void setServiceGroup(String serviceGroup) {
    this.serviceGroup = serviceGroup;
  }

  public String getServiceInterface() {
    return serviceInterface;
  }

  public void setServiceInterface(String serviceInterface) {
    this.serviceInterface = serviceInterface;
  }
}
