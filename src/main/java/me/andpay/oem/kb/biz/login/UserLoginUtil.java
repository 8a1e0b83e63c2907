/*
 * Reads the saved alternative login users, a JSON array of phone numbers stored under
 * "login_alternative_user" in a TiContext, and either says whether any user other than a given one
 * is saved or returns all of them as a list. It also turns the stored DeviceInfo into a string map
 * and opens the register protocol page in a web view activity. All methods are static and keep no
 * state of their own.
 */
package me.andpay.oem.kb.biz.login;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.oem.kb.common.util.IntentUtil;
import me.andpay.oem.kb.common.util.ProtocolUtil;
import me.andpay.oem.kb.common.util.ResourceUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.util.ObjectMapConvertor;
import me.andpay.timobileframework.util.PropertiesUtil;

public class UserLoginUtil {

	
	public static final int ALTERNATIVE_USER_COUNT = 3;
	
	/**
	 * 是否存在用户列表（除了传入的用户之外）
	 * @param tiAppConfig
	 * @param phoneNumber
	 * @return
	 */
	public static boolean hasAlternativeLoginUser(TiContext tiAppConfig, String phoneNumber){
		String alternativeUserStr =
				(String)tiAppConfig.getAttribute("login_alternative_user");
		boolean result = false;
		// A blank or missing attribute skips parsing and leaves result false.
		if(StringUtil.isBlank(alternativeUserStr) == false){
			@SuppressWarnings("unchecked")
			List<String> alternativeUserList = JacksonSerializer.newPrettySerializer()
					.deserialize(ArrayList.class, alternativeUserStr);
			if(alternativeUserList == null || alternativeUserList.size() == 0){
				return false;
			}
			// remove(Object) drops only the first match. For example, ["A","B"] with phone "A"
			// leaves ["B"] and returns true, and ["A"] with "A" leaves nothing and returns false.
			// ["A","A"] with "A" still returns true because one copy remains.
			if(alternativeUserList.contains(phoneNumber)){
				alternativeUserList.remove(phoneNumber);
			}
			if(alternativeUserList.size() > 0){
				result = true;
			}
		}
		return result;
	}
	
	/**
	 * 返回备选登录用户列表（注：返回值不能为NULL）
	 * @param tiAppConfig
	 * @return
	 */
	public static List<String> getAlternativeLoginUserList(TiContext tiAppConfig){
		// A fresh list is always returned, so callers get an empty list rather than null when
		// nothing is stored or parsing yields null.
		List<String> userLoginItemModelList = 
				new ArrayList<String>();
		String alternativeUserStr =
				(String)tiAppConfig.getAttribute("login_alternative_user");

		if(StringUtil.isNotBlank(alternativeUserStr)){
			@SuppressWarnings("unchecked")
			List<String> alternativeUserList = JacksonSerializer.newPrettySerializer()
					.deserialize(ArrayList.class, alternativeUserStr);
			if(alternativeUserList != null){
				userLoginItemModelList.addAll(alternativeUserList);
			}
		}
		return userLoginItemModelList;
	}
	
	/**
	 * 获取设备信息MAP
	 * @param tiContext
	 * @return
	 */
	public static Map<String, String> getDeviceInfoMap(TiContext tiContext){
		DeviceInfo deviceInfo=(DeviceInfo) tiContext.getAttribute("device_info");
		// Each bean property of the DeviceInfo found under "device_info" becomes one entry of the
		// returned map.
		Map<String, String> deviceInfoMap=ObjectMapConvertor.describe(deviceInfo);
		return deviceInfoMap;
	}
	
	/**
	 * 展示注册协议
	 * @param tiActivity
	 */
	public static void showProtocolMenuView(TiCompatActivity tiActivity){
		Intent intent = new Intent();
		// The action is resolved through IntentUtil for this activity. The host comes from the
		// protocol_http_host property, the url from ProtocolUtil for the running application, and
		// the title from a string resource.
		intent.setAction(IntentUtil.convertAction(tiActivity,"com.commonWebView.activity"));
		intent.putExtra("host", PropertiesUtil.getStringValue("protocol_http_host"));
		intent.putExtra("url", ProtocolUtil.getRegisterProtocol(tiActivity.getTiApplication()));
		intent.putExtra("title", ResourceUtil.getString(tiActivity, R.string.agreement_register_protocol_display));
		tiActivity.startActivity(intent);
	}
}
