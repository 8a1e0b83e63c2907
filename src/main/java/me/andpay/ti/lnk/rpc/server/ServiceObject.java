package me.andpay.ti.lnk.rpc.server;

/**
 * A local object served under its {@code @LnkService} interface. The service id is the interface's
 * name.
 */
public class ServiceObject {

  private final String serviceId;

  private final String serviceGroup;

  private final Class<?> serviceInterface;

  private final Object target;

  public ServiceObject(String serviceId, String serviceGroup, Class<?> serviceInterface, Object target) {
    this.serviceId = serviceId;
    this.serviceGroup = serviceGroup;
    this.serviceInterface = serviceInterface;
    this.target = target;
  }

  public String getServiceId() {
    return serviceId;
  }

  public String getServiceGroup() {
    return serviceGroup;
  }

  public Class<?> getServiceInterface() {
    return serviceInterface;
  }

  /**
   * The object whose methods answer the calls.
   */
  public Object getTarget() {
    return target;
  }
}
