/*
 * Each test starts a fresh server, then loads the app's RPC module and fetches it from the
 * ModuleManager registry, so calls go through the client wiring the app itself uses. The server is
 * stopped after every test. loginRequest builds every request with the same fixed device id, so
 * the two tests differ only in the password sent.
 */
package me.andpay.stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.andpay.ac.term.api.auth.LoginRequest;
import me.andpay.ac.term.api.auth.LoginResponse;
import me.andpay.ac.term.api.auth.Party;
import me.andpay.ac.term.api.auth.UserAuthService;
import me.andpay.ac.term.api.auth.UserPartyAuthService;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.oem.kb.app.module.RpcModuleLoader;
import me.andpay.ti.base.AppBizException;

/**
 * The stand-in server, started in this JVM on the port of the app's settings, answers the app's
 * own RPC module: the demo merchant logs in, and a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubServerTest {

  private StubServer server;

  private RpcModule rpcModule;

  @Before
  public void start() throws IOException {
    // The server is started before the module is loaded, keeping the order fixed for both tests.
    server = new StubServer();
    server.start();
    RpcModuleLoader.load();
    rpcModule = ModuleManager.getModule(RpcModule.class);
  }

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void demoMerchantLogsIn() throws AppBizException {
    LoginResponse response = rpcModule.getLnkService(UserAuthService.class)
        .login(loginRequest(StubServer.DEMO_USER_NAME, StubServer.DEMO_PASSWORD));

    assertEquals(StubServer.DEMO_USER_NAME, response.getUser().getUserName());
    assertNotNull(response.getUser().getEncPassword());
    assertFalse(response.getDevice().isTrusted());
    assertEquals(1, response.getParties().size());
    Party party = response.getParties().get(0);
    assertEquals("1", party.getApplyStatus());

    // The session the login opened carries the user to the next call.
    Party bound = rpcModule.getLnkService(UserPartyAuthService.class).bindParty(party.getPartyId());
    // Matching names show that bindParty found the party by the id taken from the login response,
    // within the session login opened.
    assertEquals(party.getPartyName(), bound.getPartyName());
  }

  @Test
  public void wrongPasswordIsRefused() {
    try {
      rpcModule.getLnkService(UserAuthService.class).login(loginRequest(StubServer.DEMO_USER_NAME, "wrong-password"));
      fail();
    } catch (AppBizException e) {
      // The refusal arrives as an AppBizException carrying the server's code and message, not as a
      // network error. fail() throws an AssertionError that this catch does not take, so a login
      // that succeeds still fails the test.
      assertEquals("TERM.104", e.getCode());
      assertEquals("用户名或密码错误", e.getMessage());
    }
  }

  private static LoginRequest loginRequest(String userName, String password) {
    // Only DUID is put in the device environment, with the same value for every request.
    Map<String, String> deviceEnv = new HashMap<String, String>();
    deviceEnv.put("DUID", "test-duid");
    LoginRequest request = new LoginRequest();
    request.setUserName(userName);
    request.setPassword(password);
    request.setDeviceEnv(deviceEnv);
    return request;
  }
}
