package me.andpay.ti.lnk.rpc;

import java.util.Arrays;
import java.util.List;

import me.andpay.ti.lnk.locator.Address;

/**
 * One server: its id, the addresses it listens on, and the number of workers for each address.
 */
public class ServerConfig {

  private String serverId;

  private int concurrent = 1;

  private Address[] serverAddresses = new Address[0];

  private List<ForwardRule> forwardRules;

  public String getServerId() {
    return serverId;
  }

  public void setServerId(String serverId) {
    this.serverId = serverId;
  }

  public int getConcurrent() {
    return concurrent;
  }

  public void setConcurrent(int concurrent) {
    this.concurrent = concurrent;
  }

  public Address[] getServerAddresses() {
    return serverAddresses;
  }

  /**
   * Appends the address, so it becomes the last one of getServerAddresses().
   */
  public synchronized void addServerAddress(Address address) {
    Address[] addresses = Arrays.copyOf(serverAddresses, serverAddresses.length + 1);
    addresses[serverAddresses.length] = address;
    this.serverAddresses = addresses;
  }

  public List<ForwardRule> getForwardRules() {
    return forwardRules;
  }

  public void setForwardRules(List<ForwardRule> forwardRules) {
    this.forwardRules = forwardRules;
  }
}
