/*
 * Sets up the client session once a party's certificate exists. configClient initializes logging,
 * binds the party on the server and caches a PartyInfo. It then reconnects the RPC module over SSL
 * with the party's keystore, registers the network receiver, starts push and merges the full party
 * details. initTermParams separately fetches terminal parameters and caches them as JSON in the
 * app config, and the keystore path repeats the naming used when the certificate was stored.
 */
package me.andpay.oem.kb.biz.login.action;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.auth.Party;
import me.andpay.ac.term.api.auth.UserPartyAuthService;
import me.andpay.ac.term.api.cif.FullPartyInfo;
import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.ac.term.api.info.GetTermParaSetReq;
import me.andpay.ac.term.api.info.TermParaService;
import me.andpay.ac.term.api.info.TermParaSet;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.oem.kb.biz.login.util.MerchantsUtil;
import me.andpay.oem.kb.biz.nitification.push.helper.PushHelper;
import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.log.AposDebugLog;
import me.andpay.oem.kb.common.log.AposOperationLog;
import me.andpay.oem.kb.common.provider.SpecialUserProvider;
import me.andpay.oem.kb.common.receiver.AposNetworkChangeReceiver;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.support.TiApplication;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.BeanUtils;

/**
 * 终端系统参数获取类
 */
public class ClientInitHelper {
	
	@Inject 
  Application application;
	
	@Inject 
  private TiApplication tiApplication;
	
	@Inject
	private AposContext aposContext;
	
	@Inject
	private AposDebugLog aposDebugLog;
	
	@Inject
	private AposNetworkChangeReceiver aposNetworkChangeReceiver;
	
	private TermParaService termParaService;
	
	
	private PartyInfoService partyInfoService;

  private UserPartyAuthService userPartyAuthService;


  
  /**
   * An AppBizException from bindParty stops the sequence before SSL setup, so nothing after it
   * runs. The closing getFullPartyInfo call goes out after openSSL has reconnected.
   */
  public void configClient(String keyStorePassWord,String partyId) throws AppBizException{
	  
	  aposDebugLog.init();
	  
	  //设置Crashlytics相关参数
	  Crashlytics.setString("login_select_party_id", partyId);
	  
	  
    // 初始化
    AposOperationLog.init(application.getApplicationContext());
	  
    PartyInfo partyInfo = bindParty(partyId);
	  
    //根据机构信息获取商户分类 并重新缓存
	MerchantsUtil.refreshDepartmentTags(aposContext, partyInfo);
  
    openSSL(partyId, keyStorePassWord);
	  partyInfo.getPrivileges();
	  
	  aposNetworkChangeReceiver.register(application.getApplicationContext());
	  
	  PushHelper.initWithApiKey();
	  
	  // 获取完整商户信息并合并到partyInfo
	  FullPartyInfo fullPartyInfo = this.partyInfoService.getFullPartyInfo();
    // Properties of the full info are copied onto the PartyInfo created in partyInfoInit, the same
    // object that was stored under "party".
    BeanUtils.copyProperties(fullPartyInfo, partyInfo);
	  
	  
  }



  /**
   * 获取参数配置信息，组成json串，然后保存，如果获取失败则，继续使用本地已经保存的json数据
   * @param userName
   * @param partyId
   * @param version
   * @return
   */
	public boolean initTermParams(String userName,String partyId,String version){
		try{
			GetTermParaSetReq req = new GetTermParaSetReq();
			// A blank or null version is simply not set on the request.
			if(StringUtil.isNotBlank(version))
				req.setTermParaVersion(version);
			TermParaSet set = termParaService.getTermParaSet(req);
			if(set != null){
				String json = JacksonSerializer.newPrettySerializer().serializeAsString(set);
				aposContext.getAppConfig().setAttribute(userName+partyId+"_term_params", json);
				aposContext.getAppConfig().setAttribute(userName+partyId+"_term_data_version", set.getConfigVersion());
			}
		}catch(Exception e){
		}
		// The result depends only on what is stored. A failed fetch with JSON saved on an earlier
		// login still returns true, while a first login whose fetch fails returns false.
		String json = (String)aposContext.getAppConfig().
				getAttribute(userName+partyId+"_term_params");
		if(StringUtil.isNotBlank(json))
			return true;
		else
			return false;
	}
  
  /*
   * 绑定商户号
   */
  private PartyInfo bindParty(String partyId) throws AppBizException {

    Map<String, String> eventParaMap = new HashMap<String, String>();
    RpcModule rpcModule = ModuleManager.getModule(RpcModule.class);
    String sessionId = rpcModule.getSessionId();
    eventParaMap.put("serverSessionId", sessionId);
    eventParaMap.put("partyId", partyId);
    
    // The start event and then the success or failure event carry the server session id and party
    // id. The failure event also adds the error message before the exception is rethrown to
    // configClient.
    EventPublisherManager.getInstance().publishOriginalEvent("u_bindPartyAction_start", eventParaMap);
    Party party;
    try {
      party = this.userPartyAuthService.bindParty(partyId);
    } catch(AppBizException ex) {
      eventParaMap.put("errorMsg", ex.getLocalizedMessage());
      EventPublisherManager.getInstance().publishOriginalEvent("u_bindPartyAction_failed",
          eventParaMap);
      throw ex;
    }
    EventPublisherManager.getInstance().publishOriginalEvent("u_bindPartyAction_success",
        eventParaMap);

    return partyInfoInit(party);
  }

	
	/**
	 * Copies seven fields from the server Party and records the party id as
	 * "login_select_party_id" in the app config. It also publishes the PartyInfo under "party" in
	 * the app context.
	 */
	public PartyInfo partyInfoInit(Party party){
	  PartyInfo partyInfo = new PartyInfo();
    partyInfo.setPartyId(party.getPartyId());
    partyInfo.setPartyName(party.getPartyName());
    partyInfo.setRoles(party.getRoles());
    partyInfo.setPrivileges(party.getPrivileges());
    partyInfo.setExtFuncConfigs(party.getExtFuncConfigs());
    partyInfo.setApplyStatus(party.getApplyStatus());
    partyInfo.setBrandCode(party.getBrandCode());
    aposContext.getAppConfig().setAttribute("login_select_party_id",party.getPartyId());

    aposContext.getAppContext().setAttribute("party", partyInfo);
	  return partyInfo;
	}
	
	public void openSSL(String partyId, String password) {
   // 登录商户，将不同的文件路径设置进去
    String username = (String) aposContext.getAppContext().getAttribute("login_curr_user");
    RpcModule rpcModule = ModuleManager.getModule(RpcModule.class);
    
    // The existing SSL connection is dropped before new key material is configured, and connectSSL
    // then reopens it.
    rpcModule.disConnectSSL();
    
    // Special users use a CA file supplied by SpecialUserProvider, and everyone else uses the
    // keystore ActivateCodeAction wrote for this party. The same password is passed for both
    // password parameters.
    if(SpecialUserProvider.isSpecialUser(username)) {
      rpcModule.configSSL(SpecialUserProvider.getSpecialUserCaFilePath(application, username), password, password);
    } else {
      rpcModule.configSSL(getKeyPath(partyId), password, password);
    }
  
    rpcModule.connectSSL();
   }
	
	
	private String getKeyPath(String partyId) {
		return application.getFilesDir().getAbsolutePath() + "/"
				+ getFileName(partyId);
  }

  /**
   * This must match ActivateCodeAction.getFileName (appCode + "_" + partyId + "_apos.bks"), or
   * openSSL would point at a file that was never written.
   */
  private String getFileName(String partyId) {
	    DeviceInfo deviceInfo=(DeviceInfo) aposContext.getAppContext().getAttribute("device_info");
	    String fileName=deviceInfo.getAppCode()+"_"+partyId+"_apos.bks";
		return fileName;
	}

}
