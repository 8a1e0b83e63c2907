/*
 * Builds one JavaScript string by reflectively calling each String-returning AndpayJsInject method
 * of an object and concatenating the results.
 */
package me.andpay.webview.jsinterface.js;

import java.lang.reflect.Method;

import me.andpay.timobileframework.util.LogUtil;

public class AndpayJsInjectUtil {

  private static final String TAG = AndpayJsInjectUtil.class.getName();

  /**
   * Null input gives an empty string; only the object's own declared methods are scanned, in
   * reflection order, which is unspecified.
   */
  public static String injectAndpayJsInterface(Object object){

    if (object == null){
      return "";
    }
    StringBuilder sb = new StringBuilder();
    Method methods[] = object.getClass().getDeclaredMethods();
    for (Method method : methods) {
      //判断方法是否有 AndpayJsInject 注解。
      //判断方法method的返回值类型是否为String。
      if (method.isAnnotationPresent(AndpayJsInject.class)
        && String.class.equals(method.getReturnType())) {
        // Lets private annotated methods be called.
        method.setAccessible(true);
        try {
          //调用相应的方法拿到相应的js代码
          String retStr = (String) method.invoke(object);
          // A null result is appended as the text null.
          sb.append(retStr);
        } catch (Exception e) {
          // A failing method is logged and skipped, so the other scripts are still joined.
          LogUtil.e(TAG,"注入js接口异常:" + object.getClass() + "." + method.getName(),e);
        }
      }
    }
    return sb.toString();
  }
}
