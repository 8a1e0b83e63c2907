/*
 * Handles the activation and certificate steps of login as a MultiAction under one domain, with
 * each public method being an action named by a constant. The two send methods ask the terminal
 * auth service to deliver an activation code, by text or by voice, to the party held in
 * "activate_party_id". The two sign methods generate an RSA key pair and CSR and have the server
 * sign it, with or without a code. They then write key and certificate into a BKS keystore in app
 * private storage and configure the client through ClientInitHelper; the code-less path also loads
 * terminal parameters. Each action reports through the request handler cast to a callback type and
 * returns null.
 */
package me.andpay.oem.kb.biz.login.action;

import android.app.Application;
import android.content.Context;

import com.google.inject.Inject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import me.andpay.ac.term.api.auth.TermAuthService;
import me.andpay.ac.term.api.sec.TermCert;
import me.andpay.oem.kb.biz.login.callback.ActivateCodeCallback;
import me.andpay.oem.kb.biz.login.callback.LoginCallback;
import me.andpay.oem.kb.biz.login.callback.VerificationCodeByPhoneCallback;
import me.andpay.oem.kb.biz.login.databind.ActivateCodeForm;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.base.AppRtException;
import me.andpay.ti.s3.client.GenKeyAndCsrRequest;
import me.andpay.ti.s3.client.KeyAndCert;
import me.andpay.ti.s3.client.KeyAndCsr;
import me.andpay.ti.s3.client.PkcsClient;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.util.LogUtil;

/**
 * 激活码相关controller
 */
@ActionMapping(domain = ActivateCodeAction.DOMAIN_NAME)
public class ActivateCodeAction extends MultiAction {

  public static final String DOMAIN_NAME = "/lam/activte.action";

  public static final String SEDN_ACIVATE_CODE = "sendActivateCode";

  public static final String SIGN_CERT_WITH_ACTIVE_CODE = "signCertWithActivateCode";

  public static final String SIGN_CERT_WITHOUT_ACTIVATE_CODE = "signCertWithoutActivateCode";
  
  public static final String SEND_VOICE_ACTIVATE_CODE = "sendVoiceActivateCode";

  /**
   * This is the request parameter name under which signCertWithActivateCode expects an
   * ActivateCodeForm.
   */
  public static final String PARA_ACTIVATE_CODE_FORM = "activateCodeForm";

  /**
   * ClientInitHelper is used twice here: configClient runs after a keystore is written, and
   * initTermParams runs after the code-less sign.
   */
  @Inject
  private ClientInitHelper clientInitHelper;

  @Inject
  private Application application;

  private TermAuthService termAuthService;

  /**
   * Business errors pass their own localized message to the callback. Any other Throwable is
   * turned into a user message by ErrorMsgUtil.parseError.
   */
  public ModelAndView sendActivateCode(ActionRequest request) {

    TiContext tiContext = request.getContext(1);
    VerificationCodeByPhoneCallback callback =
        (VerificationCodeByPhoneCallback) request.getHandler();
    String partyId =
        (String) tiContext.getAttribute("activate_party_id");

    try {
      termAuthService.sendTermActCode(partyId);
      callback.verificationCodeByPhoneSuccess();
    } catch (AppBizException e) {
      callback.verificationCodeByPhoneFailed(e.getLocalizedMessage());
    } catch (Throwable e) {
      callback.verificationCodeByPhoneFailed(ErrorMsgUtil.parseError(application, e));
    }

    return null;
  }
  
  /**
   * Same flow as sendActivateCode but for the voice channel. Here AppRtException supplies its own
   * message, and everything else goes through parseError.
   */
  public ModelAndView sendVoiceActivateCode(ActionRequest request) {

    TiContext tiContext = request.getContext(1);
    VerificationCodeByPhoneCallback callback =
        (VerificationCodeByPhoneCallback) request.getHandler();
    String partyId =
        (String) tiContext.getAttribute("activate_party_id");

    try {
      termAuthService.sendVoiceTermActCode(partyId);
      callback.verificationCodeByPhoneSuccess();
    } catch (AppRtException e) {
      callback.verificationCodeByPhoneFailed(e.getLocalizedMessage());
    } catch (Throwable e) {
      callback.verificationCodeByPhoneFailed(ErrorMsgUtil.parseError(application, e));
    }
    
    return null;
  }

  public ModelAndView signCertWithActivateCode(ActionRequest request) {
    TiContext tiContext = request.getContext(1);

    ActivateCodeCallback callback =
        (ActivateCodeCallback) request.getHandler();

    try {

      ActivateCodeForm activateCodeForm =
          (ActivateCodeForm) request
              .getParameterValue(PARA_ACTIVATE_CODE_FORM);

      // A false result means only that writing the keystore failed. Server and key generation
      // errors arrive as exceptions in the branches below.
      Boolean isSuccess = signTermCertAsJKS(tiContext,
          activateCodeForm.getActivateCode());

      if (isSuccess)
        callback.activateSuccess();
      else
        callback.activateFaild("证书创建失败，请退出重新登录");

    } catch (AppBizException e) {

      callback.activateFaild(e.getLocalizedMessage());
      LogUtil.e(getClass().getName(), "activate error", e);
    } catch (Exception e) {
      // Network failures get their own networkError callback, and other failures get
      // activateFaild. Both cases are logged.
      if(ErrorMsgUtil.isNetworkError(e)){
        callback.networkError(ErrorMsgUtil.parseError(application, e));
      }else{
        callback.activateFaild(ErrorMsgUtil.parseError(application, e));
      }
      LogUtil.e(getClass().getName(), "activate error", e);
    }

    return null;
  }

  public ModelAndView signCertWithoutActivateCode(ActionRequest request) {

    TiContext tiContext = request.getContext(1);
    TiContext tiConfig = request.getContext(3);
    String userName =
        (String) tiContext.getAttribute("login_curr_user");
    
    LoginCallback callback =
        (LoginCallback) request.getHandler();

    try {

      // Passing null for the code makes the signing request without an activation code.
      Boolean isSuccess = signTermCertAsJKS(tiContext, null);

      if (isSuccess) {
        String partyId =
            (String) tiContext
                .getAttribute("activate_party_id");
        // The key joins user name, party id and a suffix. For example, user "u1" and party "P1"
        // give "u1P1_term_data_version", the same format initTermParams writes after a successful
        // fetch.
        String version = 
      		  (String)tiConfig.getAttribute(userName+partyId+"_term_data_version");
        // initTermParams returns false only when no parameter JSON is stored for this user and
        // party. So signCertSuccess is reached with either freshly fetched or previously saved
        // parameters.
        boolean result = clientInitHelper.initTermParams(userName,partyId,version);
        if(!result){
            callback.loginFaild("参数初始化失败，请稍后再试");
        }else{
        	callback.signCertSuccess();
        }
      } else
        callback.loginFaild("证书创建失败，请重新登录");
        
    } catch (AppBizException e) {

      callback.loginFaild(e.getLocalizedMessage());
      LogUtil.e(getClass().getName(), "activate error", e);
    } catch (Exception e) {
      if(ErrorMsgUtil.isNetworkError(e)){
        callback.networkError(ErrorMsgUtil.parseError(application, e));
      }else{
        callback.loginFaild(ErrorMsgUtil.parseError(application, e));
      }
      

      LogUtil.e(getClass().getName(), "activate error", e);
    }

    return null;
  }

  /**
   * Exceptions from key generation, the signing call or configClient propagate to the caller; only
   * a failed keystore write becomes false. A missing "device_info" causes a NullPointerException
   * here, which callers report through their generic Exception branch.
   */
  private boolean signTermCertAsJKS(TiContext tiContext,
      String activateCode) throws Exception {

    String partyId = (String)tiContext.getAttribute("activate_party_id");
    
    DeviceInfo deviceInfo = getDeviceInfo(tiContext);

    //生成用于生成证书请求的申请信息
    GenKeyAndCsrRequest request = createKeyAndCsrRequest(partyId, deviceInfo.getDeviceId());
    //生成公私钥对
    KeyAndCsr keyAndCsr = PkcsClient.genKeyAndCsr(request);

    //调用后台接口获取证书
    TermCert cert = termAuthService.signTermCertAsJKS(keyAndCsr.getCsrData(), partyId, activateCode);

    // The locally generated key pair is paired with the certificate type and data returned by the
    // server.
    KeyAndCert keyAndCert= new KeyAndCert();
    keyAndCert.setKeyPair(keyAndCsr.getKeyPair());
    keyAndCert.setCertType(cert.getCertType());
    keyAndCert.setCertData(cert.getCertData());
    String keystorePath = getKeyPath(tiContext, partyId);

    //创建证书文件
    createFile(getFileName(tiContext,partyId));
    try{
      // 将证书写入到keystore中
      PkcsClient.storeKeyAndCert(keyAndCert, keystorePath, "andpay_cert", deviceInfo.getKeyStorePassword());
    }catch(Exception e){
      // On failure the file is removed and configClient is skipped, so no SSL setup points at it.
      deleteFile(keystorePath);
      return false;
    }

    // This runs only once the keystore is on disk, because configClient's openSSL loads the
    // keystore from the same path.
    clientInitHelper.configClient(deviceInfo.getKeyStorePassword(),partyId);

    return true;
  }

  /***
   * 证书申请失败时，删除已经申请的证书
   * @param keystorePath 证书地址
   */
  private void deleteFile(String keystorePath){
    // A null path or an absent file is a no-op. The boolean returned by delete is not checked.
    if(keystorePath!=null){
      File keystoreFile = new File(keystorePath);
      if(keystoreFile.exists()){
        keystoreFile.delete();
      }
    }
  }


  /***
   * 创建证书文件
   * @param fileName 文件名
   */
  private void createFile(String fileName){
    FileOutputStream out = null;
    try {
      // MODE_PRIVATE creates the file or truncates an existing one, and closing the stream at once
      // leaves it empty. A failure to open is only logged.
      out = application.openFileOutput(fileName, Context.MODE_PRIVATE);
    } catch (FileNotFoundException e1) {
      LogUtil.e(getClass().getName(), "login request create file failed="+fileName);
    } finally {
      try {
        if (out != null) {
          out.close();
        }
      } catch (IOException e) {
      }
    }
  }


  
  /*
   * 获取设备信息
   */
  private DeviceInfo getDeviceInfo(TiContext tiContext) {
    DeviceInfo deviceInfo = (DeviceInfo) tiContext
        .getAttribute("device_info");
    return deviceInfo;
  }



  private String getKeyPath(TiContext ctx , String partyId) {
    return application.getFilesDir().getAbsolutePath() + "/"
        + getFileName(ctx,partyId);
  }

  /**
   * The name is appCode, party id and "_apos.bks"; for example, app code "K" and party "P1" give
   * "K_P1_apos.bks". ClientInitHelper.getFileName builds the same name, so openSSL finds this
   * keystore.
   */
  private String getFileName(TiContext ctx , String partyId) {
    DeviceInfo deviceInfo =
        (DeviceInfo) ctx.getAttribute("device_info");
    String fileName =
        deviceInfo.getAppCode() + "_" + partyId + "_apos.bks";
    return fileName;
  }


  private GenKeyAndCsrRequest createKeyAndCsrRequest(String partyId, String deviceId){

    GenKeyAndCsrRequest request = new GenKeyAndCsrRequest();

    // The key is 2048 bits. The common name joins party and device, so "P1" and "D9" give "P1.D9",
    // and the remaining subject fields are fixed.
    request.setKeySize(2048);
    request.setCommonName(partyId + "." + deviceId);
    request.setCountryCode("CN");
    request.setCityName("SH");
    request.setOrganizationalName("ANDPAY");
    request.setOrganizationCode("ANDPAY");
    request.setProvinceName("SH");

    return request;
  }

}
