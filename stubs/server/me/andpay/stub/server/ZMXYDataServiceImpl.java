// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import me.andpay.ac.term.api.xds.zmxy.DecryptParamRequest;
import me.andpay.ac.term.api.xds.zmxy.GenerateParamRequest;
import me.andpay.ac.term.api.xds.zmxy.GetAuthInfoRequest;
import me.andpay.ac.term.api.xds.zmxy.QueryScoreRequest;
import me.andpay.ac.term.api.xds.zmxy.ZMXYDataService;
import me.andpay.ac.term.api.xds.zmxy.ZMXYResponse;
import me.andpay.ti.base.AppBizException;

/**
 * The credit score authorisation of a certificate holder. The authorisation parameters are the
 * holder's name and number, encrypted (AES-GCM) and signed (HMAC-SHA256) with keys made at
 * start; an answer carrying them back, genuine and for the same holder, records the holder as
 * authorised by the session's user. An authorised holder's score is the one the store holds for the
 * certificate; for a holder it has none for, the service is reported as unavailable.
 */
class ZMXYDataServiceImpl implements ZMXYDataService {

  private static final Charset UTF8 = Charset.forName("UTF-8");

  private static final int IV_LENGTH = 12;

  private final Store store;

  private final SecureRandom random = new SecureRandom();

  private final SecretKey cipherKey;

  private final SecretKey macKey;

  ZMXYDataServiceImpl(Store store) {
    this.store = store;
    try {
      KeyGenerator aes = KeyGenerator.getInstance("AES");
      aes.init(128, random);
      cipherKey = aes.generateKey();
      macKey = KeyGenerator.getInstance("HmacSHA256").generateKey();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  public ZMXYResponse getAuthInfo(GetAuthInfoRequest request) throws AppBizException {
    ZMXYResponse response = new ZMXYResponse();
    response.setSuccess(request.getCertNo() != null && store.user().zmxyAuthorised.contains(request.getCertNo().toUpperCase()));
    response.setResultMsg(response.isSuccess() ? "已授权" : "尚未授权");
    return response;
  }

  public Map<String, String> generateParams(GenerateParamRequest request) throws AppBizException {
    store.user();
    String idError = Onboarding.idCardError(request.getCertNo());
    if (idError != null) {
      throw new AppBizException("XDS.001", idError);
    }
    if (request.getName() == null || request.getName().trim().isEmpty()) {
      throw new AppBizException("XDS.001", "姓名不能为空");
    }
    String params = encrypt(request.getName().trim() + "\n" + request.getCertNo().toUpperCase());
    Map<String, String> map = new HashMap<String, String>();
    map.put("params", params);
    map.put("sign", sign(params));
    return map;
  }

  public ZMXYResponse decryptAndVerifySign(DecryptParamRequest request) throws AppBizException {
    Store.User user = store.user();
    ZMXYResponse response = new ZMXYResponse();
    String holder = request.getParams() == null || request.getSign() == null || !sign(request.getParams()).equals(request.getSign())
        ? null : decrypt(request.getParams());
    String expected = request.getName() == null || request.getCertNo() == null
        ? "" : request.getName().trim() + "\n" + request.getCertNo().toUpperCase();
    if (holder == null) {
      response.setResultMsg("授权结果校验失败");
    } else if (!holder.equals(expected)) {
      response.setResultMsg("授权信息与本人信息不符");
    } else {
      user.zmxyAuthorised.add(request.getCertNo().toUpperCase());
      response.setSuccess(true);
      response.setResultMsg("授权成功");
    }
    return response;
  }

  public ZMXYResponse queryScore(QueryScoreRequest request) throws AppBizException {
    ZMXYResponse response = new ZMXYResponse();
    if (request.getCertNo() == null || !store.user().zmxyAuthorised.contains(request.getCertNo().toUpperCase())) {
      response.setResultMsg("尚未授权查询芝麻信用");
    } else {
      response.setScore(store.zmxyScores.get(request.getCertNo().toUpperCase()));
      response.setSuccess(response.getScore() != null);
      response.setResultMsg(response.isSuccess() ? "查询成功" : "芝麻信用服务暂不可用，无法查询评分");
    }
    return response;
  }

  private String encrypt(String text) {
    try {
      byte[] iv = new byte[IV_LENGTH];
      random.nextBytes(iv);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.ENCRYPT_MODE, cipherKey, new GCMParameterSpec(128, iv));
      byte[] sealed = cipher.doFinal(text.getBytes(UTF8));
      byte[] data = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
      System.arraycopy(sealed, 0, data, IV_LENGTH, sealed.length);
      return Base64.getUrlEncoder().encodeToString(data);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Null when params is not one this server made.
   */
  private String decrypt(String params) {
    try {
      byte[] data = Base64.getUrlDecoder().decode(params);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      cipher.init(Cipher.DECRYPT_MODE, cipherKey, new GCMParameterSpec(128, data, 0, IV_LENGTH));
      return new String(cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH), UTF8);
    } catch (IllegalArgumentException e) {
      return null;
    } catch (GeneralSecurityException e) {
      return null;
    }
  }

  private String sign(String params) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(macKey);
      StringBuilder sb = new StringBuilder();
      for (byte b : mac.doFinal(params.getBytes(UTF8))) {
        sb.append(String.format("%02x", b & 0xff));
      }
      return sb.toString();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
