/*
 * Gives native handlers a reflective dispatcher. It finds the annotated method whose JS name
 * matches, turns the JSON arguments into that method's parameter types and calls it. For a
 * non-void result it posts a callback into the page carrying the caller's id. A static table of
 * per-name timestamps throttles repeated calls.
 */
package me.andpay.webview.jsinterface.nativeimpl;

import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ti.util.JSON;
import me.andpay.ti.util.JSONArray;
import me.andpay.ti.util.JSONException;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.LogUtil;

import org.json.JSONObject;

public abstract class AbstractAndroidNativeImpl implements AndroidNativeImpl {

  private static final String TAG = AbstractAndroidNativeImpl.class.getName();

  //点击间隔事件的问题
  private static final long CLICK_LIMIT = 2000L;


  /**
   * Shared by all handler instances: JS method name to last accepted call time in milliseconds.
   */
  private static Map<String,Long> clickMap = new HashMap<String,Long>();

  protected void invokeRealMethod(final AndroidNativeImpl androidNativeImpl, final WebView webView, final String invokeId,
                                  final String methodName, JSONArray paramJson){
    try {
      Class clazz = androidNativeImpl.getClass();
      Method[] methods = clazz.getDeclaredMethods();
      for (Method method : methods){
        if (method.isAnnotationPresent(AndpayJsMethod.class)){
          AndpayJsMethod andpayJsMethod = method.getAnnotation(AndpayJsMethod.class);
          Class[] paramClass = method.getParameterTypes();
          boolean match;
          // A non-blank annotation name overrides the Java name; the first matching method wins.
          if (StringUtil.isNotBlank(andpayJsMethod.methodName())){
            match = methodName.equals(andpayJsMethod.methodName());
          }else {
            match = methodName.equals(method.getName());
          }
          if (match){
            //检查是否过快点击
            boolean clickFast =  false;
            if (!andpayJsMethod.passFastClick()){
              if (clickFast(methodName)){
                clickFast = true;
              }
            }
            if (clickFast){
              return;
            }
            method.setAccessible(true);
            Object[] paramObj = new Object[paramClass.length];
            int jsParamLength = paramClass.length;
            // These methods get the web view and invoke id in their last two parameters; e.g.
            // (String, WebView, String) takes one JS argument.
            if (andpayJsMethod.crossThread()){
              //这里有一个假设就是native的方法如果有跨线程的，那么method的最后2个参数是webview和invokeId
              paramObj = new Object[paramClass.length];
              paramObj[paramClass.length - 2] = webView;
              paramObj[paramClass.length - 1] = invokeId;
              //js传入的参数个数为方法参数个数减去2
              jsParamLength = jsParamLength - 2;
            }
            for (int i=0;i<jsParamLength;i++){
              // A primitive or String takes the raw JSON value; other types are parsed from that
              // index's JSON object.
              if (isPrimitiveOrString(paramClass[i])){
                paramObj[i] = paramJson.get(i);
              }else {
                paramObj[i] = JSON.getDefault().parseToObject(paramJson.getJSONObject(i).toString(),paramClass[i]);
              }
            }
            if (!method.getReturnType().equals(void.class)){
              final Object object =   method.invoke(androidNativeImpl,paramObj);
              String jsResponse;
              if (object == null){
                jsResponse = "null";
              }else if (isPrimitiveOrString(object.getClass())){
                // Only String passes here, since results are boxed; it becomes a quoted JavaScript
                // literal, while numbers go through JSON serialisation.
                jsResponse = object instanceof String ? JSONObject.quote((String) object) : String.valueOf(object);
              }else{
                jsResponse = JSON.getDefault().toJSONString(object);
              }
              final String s = jsResponse;
              // loadUrl runs on the web view's thread, so the callback is posted there.
              webView.post(new Runnable() {
                @Override
                public void run() {
                  webView.loadUrl("javascript:aps_webviewJsBridge.nativeCallBack("
                    +invokeId+","+s+")");
                }
              });
              return;
            }else {
              method.invoke(androidNativeImpl,paramObj);
              return;
            }
          }
        }
      }
    }catch (InvocationTargetException e){
      // Errors are only logged, and the page gets no callback.
      LogUtil.e(TAG,"调用原生方法失败",e);
    }catch (IllegalAccessException e){
      LogUtil.e(TAG,"调用原生方法失败",e);
    }catch (JSONException e){
      LogUtil.e(TAG,"调用原生方法json异常",e);
    }
  }

  private boolean isPrimitiveOrString(Class z){
    return z.isPrimitive() || String.class.equals(z);
  }

  /**
   * True if the name was accepted under 2000 ms ago; rejections keep the old time, so calls at 0,
   * 1500 and 2100 ms are accepted, dropped, accepted.
   */
  private boolean clickFast(String id){
    if (clickMap.containsKey(id)){
      long lstTime = clickMap.get(id);
      if ((System.currentTimeMillis() - lstTime) < CLICK_LIMIT){
        return true;
      }
    }
    clickMap.put(id,System.currentTimeMillis());
    return false;
  }
}
