/*
 * Maps services to server configurations, keyed by service id or by service group, with an
 * optional default. Holder objects can be queued and later registered into the two maps by build,
 * or configs can be put directly. A key bound twice throws. Lookup by service prefers an id match,
 * then a group match, then the default. Lookup by server id scans the default, then the group map,
 * then the id map. getServerConfigs and getForwardRules gather from both maps but skip the
 * default.
 */
package me.andpay.ti.lnk.rpc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultServerConfigService implements ServerConfigService {
  
  /**
   * Fallback for the service lookup and the first candidate in the server-id lookup;
   * getServerConfigs never includes it.
   */
  private ServerConfig defaultServerConfig;
  
  private Map<String, ServerConfig> serverConfigByServiceGroup = new HashMap<String, ServerConfig>();
  
  private Map<String, ServerConfig> serverConfigByServiceId = new HashMap<String, ServerConfig>();
  
  /**
   * Queued holders reach serverConfigByServiceId only when build runs.
   */
  private List<ServerConfigByServiceId> serverConfigByServiceIds = new ArrayList<ServerConfigByServiceId>();
  
  private List<ServerConfigByServiceGroup> serverConfigByServiceGroups = new ArrayList<ServerConfigByServiceGroup>();
  
  /**
   * Only stored and exposed here; no method in this class reads it.
   */
  private boolean forwardEnable = false;
  
  /**
   * Ids are registered before groups. A duplicate key throws partway through and leaves earlier
   * entries registered. A second call re-puts the same keys, so it throws as soon as either list
   * is non-empty.
   */
  public void build() {
    for(ServerConfigByServiceId srvCfgBySrvId : serverConfigByServiceIds) {
      addServerConfigByServiceId(srvCfgBySrvId.getServiceId(), srvCfgBySrvId.getServerConfig());
    }
    
    for(ServerConfigByServiceGroup srvCfgBySrvGrp : serverConfigByServiceGroups) {
      addServerConfigByServiceGroup(srvCfgBySrvGrp.getServiceGroup(), srvCfgBySrvGrp.getServerConfig());
    }
  }
  
  /**
   * Only queues the holder; duplicates are detected later, in build.
   */
  public void addServerConfigByServiceId(ServerConfigByServiceId srvCfgBySrvId) {
    serverConfigByServiceIds.add(srvCfgBySrvId);
  }
  
  public void addServerConfigByServiceGroup(ServerConfigByServiceGroup srvCfgBySrvGrp) {
    serverConfigByServiceGroups.add(srvCfgBySrvGrp);
  }
  
  public void addServerConfigByServiceId(String serviceId, ServerConfig srvCfg) {
    // put stores the new config before returning the old one, so after the exception the map
    // already holds the new binding.
    if(serverConfigByServiceId.put(serviceId, srvCfg) != null) {
      throw new RuntimeException("Duplicated serverConfig bind, serviceId=[" + serviceId + "].");
    }
  }
  
  public void addServerConfigByServiceGroup(String serviceGroup, ServerConfig srvCfg) {
    if(serverConfigByServiceGroup.put(serviceGroup, srvCfg) != null) {
      throw new RuntimeException("Duplicated serverConfig bind, serviceGroup=[" + serviceGroup + "].");
    }
  }
  
  /**
   * 根据serverId获取server配置
   */
  public ServerConfig getServerConfig(String serverId) {
    ServerConfig srvCfg = null;
    
    // Checks the default, then the group map, then the id map, and returns the first config whose
    // server id equals the argument. Within a map, HashMap iteration order decides which of
    // several matches is found.
    if(defaultServerConfig != null && defaultServerConfig.getServerId().equals(serverId)) {
      srvCfg = defaultServerConfig;
      return srvCfg;
    }
    
    for(ServerConfig eachSrvCfg : serverConfigByServiceGroup.values()) {
      if(eachSrvCfg.getServerId().equals(serverId)) {
        srvCfg = eachSrvCfg;
        return srvCfg;
      }
    }
    
    for(ServerConfig eachSrvCfg : serverConfigByServiceId.values()) {
      if(eachSrvCfg.getServerId().equals(serverId)) {
        srvCfg = eachSrvCfg;
        return srvCfg;
      }
    }

    // Throws a plain RuntimeException, unlike the NotFoundServerConfigException thrown by the
    // service lookup.
    throw new RuntimeException("Not found the serverConfig, serverId=[" + serverId + "].");
  }

  /**
   * Example: if serviceId "a" is unmapped and group "g" is mapped, the group's config is returned.
   * If both miss, the default is returned. If the default is also null,
   * NotFoundServerConfigException is thrown. A null serviceGroup skips the group step.
   */
  public ServerConfig getServerConfig(String serviceId, String serviceGroup) {
    ServerConfig srvCfg = null;
    
    // The maps can be replaced with null through their setters, hence these checks.
    if(serverConfigByServiceId != null) {
      srvCfg = serverConfigByServiceId.get(serviceId);
    }
    
    if(srvCfg == null) {
      if(serviceGroup != null && serverConfigByServiceGroup != null) {
        srvCfg = serverConfigByServiceGroup.get(serviceGroup);
      }
    }
    
    if(srvCfg == null) {
      srvCfg = defaultServerConfig;
    }
    
    if(srvCfg == null) {
      throw new NotFoundServerConfigException(serviceId, serviceGroup);
    }
    
    return srvCfg;
  }

  /**
   * Returns a new list with group-keyed configs first, then id-keyed ones. A config bound under
   * several keys appears once per key.
   */
  public List<ServerConfig> getServerConfigs() {
    List<ServerConfig> serverConfigs = new ArrayList<ServerConfig>();
    
    if(serverConfigByServiceGroup != null) {
      for(ServerConfig srvCfg : serverConfigByServiceGroup.values()) {
        serverConfigs.add(srvCfg);
      }
    }
    
    if(serverConfigByServiceId != null) {
      for(ServerConfig srvCfg : serverConfigByServiceId.values()) {
        serverConfigs.add(srvCfg);
      }
    }
    
    return serverConfigs;
  }
  
  /**
   * Concatenates rule lists in getServerConfigs order, skipping configs whose list is null; a
   * config appearing twice contributes its rules twice.
   */
  public List<ForwardRule> getForwardRules() {
    List<ForwardRule> fwdRules = new ArrayList<ForwardRule>();
    
    for(ServerConfig serverConfig : this.getServerConfigs()) {
      if(serverConfig.getForwardRules() != null) {
        fwdRules.addAll(serverConfig.getForwardRules());
      }
      
    }
    
    return fwdRules;
  }

  public Map<String, ServerConfig> getServerConfigByServiceGroup() {
    return serverConfigByServiceGroup;
  }
  
  /**
   * Replaces the map that build and the add methods fill; with null, those methods throw
   * NullPointerException while the lookups skip the map.
   */
  public void setServerConfigByServiceGroup(Map<String, ServerConfig> serverConfigByServiceGroup) {
    this.serverConfigByServiceGroup = serverConfigByServiceGroup;
  }

  public Map<String, ServerConfig> getServerConfigByServiceId() {
    return serverConfigByServiceId;
  }

  public void setServerConfigByServiceId(Map<String, ServerConfig> serverConfigByServiceId) {
    this.serverConfigByServiceId = serverConfigByServiceId;
  }

  public ServerConfig getDefaultServerConfig() {
    return defaultServerConfig;
  }

  public void setDefaultServerConfig(ServerConfig defaultServerConfig) {
    this.defaultServerConfig = defaultServerConfig;
  }

  public boolean isForwardEnable() {
    return forwardEnable;
  }
  
  public void setForwardEnable(boolean forwardEnable) {
    this.forwardEnable = forwardEnable;
  }

  /**
   * Pairs one service id with a config so it can be queued and later registered by build.
   */
  public static class ServerConfigByServiceId {
    
    private ServerConfig serverConfig;
    
    private String serviceId;

    public String getServiceId() {
      return serviceId;
    }

    public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
    }

    public ServerConfig getServerConfig() {
      return serverConfig;
    }

    public void setServerConfig(ServerConfig serverConfig) {
      this.serverConfig = serverConfig;
    }
    
  }
  
  /**
   * Pairs one service group with a config so it can be queued and later registered by build.
   */
  public static class ServerConfigByServiceGroup {
    
    private ServerConfig serverConfig;
    
    private String serviceGroup;

    public String getServiceGroup() {
      return serviceGroup;
    }

    public void setServiceGroup(String serviceGroup) {
      this.serviceGroup = serviceGroup;
    }

    public ServerConfig getServerConfig() {
      return serverConfig;
    }

    public void setServerConfig(ServerConfig serverConfig) {
      this.serverConfig = serverConfig;
    }
  }

}
