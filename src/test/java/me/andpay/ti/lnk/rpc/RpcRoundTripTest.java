/*
 * Builds two DefaultRpc instances with the same HTTP transport, JSON protocol and a lookup that
 * returns one fixed URL, starting the server with UserAuthServiceImpl bound before the client
 * starts. Calls through client proxies reach the inner implementation, which reads the per-call
 * ServiceCallContext for session id and cookies and keeps a session-to-user map, so tests can see
 * cookies and the session travel both ways. Two latches shared by the test thread and the server's
 * handler let one test hold a call open while the server stops. Each test gets its own free port,
 * and both sides are stopped afterwards.
 */
package me.andpay.ti.lnk.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.IOException;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.andpay.ac.term.api.auth.LoginRequest;
import me.andpay.ac.term.api.auth.LoginResponse;
import me.andpay.ac.term.api.auth.ResetPasswordRequest;
import me.andpay.ac.term.api.auth.User;
import me.andpay.ac.term.api.auth.UserAuthService;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.locator.Address;
import me.andpay.ti.lnk.locator.LookupService;
import me.andpay.ti.lnk.protocol.DefaultProtocolFactorySelector;
import me.andpay.ti.lnk.protocol.JsonProtocolFactory;
import me.andpay.ti.lnk.rpc.client.DefaultClientCookieStorage;
import me.andpay.ti.lnk.rpc.server.ServiceCallContext;
import me.andpay.ti.lnk.transport.DefaultTransportSelector;
import me.andpay.ti.lnk.transport.http.HttpTransport;
import me.andpay.ti.lnk.transport.websock.common.NetworkErrorException;
import me.andpay.ti.lnk.transport.websock.common.NetworkOpPhase;

/**
 * A client DefaultRpc calls a service object bound to a server DefaultRpc over HTTP on 127.0.0.1.
 * It runs under Robolectric because the test class path holds the Android framework jar: there
 * OkHttp takes the JVM for Android and needs Robolectric's android.net.TrafficStats.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RpcRoundTripTest {

  private DefaultRpc server;

  private DefaultRpc client;

  /**
   * Kept as a field so a test can put a cookie in before a call and read the session id the server
   * issued after it.
   */
  private DefaultClientCookieStorage cookies = new DefaultClientCookieStorage();

  private String url;

  private int port;

  /**
   * Counted down by the handler once the slow call has arrived, so the test knows the server is
   * holding it.
   */
  private final CountDownLatch slowCallTaken = new CountDownLatch(1);

  /**
   * The handler waits on this; the test opens it only after the server has stopped accepting
   * connections.
   */
  private final CountDownLatch slowCallGoesOn = new CountDownLatch(1);

  @Before
  public void startServerAndClient() throws IOException {
    // A fresh port per test keeps one test's server apart from the next.
    port = freePort();
    url = "http://127.0.0.1:" + port + "/lnk";

    ServerConfig serverConfig = new ServerConfig();
    serverConfig.setServerId("test");
    serverConfig.setConcurrent(2);
    serverConfig.addServerAddress(new Address(url));
    DefaultServerConfigService serverConfigService = new DefaultServerConfigService();
    serverConfigService.setDefaultServerConfig(serverConfig);

    server = newRpc(RunMode.SERVER, url);
    server.setServerConfigService(serverConfigService);
    // The order is initLnk, then bind, then startLnk, so the service is in the registry before any
    // call can arrive.
    server.initLnk();
    server.getServerObjectRegistry().bind(UserAuthService.class, new UserAuthServiceImpl());
    server.startLnk();

    client = newRpc(RunMode.CLIENT, url);
    // Configured before initLnk, the same order of setup, init and start as the server.
    client.setClientCookieStorage(cookies);
    client.initLnk();
    client.startLnk();
  }

  @After
  public void stop() {
    // The client is stopped before the server.
    client.stopLnk();
    server.stopLnk();
  }

  @Test
  public void callReturnsResultAndKeepsSession() throws AppBizException {
    // Putting ac.partyId in the store before the first call shows client cookies reach the server:
    // login echoes it back as nextStep.
    cookies.setCookie("ac.partyId", "P1");
    UserAuthService service = client.getClientObjectFactory().newClientObject(UserAuthService.class);

    LoginRequest request = new LoginRequest();
    request.setUserName("alice");
    LoginResponse response = service.login(request);

    assertEquals("alice", response.getUser().getUserName());
    assertEquals("P1", response.getNextStep());
    // The first call leaves a session id in the store, and the second must not change it.
    // changePassword looks up the user stored by login under that id, giving "alice/" followed by
    // the id.
    String sessionId = cookies.getSessionId();
    assertNotNull(sessionId);

    assertTrue(service.verifyUserName("alice"));
    assertEquals(sessionId, cookies.getSessionId());
    assertEquals("alice/" + sessionId, service.changePassword("old", "new"));
  }

  @Test
  public void bizErrorComesBackAsAppBizException() {
    UserAuthService service = client.getClientObjectFactory().newClientObject(UserAuthService.class);
    try {
      // The checked AppBizException is rebuilt on the client with code, message and context map;
      // "retries" comes back as the string "3".
      service.checkPassword("wrong");
      fail();
    } catch (AppBizException e) {
      assertEquals("TERM.017", e.getCode());
      assertEquals("wrong password", e.getMessage());
      assertEquals("3", e.getContext().get("retries"));
    }
  }

  @Test
  public void otherErrorComesBackUnchecked() throws AppBizException {
    UserAuthService service = client.getClientObjectFactory().newClientObject(UserAuthService.class);
    try {
      // An unchecked exception arrives as LnkServiceException, whose code is the thrown
      // exception's class name.
      service.resetPassword(new ResetPasswordRequest());
      fail();
    } catch (LnkServiceException e) {
      assertEquals(IllegalStateException.class.getName(), e.getCode());
    }
  }

  @Test
  public void aCallInHandIsAnsweredWhileTheServerStops() throws Exception {
    final UserAuthService service = client.getClientObjectFactory().newClientObject(UserAuthService.class);
    // The call runs on its own thread because verifyUserName("slow") blocks in the handler until
    // the second latch opens; the test waits until the handler has it.
    FutureTask<Boolean> call = new FutureTask<Boolean>(() -> service.verifyUserName("slow"));
    new Thread(call).start();
    slowCallTaken.await();

    // stopLnk runs on another thread because it may wait for the held call. The loop opens a
    // socket every 20 ms until the connection is refused, showing the listener has closed while
    // the call is still open.
    Thread stopping = new Thread(server::stopLnk);
    stopping.start();
    while (true) {
      try {
        new Socket("127.0.0.1", port).close();
        Thread.sleep(20);
      } catch (ConnectException closed) {
        break;
      }
    }
    // Only now is the handler let go. The call must still return its answer, false because "slow"
    // is not "alice", and stopLnk must then complete.
    slowCallGoesOn.countDown();
    assertFalse(call.get());
    stopping.join();
  }

  @Test
  public void noServerIsConnectError() throws IOException {
    // A freshly freed port with no server refuses the connection, and this is reported as
    // NetworkErrorException in the CONNECT phase.
    DefaultRpc offline = newRpc(RunMode.CLIENT, "http://127.0.0.1:" + freePort() + "/lnk");
    offline.initLnk();
    offline.startLnk();
    try {
      offline.getClientObjectFactory().newClientObject(UserAuthService.class).verifyUserName("alice");
      fail();
    } catch (NetworkErrorException e) {
      assertEquals(NetworkOpPhase.CONNECT, e.getPhase());
    } finally {
      offline.stopLnk();
    }
  }

  /**
   * Shared by both sides. The lookup ignores the service group and always answers the one URL, so
   * every proxy call goes there.
   */
  private static DefaultRpc newRpc(RunMode runMode, final String url) {
    DefaultTransportSelector transportSelector = new DefaultTransportSelector();
    transportSelector.addTransport(new HttpTransport(), "http", "https");

    DefaultRpc rpc = new DefaultRpc();
    rpc.setRunMode(runMode);
    rpc.setTransportSelector(transportSelector);
    rpc.setProtocolFactorySelector(new DefaultProtocolFactorySelector(new JsonProtocolFactory()));
    rpc.setLookupService(new LookupService() {
      public Address lookup(String serviceGroup) {
        return new Address(url);
      }
    });
    return rpc;
  }

  private static int freePort() throws IOException {
    // Port 0 asks the system for any free port. The socket is closed in finally so the server can
    // bind that number afterwards.
    ServerSocket socket = new ServerSocket(0);
    try {
      return socket.getLocalPort();
    } finally {
      socket.close();
    }
  }

  /**
   * Not static, so it can reach the test's latches; only the methods the tests call do real work,
   * and the rest return defaults.
   */
  private class UserAuthServiceImpl implements UserAuthService {

    /**
     * Synchronized because calls can be handled on more than one server thread.
     */
    private final Map<String, String> userBySession = Collections.synchronizedMap(new HashMap<String, String>());

    public LoginResponse login(LoginRequest loginRequest) {
      ServiceCallContext context = ServiceCallContext.current();
      // Keyed by this call's session id, so a later call in the same session finds the user.
      userBySession.put(context.getSessionId(), loginRequest.getUserName());

      User user = new User();
      user.setUserName(loginRequest.getUserName());
      LoginResponse response = new LoginResponse();
      response.setUser(user);
      // Echoes the client's ac.partyId cookie as nextStep, and gives null when the client sent
      // none.
      response.setNextStep(context.getCookies().get("ac.partyId"));
      return response;
    }

    public boolean verifyUserName(String userName) {
      // Only the name "slow" blocks. The first latch tells the test the call is held, and the
      // second holds it until the test opens it.
      if ("slow".equals(userName)) {
        slowCallTaken.countDown();
        try {
          slowCallGoesOn.await();
        } catch (InterruptedException e) {
          throw new IllegalStateException(e);
        }
      }
      return "alice".equals(userName);
    }

    public String changePassword(String oldPassword, String newPassword) {
      String sessionId = ServiceCallContext.current().getSessionId();
      // With no login in this session the lookup gives null, so the result would read "null/"
      // followed by the id.
      return userBySession.get(sessionId) + "/" + sessionId;
    }

    public boolean checkPassword(String password) throws AppBizException {
      Map<String, String> context = new HashMap<String, String>();
      context.put("retries", "3");
      // The context map travels with the exception and is read back on the client.
      throw new AppBizException("TERM.017", "wrong password", context);
    }

    public String resetPassword(ResetPasswordRequest resetPasswordRequest) {
      // Thrown unchecked, so the client receives it as LnkServiceException with this class's name
      // as the code.
      throw new IllegalStateException("not here");
    }

    public VerificationResult verifyUserNameWithErrMsg(String userName) {
      return null;
    }

    public boolean verifyPersonName(String personName) {
      return false;
    }

    public boolean verifyIdentityCardNo(String identityCardNo) {
      return false;
    }

    public void logout() {
    }

    public void sendTermResetPasswordCode(String mobile) {
    }

    public boolean verifyTermResetPasswordDynaCode(String dynaCode) {
      return false;
    }

    public void switchLanguage(String language) {
    }
  }
}
