/*
 * Base for event validators that lets subclasses read two context areas, application data and
 * application config. Both come from the context provider of the activity's Application.
 */
package me.andpay.timobileframework.mvc.validate;

import android.app.Activity;

import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;

public abstract class AbstractEventValidator implements EventValidator {

  /**
   * 获取应用区域（域）
   * 以上下文形式保存的一些key-value数据
   * @return 应用域的上下文
   */
  protected TiContext getApplicationContext(Activity activity) {
    // The activity's Application must be a TiApplication, or this cast throws ClassCastException.
    return ((TiApplication) activity.getApplication()).getContextProvider().provider(TiContextProvider.APP_CONTEXT);
  }

  //获取应用配置文件的参数区
  protected TiContext getApplicationConfig(Activity activity) {
    return ((TiApplication) activity.getApplication()).getContextProvider().provider(TiContextProvider.APP_CONFIG);
  }
}
