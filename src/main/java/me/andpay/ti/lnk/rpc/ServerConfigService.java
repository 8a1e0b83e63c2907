package me.andpay.ti.lnk.rpc;

import java.util.List;

/**
 * Tells which server configuration serves a service.
 */
public interface ServerConfigService {

  ServerConfig getServerConfig(String serverId);

  ServerConfig getServerConfig(String serviceId, String serviceGroup);

  List<ServerConfig> getServerConfigs();

  List<ForwardRule> getForwardRules();
}
