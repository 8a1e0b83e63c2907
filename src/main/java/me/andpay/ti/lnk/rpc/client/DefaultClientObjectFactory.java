/*
 * Turns interface calls into remote calls: newClientObject wraps an @LnkService interface in a
 * proxy whose handler builds a request with newRequest and sends it through call, either on the
 * caller's thread or, for void async methods, on the pool that start() makes. init() must run
 * before the first call, since newRequest reads the cookie storage, and start() must run before
 * any async call. stop() drops the pool, so async calls then fail until start() runs again. The
 * cookie storage is shared by every client object of this factory: each request copies its
 * cookies, and each reply with a session id replaces the stored one.
 */
package me.andpay.ti.lnk.rpc.client;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.cache.api.CacheWrapper;
import me.andpay.ti.lnk.annotaion.LnkMethod;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Poly;
import me.andpay.ti.lnk.annotaion.Sla;
import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.locator.LookupService;
import me.andpay.ti.lnk.protocol.LnkError;
import me.andpay.ti.lnk.protocol.LnkReply;
import me.andpay.ti.lnk.protocol.LnkRequest;
import me.andpay.ti.lnk.protocol.ProtocolFactory;
import me.andpay.ti.lnk.protocol.ProtocolFactorySelector;
import me.andpay.ti.lnk.rpc.ClientCookieStorage;
import me.andpay.ti.lnk.rpc.InternalLnkServiceCallbackProxy;
import me.andpay.ti.lnk.rpc.LnkServiceException;
import me.andpay.ti.lnk.rpc.server.DefaultServerObjectRegistry;
import me.andpay.ti.lnk.rpc.status.RpcStatus;
import me.andpay.ti.lnk.transport.TransportSelector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Makes client objects as JDK proxies. Each call becomes one LnkRequest (service group from
 * {@code @LnkService}, interface name, method name, parameter types, arguments, cookies, session
 * id), sent to the address the lookup service gives for the group, with the {@code @Sla} timeout
 * (DEFAULT_TIMEOUT if none). The reply's result is read against the method's generic return type;
 * its session id is kept. A business error becomes AppBizException when the method declares it,
 * any other error LnkServiceException (an AppRtException); network failures come from the
 * transport as NetworkErrorException or WebSockTimeoutException. A void
 * {@code @LnkMethod(async = true)} call returns at once and runs on a pool of
 * asyncCallResultHandlerConcurrent threads, its failures only logged.
 */
public class DefaultClientObjectFactory implements InternalClientObjectFactory {

  public static final int DEFAULT_TIMEOUT = 30000;

  private Logger logger = LoggerFactory.getLogger(getClass());

  private LookupService lookupService;

  private ProtocolFactorySelector protocolFactorySelector;

  private TransportSelector transportSelector;

  private CacheWrapper cacheWrapper;

  private int asyncCallResultHandlerConcurrent = 1;

  private InternalLnkServiceCallbackProxy lnkServiceCallbackProxy;

  private ExceptionListenerManager exceptionListenerManager;

  private ClientCookieStorage clientCookieStorage;

  private boolean trackingCode;

  private int asyncCallMode;

  private DefaultServerObjectRegistry serverObjectRegistry;

  /**
   * Volatile because start() and stop() replace it while proxy handlers on other threads read it;
   * it is null before start() and after stop().
   */
  private volatile ExecutorService asyncExecutor;

  /**
   * Runs after the setters: a missing cookie storage becomes an in-memory one.
   */
  public void init() {
    if (clientCookieStorage == null) {
      clientCookieStorage = new DefaultClientCookieStorage();
    }
  }

  public void start() {
    asyncExecutor = Executors.newFixedThreadPool(Math.max(1, asyncCallResultHandlerConcurrent),
        new AsyncThreadFactory());
  }

  /**
   * Async calls already submitted still run.
   */
  public void stop() {
    if (asyncExecutor != null) {
      // shutdown() lets queued tasks finish but takes no new ones; clearing the field makes later
      // async calls throw IllegalStateException in the handler.
      asyncExecutor.shutdown();
      asyncExecutor = null;
    }
  }

  public void fillStatus(RpcStatus status) {
    status.setAsyncCallResultHandlerConcurrent(asyncCallResultHandlerConcurrent);
  }

  @SuppressWarnings("unchecked")
  public <T> T newClientObject(Class<T> serviceInterface) {
    // Classes and unannotated interfaces are rejected before any proxy is made; the proxy uses the
    // interface's own class loader, and the group is read from the annotation once per client
    // object, not per call.
    LnkService lnkService = serviceInterface.getAnnotation(LnkService.class);
    if (!serviceInterface.isInterface() || lnkService == null) {
      throw new IllegalArgumentException("Not an @LnkService interface=[" + serviceInterface.getName() + "].");
    }
    return (T) Proxy.newProxyInstance(serviceInterface.getClassLoader(), new Class<?>[] { serviceInterface },
        new ClientInvocationHandler(serviceInterface, lnkService.serviceGroup()));
  }

  private LnkRequest newRequest(Class<?> serviceInterface, String serviceGroup, Method method, Object[] args) {
    LnkRequest request = new LnkRequest();
    request.setServiceGroup(serviceGroup);
    request.setServiceId(serviceInterface.getName());
    request.setMethod(method.getName());

    // Parameter type names come from the declared signature, so the server can find the same
    // overload by name and types. argTypeNames is made only when some @Poly parameter has a
    // non-null argument, and stays null otherwise. Example: m(String s, @Poly Base b) called with
    // ("x", new Sub()) gives paramTypes [java.lang.String, Base] and argTypes [null, Sub].
    Class<?>[] paramTypes = method.getParameterTypes();
    Annotation[][] paramAnnotations = method.getParameterAnnotations();
    String[] paramTypeNames = new String[paramTypes.length];
    String[] argTypeNames = null;
    for (int i = 0; i < paramTypes.length; i++) {
      paramTypeNames[i] = paramTypes[i].getName();
      if (args[i] != null && isPoly(paramAnnotations[i])) {
        if (argTypeNames == null) {
          argTypeNames = new String[paramTypes.length];
        }
        argTypeNames[i] = args[i].getClass().getName();
      }
    }
    request.setParamTypes(paramTypeNames);
    request.setArgTypes(argTypeNames);
    request.setArgs(args);
    // Copying iterates the map, and a Collections.synchronizedMap such as the in-memory storage's
    // must be iterated while holding its own lock; the copy also keeps later cookie changes out of
    // a request already built.
    Map<String, String> cookies = clientCookieStorage.getCookies();
    synchronized (cookies) {
      request.setCookies(new HashMap<String, String>(cookies));
    }
    request.setSessionId(clientCookieStorage.getSessionId());
    return request;
  }

  private static boolean isPoly(Annotation[] annotations) {
    for (Annotation annotation : annotations) {
      if (annotation instanceof Poly) {
        return true;
      }
    }
    return false;
  }

  private Object call(Method method, LnkRequest request) throws AppBizException {
    // The address is looked up on every call from the service group rather than once per client
    // object.
    Address address = lookupService.lookup(request.getServiceGroup());
    ProtocolFactory protocol = protocolFactorySelector.select(null);
    Sla sla = method.getAnnotation(Sla.class);
    // Example: @Sla(timeout = 5000) gives 5000; @Sla(timeout = 0), a negative value or no @Sla
    // gives 30000.
    int timeout = (sla != null && sla.timeout() > 0) ? sla.timeout() : DEFAULT_TIMEOUT;

    byte[] replyData = transportSelector.select(address).request(address, protocol.getContentType(),
        protocol.encodeRequest(request), timeout);

    LnkReply reply;
    try {
      // The generic return type lets the protocol rebuild typed results such as List<String>; a
      // decode failure signalled by IllegalArgumentException becomes LnkServiceException naming
      // the address.
      reply = protocol.decodeReply(replyData, method.getGenericReturnType());
    } catch (IllegalArgumentException e) {
      throw new LnkServiceException("Bad reply from address=[" + address + "].", e);
    }

    // A reply without a session id leaves the stored one in place, so a session id received once
    // is sent on later calls.
    if (reply.getSessionId() != null) {
      clientCookieStorage.setSessionId(reply.getSessionId());
    }

    LnkError error = reply.getError();
    if (error == null) {
      return reply.getResult();
    }
    // declares() accepts any declared supertype, so a method that throws Exception also gets
    // AppBizException with code, message and context. Otherwise a business error arrives as
    // LnkServiceException with code and message only, and its context is dropped.
    if (error.isBizError() && declares(method, AppBizException.class)) {
      throw new AppBizException(error.getCode(), error.getMessage(), error.getContext());
    }
    throw new LnkServiceException(error.getCode(), error.getMessage());
  }

  private static boolean declares(Method method, Class<? extends Throwable> exceptionType) {
    for (Class<?> declared : method.getExceptionTypes()) {
      if (declared.isAssignableFrom(exceptionType)) {
        return true;
      }
    }
    return false;
  }

  private class ClientInvocationHandler implements InvocationHandler {

    private final Class<?> serviceInterface;

    private final String serviceGroup;

    ClientInvocationHandler(Class<?> serviceInterface, String serviceGroup) {
      this.serviceInterface = serviceInterface;
      this.serviceGroup = serviceGroup;
    }

    public Object invoke(Object proxy, final Method method, Object[] args) throws Throwable {
      // Proxies pass equals, hashCode and toString of Object to the handler; they are answered
      // locally and never sent, with equality and hash by identity of the proxy and the last
      // branch serving toString.
      if (method.getDeclaringClass() == Object.class) {
        if (method.getName().equals("equals")) {
          return proxy == args[0];
        } else if (method.getName().equals("hashCode")) {
          return System.identityHashCode(proxy);
        }
        return "LnkClientObject[" + serviceInterface.getName() + "]";
      }

      // The JDK passes null args for a method without parameters; the empty array keeps the
      // request's args non-null. The request is built here on the caller's thread, so an async
      // call carries the cookies and session id of the moment it was made.
      final LnkRequest request = newRequest(serviceInterface, serviceGroup, method,
          args == null ? new Object[0] : args);

      LnkMethod lnkMethod = method.getAnnotation(LnkMethod.class);
      // Only void methods run asynchronously; an async method with a return value is called
      // synchronously like any other.
      if (lnkMethod != null && lnkMethod.async() && method.getReturnType() == void.class) {
        // Reads the volatile field once, so a concurrent stop() can't null it between the check
        // and execute().
        ExecutorService executor = asyncExecutor;
        if (executor == null) {
          throw new IllegalStateException("The client object factory is not started.");
        }
        executor.execute(new Runnable() {
          public void run() {
            try {
              call(method, request);
            } catch (Throwable e) {
              logger.warn("Async call failed, method=[" + method + "].", e);
            }
          }
        });
        return null;
      }

      return call(method, request);
    }
  }

  private static class AsyncThreadFactory implements ThreadFactory {

    private final AtomicInteger count = new AtomicInteger();

    public Thread newThread(Runnable runnable) {
      // Threads are numbered LnkAsyncCall-1, LnkAsyncCall-2 and so on; as daemon threads they
      // don't keep the JVM alive once the application's other threads end.
      Thread thread = new Thread(runnable, "LnkAsyncCall-" + count.incrementAndGet());
      thread.setDaemon(true);
      return thread;
    }
  }

  public void setLookupService(LookupService lookupService) {
    this.lookupService = lookupService;
  }

  public void setProtocolFactorySelector(ProtocolFactorySelector protocolFactorySelector) {
    this.protocolFactorySelector = protocolFactorySelector;
  }

  public void setTransportSelector(TransportSelector transportSelector) {
    this.transportSelector = transportSelector;
  }

  public void setCacheWrapper(CacheWrapper cacheWrapper) {
    this.cacheWrapper = cacheWrapper;
  }

  public void setAsyncCallResultHandlerConcurrent(int asyncCallResultHandlerConcurrent) {
    this.asyncCallResultHandlerConcurrent = asyncCallResultHandlerConcurrent;
  }

  public void setLnkServiceCallbackProxy(InternalLnkServiceCallbackProxy lnkServiceCallbackProxy) {
    this.lnkServiceCallbackProxy = lnkServiceCallbackProxy;
  }

  public void setExceptionListenerManager(ExceptionListenerManager exceptionListenerManager) {
    this.exceptionListenerManager = exceptionListenerManager;
  }

  public void setClientCookieStorage(ClientCookieStorage clientCookieStorage) {
    this.clientCookieStorage = clientCookieStorage;
  }

  public void setTrackingCode(boolean trackingCode) {
    this.trackingCode = trackingCode;
  }

  public void setAsyncCallMode(int asyncCallMode) {
    this.asyncCallMode = asyncCallMode;
  }

  public void setServerObjectRegistry(DefaultServerObjectRegistry serverObjectRegistry) {
    this.serverObjectRegistry = serverObjectRegistry;
  }
}
