/*
 * Builds and runs the RPC module's client and server sides from collaborators and tuning values
 * that are injected through setters. initLnk creates the client object factory and the server
 * object registry, links them to each other, starts the client side and starts every transport.
 * startLnk then starts the server registry. stopLnk closes incoming traffic on all transports,
 * waits for those closes, and then stops the components. The call order is setters, then initLnk,
 * then startLnk, then stopLnk; getStatus also needs initLnk to have run, because the factory and
 * registry fields are only assigned there.
 */
package me.andpay.ti.lnk.rpc;

import java.util.List;

import me.andpay.ti.cache.api.CacheWrapper;
import me.andpay.ti.lnk.locator.LookupService;
import me.andpay.ti.lnk.protocol.ProtocolFactorySelector;
import me.andpay.ti.lnk.rpc.client.DefaultClientObjectFactory;
import me.andpay.ti.lnk.rpc.client.DefaultLnkServiceCallbackProxy;
import me.andpay.ti.lnk.rpc.client.ExceptionListenerManager;
import me.andpay.ti.lnk.rpc.client.InternalClientObjectFactory;
import me.andpay.ti.lnk.rpc.proxy.ProxyForwarderFactory;
import me.andpay.ti.lnk.rpc.server.DefaultAsyncReplyChannelRegistry;
import me.andpay.ti.lnk.rpc.server.DefaultServerFactory;
import me.andpay.ti.lnk.rpc.server.DefaultServerObjectRegistry;
import me.andpay.ti.lnk.rpc.server.DefaultServiceObjectBinder;
import me.andpay.ti.lnk.rpc.server.InternalServerObjectRegistry;
import me.andpay.ti.lnk.rpc.server.ServiceCallValidator;
import me.andpay.ti.lnk.rpc.status.RpcStatus;
import me.andpay.ti.lnk.rpc.status.RpcStatusAspect;
import me.andpay.ti.lnk.session.SessionFactory;
import me.andpay.ti.lnk.status.ModuleStatusReportor;
import me.andpay.ti.lnk.status.NotSupportedAspectException;
import me.andpay.ti.lnk.transport.LatchCloseIncomingEventHandler;
import me.andpay.ti.lnk.transport.Transport;
import me.andpay.ti.lnk.transport.TransportSelector;

public class DefaultRpc implements Rpc, ModuleStatusReportor {

  /**
   * Default for callbackObjectContextHandlerConcurrent, which initLnk hands to the server object
   * registry and getStatus reports as the callback-object-expired concurrency.
   */
  public static final int DEFAULT_CALLBACK_OBJ_CTX_HANDLER_CONCURRENT = 3;
  
  /**
   * Default for callbackObjectConcurrent, which initLnk passes to the service object binder.
   */
  public static final int DEFAULT_CALLBACK_OBJ_CONCURRENT = 5;
  
  /**
   * Default for asyncCallResultHandlerConcurrent, which initLnk passes to the client object
   * factory.
   */
  public static final int DEFAULT_ASYNC_CALL_RESULT_HANDLER_CONCURRENT = 3;

  private LookupService lookupService;

  private ProtocolFactorySelector protocolFactorySelector;

  private TransportSelector transportSelector;
  
  private ServerConfigService serverConfigService;
  
  private SessionFactory sessionFactory;
  
  private CacheWrapper cacheWrapper;
  
  private ServiceCallValidator serviceCallValidator;
  
  /**
   * Assigned only by initLnk; until then getClientObjectFactory returns null, and getStatus and
   * stopLnk throw NullPointerException.
   */
  private InternalClientObjectFactory clientObjectFactory;
  
  /**
   * Assigned only by initLnk, like clientObjectFactory; startLnk, stopLnk and both getStatus
   * methods dereference it.
   */
  private InternalServerObjectRegistry serverObjectRegistry;
  
  /**
   * May be injected; when null, initLnk creates a default. In both cases initLnk gives it the
   * client factory that initLnk builds.
   */
  private InternalLnkServiceCallbackProxy lnkServiceCallbackProxy;
  
  /**
   * Created automatically only in SERVER mode when none was injected; in other modes it stays null
   * unless set, which is why every use checks for null.
   */
  private AsyncReplyChannelRegistry asyncReplyChannelRegistry;
  
  private ProxyForwarderFactory proxyForwarderFactory;
  
  private ExceptionListenerManager exceptionListenerManager;
  
  private ClientCookieStorage clientCookieStorage;

  private int callbackObjectContextHandlerConcurrent = DEFAULT_CALLBACK_OBJ_CTX_HANDLER_CONCURRENT;
  
  private int callbackObjectConcurrent = DEFAULT_CALLBACK_OBJ_CONCURRENT;
  
  private int asyncCallResultHandlerConcurrent = DEFAULT_ASYNC_CALL_RESULT_HANDLER_CONCURRENT;
  
  /**
   * SERVER by default, which makes initLnk create an async reply channel registry when none is
   * set; the mode is also passed to the server object registry.
   */
  private RunMode runMode = RunMode.SERVER;
  
  private boolean trackingCode = true;
  
  /**
   * Passed unchanged to the client object factory, which interprets the value.
   */
  private int asyncCallMode = 0;

  public void initLnk() {
    // An injected registry is kept in any mode; a default registry is only added for SERVER.
    if(runMode.equals(RunMode.SERVER) && asyncReplyChannelRegistry == null) {
      this.asyncReplyChannelRegistry = new DefaultAsyncReplyChannelRegistry();
    }
    
    // Started here, before it is handed to the server factory; stopLnk stops it only after
    // incoming traffic has been drained.
    if(asyncReplyChannelRegistry != null) {
      asyncReplyChannelRegistry.start();
    }

    if (lnkServiceCallbackProxy == null) {
      DefaultLnkServiceCallbackProxy dftLnkServiceCallbackProxy = new DefaultLnkServiceCallbackProxy();
      this.lnkServiceCallbackProxy = dftLnkServiceCallbackProxy;
    }
    
    // Every call to initLnk builds a new factory and registry and overwrites the fields that point
    // to them.
    DefaultClientObjectFactory dftClientObjectFactory = new DefaultClientObjectFactory();
    // The callback proxy and the client factory reference each other; the proxy receives the
    // factory before the factory's init runs.
    lnkServiceCallbackProxy.setClientObjectFactory(dftClientObjectFactory);
    dftClientObjectFactory.setLookupService(this.lookupService);
    dftClientObjectFactory.setProtocolFactorySelector(this.protocolFactorySelector);
    dftClientObjectFactory.setTransportSelector(this.transportSelector);
    dftClientObjectFactory.setCacheWrapper(this.cacheWrapper);
    dftClientObjectFactory.setAsyncCallResultHandlerConcurrent(asyncCallResultHandlerConcurrent);
    dftClientObjectFactory.setLnkServiceCallbackProxy(this.lnkServiceCallbackProxy);
    dftClientObjectFactory.setExceptionListenerManager(this.exceptionListenerManager);
    dftClientObjectFactory.setClientCookieStorage(clientCookieStorage);
    dftClientObjectFactory.setTrackingCode(this.trackingCode);
    dftClientObjectFactory.setAsyncCallMode(asyncCallMode);
    
    // init runs with every setter above applied but before setServerObjectRegistry further down;
    // start, called later, runs after the registry is attached.
    dftClientObjectFactory.init();
    
    this.clientObjectFactory = dftClientObjectFactory;
    
    // Server-side chain: the server factory goes into the service object binder, and the binder
    // goes into the server object registry.
    DefaultServerFactory dftSrvFactory = new DefaultServerFactory();
    dftSrvFactory.setProtocolFactorySelector(this.protocolFactorySelector);
    dftSrvFactory.setTransportSelector(this.transportSelector);
    dftSrvFactory.setAsyncReplyChannelRegistry(asyncReplyChannelRegistry);
    dftSrvFactory.setProxyForwarderFactory(proxyForwarderFactory);
    
    DefaultServiceObjectBinder dftBinder = new DefaultServiceObjectBinder();
    dftBinder.setServerConfigService(this.serverConfigService);
    dftBinder.setServerFactory(dftSrvFactory);
    dftBinder.setCallbackObjectConcurrent(callbackObjectConcurrent);
    dftBinder.setTransportSelector(transportSelector);
    
    DefaultServerObjectRegistry dftServerObjectRegistry = new DefaultServerObjectRegistry();
    dftServerObjectRegistry.setCallbackObjectContextHandlerConcurrent(callbackObjectContextHandlerConcurrent);
    dftServerObjectRegistry.setServiceObjectBinder(dftBinder);
    dftServerObjectRegistry.setCallbackObjectContextHandlerConcurrent(callbackObjectContextHandlerConcurrent);
    // The server registry shares the same client factory instance that the client side uses.
    dftServerObjectRegistry.setClientObjectFactory(dftClientObjectFactory);
    dftServerObjectRegistry.setSessionFactory(sessionFactory);
    dftServerObjectRegistry.setTransportSelector(transportSelector);
    dftServerObjectRegistry.setServiceCallValidator(serviceCallValidator);
    dftServerObjectRegistry.setRunMode(runMode);
    // This back-link completes the two-way reference between the client factory and the server
    // registry.
    dftClientObjectFactory.setServerObjectRegistry(dftServerObjectRegistry);
    
    this.serverObjectRegistry = dftServerObjectRegistry;
    
    // Only the client side starts here; the server registry waits for startLnk.
    clientObjectFactory.start();
    
    // Every transport from the selector is started; a null transportSelector makes this throw
    // NullPointerException.
    List<Transport> transports = transportSelector.getAllTransports();
    for(Transport transport : transports) {
      transport.start();
    }
  }

  /**
   * Requires initLnk first, because serverObjectRegistry is only assigned there.
   */
  public void startLnk() {
    serverObjectRegistry.start();
  }

  public void stopLnk() {
    List<Transport> transports = transportSelector.getAllTransports();
    // The latch count equals the number of transports, and each closeIncoming reports to it; for
    // example, with 3 transports awaitClosed waits for 3 close events.
    LatchCloseIncomingEventHandler eventHandler = new LatchCloseIncomingEventHandler(transports.size());
    for(Transport transport : transports) {
      transport.getServerTransport().closeIncoming(eventHandler);
    }
    
    // Blocks until every transport has stopped accepting incoming calls, so the steps below run
    // with no new requests arriving.
    eventHandler.awaitClosed();
    
    // prepareStop runs before the async reply registry, the client factory and the server registry
    // are stopped.
    this.serverObjectRegistry.prepareStop();
    
    if(this.asyncReplyChannelRegistry != null) {
      this.asyncReplyChannelRegistry.stop();
    }
    
    this.clientObjectFactory.stop();
    this.serverObjectRegistry.stop();
    
    // Transports stop last, after the components that use them.
    for(Transport transport : transports) {
      transport.stop();
    }
  }
  
  /**
   * Builds a new RpcStatus on each call; the client factory and the server registry each fill
   * their own fields. The channel count is set only when a registry exists and otherwise keeps the
   * RpcStatus default.
   */
  public Object getStatus() {
    RpcStatus status = new RpcStatus();
    status.setCallbackObjectExpiredConcurrent(callbackObjectContextHandlerConcurrent);
    
    clientObjectFactory.fillStatus(status);
    serverObjectRegistry.fillStatus(status);
    if(this.asyncReplyChannelRegistry != null) {
      status.setAsyncReplyChannelCount(asyncReplyChannelRegistry.getChannelCount());
    }
    return status;
  }
  
  public Object getStatus(String aspect, Object ... args) {
    // Only the SERVER_WORKER_THREAD_DUMP aspect is supported; a null aspect or any other aspect
    // throws NotSupportedAspectException.
    if(aspect == null || !aspect.equals(RpcStatusAspect.SERVER_WORKER_THREAD_DUMP)) {
      throw new NotSupportedAspectException(aspect);
    }
    
    // args[0] must be a Long thread id. No argument throws ArrayIndexOutOfBoundsException, another
    // type throws ClassCastException, and null throws NullPointerException on unboxing.
    long threadId = (Long) args[0];
    return serverObjectRegistry.getThreadDump(threadId);
  }

  public ClientObjectFactory getClientObjectFactory() {
    return clientObjectFactory;
  }

  public ServerObjectRegistry getServerObjectRegistry() {
    return serverObjectRegistry;
  }

  public LookupService getLookupService() {
    return lookupService;
  }

  public void setLookupService(LookupService lookupService) {
    this.lookupService = lookupService;
  }

  public ProtocolFactorySelector getProtocolFactorySelector() {
    return protocolFactorySelector;
  }

  public void setProtocolFactorySelector(ProtocolFactorySelector protocolFactorySelector) {
    this.protocolFactorySelector = protocolFactorySelector;
  }

  public TransportSelector getTransportSelector() {
    return transportSelector;
  }

  public void setTransportSelector(TransportSelector transportSelector) {
    this.transportSelector = transportSelector;
  }

  public int getCallbackObjectContextHandlerConcurrent() {
    return callbackObjectContextHandlerConcurrent;
  }

  /**
   * Like the other tuning setters, this is read only by initLnk (and by getStatus for this value);
   * changing it after initLnk does not reach the built components.
   */
  public void setCallbackObjectContextHandlerConcurrent(int callbackObjectContextHandlerConcurrent) {
    this.callbackObjectContextHandlerConcurrent = callbackObjectContextHandlerConcurrent;
  }

  public ServerConfigService getServerConfigService() {
    return serverConfigService;
  }

  public void setServerConfigService(ServerConfigService serverConfigService) {
    this.serverConfigService = serverConfigService;
  }
  
  public int getCallbackObjectConcurrent() {
    return callbackObjectConcurrent;
  }
  
  public void setCallbackObjectConcurrent(int callbackObjectConcurrent) {
    this.callbackObjectConcurrent = callbackObjectConcurrent;
  }

  public SessionFactory getSessionFactory() {
    return sessionFactory;
  }

  public void setSessionFactory(SessionFactory sessionFactory) {
    this.sessionFactory = sessionFactory;
  }

  public CacheWrapper getCacheWrapper() {
    return cacheWrapper;
  }

  public void setCacheWrapper(CacheWrapper cacheWrapper) {
    this.cacheWrapper = cacheWrapper;
  }
  
  public int getAsyncCallResultHandlerConcurrent() {
    return asyncCallResultHandlerConcurrent;
  }
  
  public void setAsyncCallResultHandlerConcurrent(int asyncCallResultHandlerConcurrent) {
    this.asyncCallResultHandlerConcurrent = asyncCallResultHandlerConcurrent;
  }
  
  public RunMode getRunMode() {
    return runMode;
  }
  
  public void setRunMode(RunMode runMode) {
    this.runMode = runMode;
  }
  
  public ServiceCallValidator getServiceCallValidator() {
    return serviceCallValidator;
  }
  
  public void setServiceCallValidator(ServiceCallValidator serviceCallValidator) {
    this.serviceCallValidator = serviceCallValidator;
  }
  
  public InternalLnkServiceCallbackProxy getLnkServiceCallbackProxy() {
    return lnkServiceCallbackProxy;
  }
  
  /**
   * Takes effect only if called before initLnk, which creates a default only when this field is
   * null.
   */
  public void setLnkServiceCallbackProxy(InternalLnkServiceCallbackProxy lnkServiceCallbackProxy) {
    this.lnkServiceCallbackProxy = lnkServiceCallbackProxy;
  }
  
  public ExceptionListenerManager getExceptionListenerManager() {
    return exceptionListenerManager;
  }
  
  public void setExceptionListenerManager(ExceptionListenerManager exceptionListenerManager) {
    this.exceptionListenerManager = exceptionListenerManager;
  }
  
  public ClientCookieStorage getClientCookieStorage() {
    return clientCookieStorage;
  }
  
  public void setClientCookieStorage(ClientCookieStorage clientCookieStorage) {
    this.clientCookieStorage = clientCookieStorage;
  }
  
  public boolean isTrackingCode() {
    return trackingCode;
  }
  
  public void setTrackingCode(boolean trackingCode) {
    this.trackingCode = trackingCode;
  }

  public AsyncReplyChannelRegistry getAsyncReplyChannelRegistry() {
    return asyncReplyChannelRegistry;
  }

  /**
   * A registry set here is started by initLnk in any run mode and stopped by stopLnk.
   */
  public void setAsyncReplyChannelRegistry(AsyncReplyChannelRegistry asyncReplyChannelRegistry) {
    this.asyncReplyChannelRegistry = asyncReplyChannelRegistry;
  }

  public int getAsyncCallMode() {
    return asyncCallMode;
  }

  public void setAsyncCallMode(int asyncCallMode) {
    this.asyncCallMode = asyncCallMode;
  }

  public ProxyForwarderFactory getProxyForwarderFactory() {
    return proxyForwarderFactory;
  }

  public void setProxyForwarderFactory(ProxyForwarderFactory proxyForwarderFactory) {
    this.proxyForwarderFactory = proxyForwarderFactory;
  }

}
