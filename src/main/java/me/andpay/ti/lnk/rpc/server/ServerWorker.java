/*
 * Runs one thread per listen address: start() binds the address and starts the thread, run() loops
 * on receive and process until cancel(), and process() turns one request into one reply. cancel()
 * and run() share the cancelled and waiting flags under stateLock, so a cancel either interrupts a
 * waiting receive or is seen at the top of the next loop. processingStatus is set for the span of
 * a decoded call and read by status callers on other threads, hence volatile;
 * notFoundServiceErrors counts calls for unbound services.
 */
package me.andpay.ti.lnk.rpc.server;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.Poly;
import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.protocol.LnkError;
import me.andpay.ti.lnk.protocol.LnkReply;
import me.andpay.ti.lnk.protocol.LnkRequest;
import me.andpay.ti.lnk.protocol.ProtocolFactory;
import me.andpay.ti.lnk.protocol.ProtocolFactorySelector;
import me.andpay.ti.lnk.rpc.AsyncReplyChannelRegistry;
import me.andpay.ti.lnk.rpc.proxy.ProxyForwarder;
import me.andpay.ti.lnk.transport.IncomingCall;
import me.andpay.ti.lnk.transport.ServerTransport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes calls for one listen address from the server transport, one at a time, and answers each:
 * decodes the envelope, finds the service object and the interface method, calls it with the
 * caller's ServiceCallContext, and replies with the result or the error. A call without a session
 * id gets a new one.
 */
public class ServerWorker extends Thread {

  /**
   * Class.forName can't load primitive names such as int, so parameter and argument type names are
   * looked up here first; void is absent because it isn't a parameter type.
   */
  private static final Map<String, Class<?>> PRIMITIVES = new HashMap<String, Class<?>>();

  static {
    for (Class<?> type : new Class<?>[] { boolean.class, byte.class, char.class, short.class, int.class,
        long.class, float.class, double.class }) {
      PRIMITIVES.put(type.getName(), type);
    }
  }

  private Logger logger = LoggerFactory.getLogger(getClass());

  private ProtocolFactorySelector protocolFactorySelector;

  private Address serverAddress;

  private ServerTransport serverTransport;

  private AsyncReplyChannelRegistry asyncReplyChannelRegistry;

  private ServiceObjectFinder serviceObjectFinder;

  private ProxyForwarder proxyForwarder;

  private final AtomicLong notFoundServiceErrors = new AtomicLong();

  private final Object stateLock = new Object();

  private boolean cancelled;

  private boolean waiting;

  private volatile InternalRpcServerWorkerProcessingStatus processingStatus;

  public ServerWorker() {
    setDaemon(true);
  }

  /**
   * Binds the listen address first, so that it listens once start() returns; a bind failure is
   * thrown here.
   */
  @Override
  public synchronized void start() {
    serverTransport.bind(serverAddress);
    super.start();
  }

  /**
   * Ends the worker: at once when it is waiting for a call, else after the call in progress.
   */
  public void cancel() {
    // Checking waiting under the same lock that run() uses means the interrupt is sent only while
    // receive may block, not while a service method runs.
    synchronized (stateLock) {
      cancelled = true;
      if (waiting) {
        interrupt();
      }
    }
  }

  @Override
  public void run() {
    while (true) {
      // Setting waiting under the lock right after the cancelled check closes the gap where
      // cancel() could see waiting false and the loop could then block in receive without being
      // interrupted.
      synchronized (stateLock) {
        if (cancelled) {
          return;
        }
        waiting = true;
      }

      IncomingCall call;
      try {
        call = serverTransport.receive(serverAddress);
      } catch (InterruptedException e) {
        // An interrupt from cancel() lands here; continue goes back to the cancelled check, which
        // ends the loop.
        continue;
      } finally {
        synchronized (stateLock) {
          waiting = false;
        }
        // An interrupt meant for the wait must not reach the service call.
        Thread.interrupted();
      }

      process(call);
    }
  }

  private void process(IncomingCall call) {
    ProtocolFactory protocol;
    try {
      // An unknown content type, signalled by IllegalArgumentException, falls back to the
      // selector's choice for null, so the caller still gets a reply.
      protocol = protocolFactorySelector.select(call.getContentType());
    } catch (IllegalArgumentException e) {
      protocol = protocolFactorySelector.select(null);
    }

    LnkReply reply = new LnkReply();
    try {
      LnkRequest request = protocol.decodeRequest(call.getData());
      // Set only after decoding, so a call that can't be decoded never shows as processing; the
      // finally clears it whatever the outcome.
      processingStatus = new InternalRpcServerWorkerProcessingStatus(getName(), request.getServiceId(),
          request.getMethod());

      String sessionId = request.getSessionId();
      // An empty id counts as missing. The new UUID goes back in the reply and into
      // ServiceCallContext, and the client factory stores it for its next calls.
      if (sessionId == null || sessionId.isEmpty()) {
        sessionId = UUID.randomUUID().toString();
      }
      reply.setSessionId(sessionId);

      ServiceObject serviceObject = serviceObjectFinder.getServiceObject(request.getServiceId(), request.getMethod());
      Method method = findMethod(serviceObject.getServiceInterface(), request);
      Object[] args = protocol.decodeArgs(request, argTypes(method, request));

      // Cleared in finally so this call's context doesn't leak into the next call handled on this
      // thread.
      ServiceCallContext.set(new ServiceCallContext(sessionId, request.getCookies()));
      try {
        reply.setResult(method.invoke(serviceObject.getTarget(), args));
      } finally {
        ServiceCallContext.set(null);
      }
    } catch (NotFoundServiceException e) {
      notFoundServiceErrors.incrementAndGet();
      reply.setError(newError(e));
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      // AppBizException is an expected business outcome and is not logged; the cause, not the
      // reflection wrapper, goes into the reply.
      if (!(cause instanceof AppBizException)) {
        logger.warn("Service call failed.", cause);
      }
      reply.setError(newError(cause));
    } catch (Exception e) {
      logger.warn("Bad service call.", e);
      reply.setError(newError(e));
    } finally {
      processingStatus = null;
    }

    byte[] data;
    try {
      data = protocol.encodeReply(reply);
    } catch (RuntimeException e) {
      logger.warn("Can't encode the reply.", e);
      // The result is what failed to encode, so the second attempt sends only an error describing
      // the encode failure.
      reply.setResult(null);
      reply.setError(newError(e));
      data = protocol.encodeReply(reply);
    }
    call.reply(protocol.getContentType(), data);
  }

  /**
   * Only methods of the service interface can be called.
   */
  private static Method findMethod(Class<?> serviceInterface, LnkRequest request) throws Exception {
    String[] paramTypeNames = request.getParamTypes() == null ? new String[0] : request.getParamTypes();
    Class<?>[] paramTypes = new Class<?>[paramTypeNames.length];
    for (int i = 0; i < paramTypes.length; i++) {
      // Names resolve in the interface's class loader, and getMethod then finds only public
      // methods of the interface and its superinterfaces. Example: [int, java.lang.String] with
      // method find gives find(int, String).
      paramTypes[i] = classForName(paramTypeNames[i], serviceInterface.getClassLoader());
    }
    return serviceInterface.getMethod(request.getMethod(), paramTypes);
  }

  /**
   * The declared parameter types, except that a {@code @Poly} argument is read as the class it was
   * sent with.
   */
  private static Type[] argTypes(Method method, LnkRequest request) throws Exception {
    Type[] argTypes = method.getGenericParameterTypes();
    String[] argTypeNames = request.getArgTypes();
    if (argTypeNames == null) {
      return argTypes;
    }

    Class<?>[] paramTypes = method.getParameterTypes();
    Annotation[][] paramAnnotations = method.getParameterAnnotations();
    // Stops at the shorter array, and overrides a type only where the client sent a class name and
    // the parameter is @Poly; a sent class that isn't a subtype of the declared one is refused.
    for (int i = 0; i < argTypes.length && i < argTypeNames.length; i++) {
      if (argTypeNames[i] == null || !isPoly(paramAnnotations[i])) {
        continue;
      }
      Class<?> argType = classForName(argTypeNames[i], method.getDeclaringClass().getClassLoader());
      if (!paramTypes[i].isAssignableFrom(argType)) {
        throw new IllegalArgumentException("Arg type=[" + argTypeNames[i] + "] doesn't fit param "
            + paramTypes[i].getName() + ".");
      }
      argTypes[i] = argType;
    }
    return argTypes;
  }

  private static boolean isPoly(Annotation[] annotations) {
    for (Annotation annotation : annotations) {
      if (annotation instanceof Poly) {
        return true;
      }
    }
    return false;
  }

  private static Class<?> classForName(String name, ClassLoader classLoader) throws ClassNotFoundException {
    Class<?> primitive = PRIMITIVES.get(name);
    // Passing false loads the class without running its static initializers.
    return primitive != null ? primitive : Class.forName(name, false, classLoader);
  }

  private static LnkError newError(Throwable e) {
    LnkError error = new LnkError();
    // Business errors keep their code and context and are flagged, so the client can rethrow
    // AppBizException. Other errors use the class name as the code, and also as the message when
    // there is none; for example, a NullPointerException without a message gives
    // java.lang.NullPointerException for both.
    if (e instanceof AppBizException) {
      AppBizException bizException = (AppBizException) e;
      error.setBizError(true);
      error.setCode(bizException.getCode());
      error.setContext(bizException.getContext());
      error.setMessage(e.getMessage());
    } else {
      error.setCode(e.getClass().getName());
      error.setMessage(e.getMessage() != null ? e.getMessage() : e.getClass().getName());
    }
    return error;
  }

  public long getNotFoundServiceErrors() {
    return notFoundServiceErrors.get();
  }

  /**
   * Null while the worker waits for a call.
   */
  public InternalRpcServerWorkerProcessingStatus getProcessingStatus() {
    return processingStatus;
  }

  public void setProtocolFactorySelector(ProtocolFactorySelector protocolFactorySelector) {
    this.protocolFactorySelector = protocolFactorySelector;
  }

  public void setServerAddress(Address serverAddress) {
    this.serverAddress = serverAddress;
  }

  public void setServerTransport(ServerTransport serverTransport) {
    this.serverTransport = serverTransport;
  }

  public void setAsyncReplyChannelRegistry(AsyncReplyChannelRegistry asyncReplyChannelRegistry) {
    this.asyncReplyChannelRegistry = asyncReplyChannelRegistry;
  }

  public void setServiceObjectFinder(ServiceObjectFinder serviceObjectFinder) {
    this.serviceObjectFinder = serviceObjectFinder;
  }

  public void setProxyForwarder(ProxyForwarder proxyForwarder) {
    this.proxyForwarder = proxyForwarder;
  }
}
