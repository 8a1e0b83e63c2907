/*
 * Receives calls from page JavaScript and routes each one to a registered native handler by action
 * name. Handlers are registered first, and each annotated method on a handler adds an entry
 * mapping its JS-visible name to that handler object. At call time the payload, shaped like
 * {"action": name, "para": [...]}, picks the handler by its action. The handler then gets the web
 * view, the caller's id, the action and the parameter array, and answers through the bridge
 * callback.
 */
package me.andpay.webview;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ti.util.JSONArray;
import me.andpay.ti.util.JSONObject;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.LogUtil;
import me.andpay.webview.jsinterface.nativeimpl.AndpayJsMethod;
import me.andpay.webview.jsinterface.nativeimpl.AndroidNativeImpl;

public class AndroidNativeJavaScriptInterface {

  private final static String PARAM_PARAM_KEY = "para";

  private final static String PARAM_ACTION_KEY = "action";

  private static final String TAG=AndroidNativeJavaScriptInterface.class.getName();

  private WebView webView;

  /**
   * One handler object may sit under several names; registering a name again replaces the earlier
   * handler.
   */
  private Map<String,AndroidNativeImpl> androidNativeImplMap;

  public AndroidNativeJavaScriptInterface(WebView webView){
    this.webView = webView;
    androidNativeImplMap = new HashMap<String, AndroidNativeImpl>();
  }

  @JavascriptInterface
  public void invokeNative(String id,String paramObj){
    try {
      //native那边的处理，最后通过webviewJsBridge.nativeCallBack(jsid,retJsonStr)回调
      JSONObject jsonObject = new JSONObject(paramObj);
      String action = jsonObject.getString(PARAM_ACTION_KEY);
      JSONArray param = null;
      // The parameter array is optional; without it the handler receives null.
      if (jsonObject.has(PARAM_PARAM_KEY)){
        param = jsonObject.getJSONArray(PARAM_PARAM_KEY);
      }

      // Unknown actions do nothing, and malformed JSON only prints a stack trace.
      if (androidNativeImplMap.containsKey(action)){
        androidNativeImplMap.get(action).invokeNative(webView,id,action,param);
      }
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  public void registerAndroidNativeImpl(AndroidNativeImpl androidNative){
    Class clazz = androidNative.getClass();
    Method[] methods = clazz.getDeclaredMethods();
    for (Method method:methods){
      if (method.isAnnotationPresent(AndpayJsMethod.class)){
        AndpayJsMethod andpayJsMethod = method.getAnnotation(AndpayJsMethod.class);
        String methodName = andpayJsMethod.methodName();
        // An empty methodName in the annotation means the Java method name is the JS name.
        if (StringUtil.isBlank(methodName)){
          methodName = method.getName();
        }
        if (androidNativeImplMap.containsKey(methodName)){
          LogUtil.w(TAG,"the js method name:" + methodName + " has been registered!");
        }
        androidNativeImplMap.put(methodName, androidNative);
      }
    }
  }
}
