/*
 * Reads terminal parameters, a string-to-string map stored as JSON in the app-config context, and
 * turns selected entries into flags, amounts and page URLs. getTermParaSet loads the set saved
 * under a key built from the last login user and the selected party; getUnloginTermParaSet loads
 * the set stored under a fixed key. The help-center methods choose between the two by the login
 * state held in AppStateRepository. Each call deserializes the stored JSON again, so nothing is
 * cached here and the next call sees a newly saved set. Most accessors return null, an empty
 * string or false when no set is stored.
 */
package me.andpay.oem.kb.common.util;

import android.app.Activity;
import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import me.andpay.ac.term.api.info.TermParaSet;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.common.model.MultiBrandParams;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.MapUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;
import me.andpay.timobileframework.util.RoboGuiceUtil;

public class TermParamsUtil {


  /**
   * Returns null when no set or no map is stored. Otherwise the fields are copied, but flags are
   * set only when their entry is non-blank, so MultiBrandParams keeps its own default for missing
   * ones.
   */
  public static MultiBrandParams getMultiBrandParams(TiApplication tiApplication){

    TermParaSet set = getTermParaSet(tiApplication);

    MultiBrandParams params = null;
    if(set != null && set.getTermParas() != null){
      params = new MultiBrandParams();
      Map<String, String> paramsMap = set.getTermParas();
      String supportCardReaderTypes = paramsMap.get("supportMSRMediaTypes");
      if(StringUtil.isNotBlank(supportCardReaderTypes)) {
        // Any occurrence of the character 1 counts, so "1,2" and "21" both enable audio readers.
        boolean audioType = supportCardReaderTypes.contains("1");
        params.setSupportAudioCardReader(audioType);
      }

      String d0FullTxnTimeFlag = paramsMap.get("D0TxnFullTimeFlag");
      String d0TxnTimeSpan = paramsMap.get("d0TxnTimeSpan");
      String d0TxnExceptTimeSpan = paramsMap.get("D0TxnExceptTimeSpan");
      String d0TxnFullTimeSpan = paramsMap.get("D0TxnFullTimeSpan");
      String nposTimeSpan = paramsMap.get("nposTimeSpan");

      // The time span strings are copied unparsed and are null when absent.
      params.setD0TxnTimeSpan(d0TxnTimeSpan);
      params.setD0TxnExceptTimeSpan(d0TxnExceptTimeSpan);
      params.setD0TxnFullTimeSpan(d0TxnFullTimeSpan);
      params.setNposTimeSpan(nposTimeSpan);

      if(StringUtil.isNotBlank(d0FullTxnTimeFlag)) {
        // Only the exact value "1" means true; any other non-blank value sets false.
        params.setD0FullTxnTimeFlag("1".equals(d0FullTxnTimeFlag));
      }

      String d0TxnMinAmt = paramsMap.get("d0TxnMinAmt");
      if(d0TxnMinAmt != null) {
        // Parsed via double, then rounded half-up to two places: "10.5" becomes 10.50 and "5.005"
        // becomes 5.01. An empty or non-numeric value throws NumberFormatException out of this
        // method.
        params.setD0TxnMinAmt(BigDecimal.valueOf(Double.parseDouble(d0TxnMinAmt)).setScale(2, RoundingMode.HALF_UP));
      }

      String d0TxnMaxAmt = paramsMap.get("d0TxnMaxAmt");
      if(d0TxnMaxAmt != null) {
        params.setD0TxnMaxAmt(BigDecimal.valueOf(Double.parseDouble(d0TxnMaxAmt)).setScale(2, RoundingMode.HALF_UP));
      }

      String bluetoothMSRPrefix = paramsMap.get("bluetoothMSRPrefix");
      params.setBluetoothMSRPrefix(bluetoothMSRPrefix);

      String openICC = paramsMap.get("openICC");
      if(StringUtil.isNotBlank(openICC)){
        params.setOpenICC("1".equals(openICC));
      }
    }
    return params;
  }

  public static boolean supportAudio(TiApplication tiApplication) {
    MultiBrandParams params = getMultiBrandParams(tiApplication);

    // With no stored parameters, audio readers are treated as unsupported.
    if(params == null){
      return false;
    }

    return params.isSupportAudioCardReader();
  }

  public static boolean openICC(TiApplication tiApplication){
    MultiBrandParams params = getMultiBrandParams(tiApplication);

    if(params == null){
      return false;
    }

    return params.isOpenICC();
  }

  public static String getBluetoothMsrPrefix(TiApplication tiApplication){
    MultiBrandParams params = getMultiBrandParams(tiApplication);
    if(params == null){
      return null;
    }

    return params.getBluetoothMSRPrefix();
  }

  /**
   * Returns an empty string when no set exists, but null when the map lacks feeRateSite.
   */
  public static String getQuatoFeePageUrl(TiApplication tiApplication) {
    TermParaSet set = getTermParaSet(tiApplication);

    String url = "";
    if(set != null && set.getTermParas() != null){
      url = set.getTermParas().get("feeRateSite");
    }

    return url;
  }

  public static String getHelpCenterPageUrl(TiApplication tiApplication, String helpMsgType, String faqId) {

    AppStateRepository appStateRepository = RoboGuiceUtil.getInjectObject(AppStateRepository.class,tiApplication.getApplicationContext());
    TermParaSet set = null;
    // The per-user set is read only while logged in; before login, the set stored under the fixed
    // key is used.
    if(appStateRepository.isLogin()){
      set = getTermParaSet(tiApplication);
    } else {
      set = getUnloginTermParaSet(tiApplication);
    }

    String url = "";
    if(set != null && set.getTermParas() != null){
      // helpMsgType is itself the parameter key, and its value is the URL.
      url = set.getTermParas().get(helpMsgType);
      if(faqId != null){
        // faqId is appended only for the feedback-site key and only to a non-blank URL, with no
        // separator added.
        if(StringUtil.isNotBlank(url) && "helpCenterFeedBackSite".equals(helpMsgType)){
          url = url + faqId;
        }
      }
    }

    return url;
  }

  public static boolean isWebHelpCenterOpen(TiApplication tiApplication){

    AppStateRepository appStateRepository = RoboGuiceUtil.getInjectObject(AppStateRepository.class,tiApplication.getApplicationContext());
    TermParaSet set = null;
    if(appStateRepository.isLogin()){
      set = getTermParaSet(tiApplication);
    } else {
      set = getUnloginTermParaSet(tiApplication);
    }
    boolean isOpen = false;
    if(set != null && set.getTermParas() != null){
      String helperCenterFlag = set.getTermParas().get("helperCenterSwitch");
      // Only the exact value "1" opens the help center; a missing set, a missing key or any other
      // value keeps it closed.
      if("1".equals(helperCenterFlag)){
        isOpen = true;
      }
    }

    return isOpen;
  }

  public static void jumpToHelpCenterPageUrl(Activity activity, TiApplication tiApplication, String helpMsgType, String faqId) {

    String url = getHelpCenterPageUrl(tiApplication, helpMsgType, faqId);
    // A null URL, coming from a missing set or key, is turned into an empty string before routing.
    if(StringUtil.isBlank(url)){
      url = "";
    }
    PageRouterModuleManager.openWithRoute(activity,url,null);
  }

  public static String getDeviceRepairmentPageUrl(TiApplication tiApplication, String deviceType) {

    TermParaSet set = getTermParaSet(tiApplication);

    String url = null;
    if (set != null && set.getTermParas() != null) {
      // deviceType is used directly as the parameter key; a missing key gives null.
      url = set.getTermParas().get(deviceType);
    }

    return url;
  }

  public static String getWebRemoveCookieFlag(TiApplication tiApplication) {
    TermParaSet set = getTermParaSet(tiApplication);
    String removeCookieFlag = null;
    if(set != null && set.getTermParas() != null) {
      // Returned raw; interpreting the flag is left to the caller.
      removeCookieFlag = set.getTermParas().get("webRemoveAllCookie");
    }
    return removeCookieFlag;
  }

  public static String getWithdrawWorkTime(Context context) {
    // The application context must be the TiApplication, or this cast throws ClassCastException.
    TermParaSet set = getTermParaSet((TiApplication)context.getApplicationContext());
    // Expects a stored parameter set, since set is dereferenced directly here.
    String withdrawWorkTime = MapUtil.get(set.getTermParas(), "fastpayWithdrawTime");
    return withdrawWorkTime;
  }

  public static String getZMXYAppId(Context context){
    TermParaSet set = getTermParaSet((TiApplication)context.getApplicationContext());
    String zmxyAppId = set == null ? null : MapUtil.get(set.getTermParas(), "zmxyAppId");
    // A blank or missing entry falls back to a fixed built-in id.
    if(StringUtil.isBlank(zmxyAppId)){
      zmxyAppId = "300001752";
    }
    return zmxyAppId;
  }

  public static TermParaSet getTermParaSet(TiApplication tiApplication){
      TiContext ctx = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONFIG);
      String lastLoginNumber = (String) ctx.getAttribute("login_his_user");
      String partyId = (String) ctx.getAttribute("login_select_party_id");
      // With user "u1" and party "p9", the key is "u1p9_term_params". A missing attribute
      // contributes the text "null", so the lookup then finds nothing unless such a key was
      // stored.
      String key = lastLoginNumber + partyId + "_term_params";
      TermParaSet set = null;
      String paramSet = (String) ctx.getAttribute(key);
      // Blank or absent JSON yields null rather than an empty set.
      if (StringUtil.isNotBlank(paramSet)) {
          set = JacksonSerializer.newPrettySerializer()
                  .deserialize(TermParaSet.class, paramSet);
      }
      return set;
  }


  public static TermParaSet getUnloginTermParaSet(TiApplication tiApplication){

      TiContext ctx = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONFIG);
      // Fixed key, independent of user and party, for parameters used before login.
      String key = "term_params";
      TermParaSet set = null;
      String paramSet = (String) ctx.getAttribute(key);
      if (StringUtil.isNotBlank(paramSet)) {
          set = JacksonSerializer.newPrettySerializer()
                  .deserialize(TermParaSet.class, paramSet);
      }
      return set;
  }
}
