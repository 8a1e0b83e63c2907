/*
 * Looks up agreement URLs in the terminal parameter appMerchantProtocol. This is a JSON object
 * whose protocol array holds entries with a name and, under the lowercased app code, an object
 * with a url. Each public getter passes one protocol name to getProtocolByType, which parses the
 * parameter again on every call. A missing parameter, unparsable JSON, an unknown name or a
 * missing key yields an empty string.
 */
package me.andpay.oem.kb.common.util;

import me.andpay.ac.term.api.info.TermParaSet;
import me.andpay.timobileframework.mvc.support.TiApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProtocolUtil {

    public static String getRegisterProtocol(TiApplication tiApplication){
        String url =	 getProtocolByType("Protocol_Type_Normal", tiApplication);
        return url;
    }
    
    public static String getRegisterNowPay(TiApplication tiApplication){
        String url = getProtocolByType("Protocol_Type_T0", tiApplication);
        return url;
    }
    
	public static String getWoodWindows(TiApplication tiApplication) {
		 String url = getProtocolByType("Protocol_Type_WoodWindows", tiApplication);
		 return url;
	}
	
	//个人资料协议
	public static String getPersonalData(TiApplication tiApplication) {
	    String url = getProtocolByType("Protocol_Type_PersonalData", tiApplication);
	    return url;
	}
	
	public static String getAccountBank(TiApplication tiApplication) {
	    String url = getProtocolByType("Protocol_Type_ShanghaiBank", tiApplication);
	    return url;
	}
	//三方借款
	public static String getTripartiteLoan(TiApplication tiApplication) {
	    String url = getProtocolByType("Protocol_Type_TripartiteLoan", tiApplication);
	    return url;
	}
	
	public static String getLoanNew(TiApplication tiApplication){
		String url = getProtocolByType("Protocol_Type_Loan_New", tiApplication);
		return url;
	}
	
	public static String getCommissionNew(TiApplication tiApplication){
		String url = getProtocolByType("Protocol_Type_Commission_New", tiApplication);
		return url;
	}
	
	public static String getFastPay(TiApplication tiApplication) {
		String url = getProtocolByType("Protocol_Type_FastPay", tiApplication);
		return url;
	}

	/**
	 * 从参数里获取协议列表
	 * @param tiApplication
	 * @return
     */
	private static JSONArray getProtocolJsonObject(TiApplication tiApplication) {
		TermParaSet termParaSet = TermParamsUtil.getTermParaSet(tiApplication);
		String protocolJson = termParaSet == null ? null : termParaSet.getTermParas().get("appMerchantProtocol");
		JSONArray protocolJsonArray = null;
		// A missing parameter set or appMerchantProtocol value returns null, as does JSON without
		// a protocol array.
		if (protocolJson == null) return protocolJsonArray;
		try {
			JSONObject jsonObject = new JSONObject(protocolJson);
			protocolJsonArray = jsonObject.getJSONArray("protocol");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return protocolJsonArray;
	}

	/**
	 * 获取相应pos机对应的协议
	 * @param type
	 * @param tiApplication
     * @return
     */
	private static String getProtocolByType(String type, TiApplication tiApplication){
		JSONArray protocolJsonArray = getProtocolJsonObject(tiApplication);
		if(protocolJsonArray == null) return "";

		String protocolUrl = "";
		// The first entry that matches the name and has the app-code key wins. A JSONException on
		// one entry is printed and the loop moves on, so if a matching entry lacks the app-code
		// key, a later entry with the same name can still be used.
		for(int i = 0;i<protocolJsonArray.length(); i++) {
			try {
				JSONObject typeObject = protocolJsonArray.getJSONObject(i);
				String typeValue = typeObject.getString("name");
				if(type.equals(typeValue)) {
					// For app code "ABC", the key read is "abc".
					JSONObject posJsonObject = typeObject.getJSONObject(AppUtil.getAppCode(tiApplication).toLowerCase());
					protocolUrl = getProtocolUrl(posJsonObject);
					break;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return protocolUrl;
	}
	
	private static String getProtocolUrl(JSONObject protocolJsonObject) {
		String url = "";
		try {
			// A missing url key leaves the empty string.
			url = protocolJsonObject.getString("url");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return url;
	}
}
