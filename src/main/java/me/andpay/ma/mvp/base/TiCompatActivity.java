/*
 * Activity base on RoboCompatActivity that, during creation, finishes itself and restarts the app
 * when the subclass reports the activity was recycled, and otherwise hands off to doCreate. It
 * also builds event requests from the injected dispatch center and the application's context
 * provider, and reads the app context and config from that provider.
 */
package me.andpay.ma.mvp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.inject.Inject;

import me.andpay.timobileframework.mvc.AndroidEventRequest;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;

/**
 * Activity基类,需要继承的方法有isActivityRecycled和restartApp
 */
public abstract class TiCompatActivity extends RoboCompatActivity {

  @Inject
  private DispatchCenter center = null;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
      // The check runs before super.onCreate, so finish is already requested when the base class
      // sets up, and isFinishing below then skips doCreate.
      if(isActivityRecycled()){
          this.finish();
          restartApp();
      }
    super.onCreate(savedInstanceState);
      if(!isFinishing()){
          doCreate(savedInstanceState);
      }
  }

    protected void doCreate(Bundle savedInstanceState){
        //子类复写
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    protected void onResumeProcess(){
        //子类复写
    }

  /**
   * Generate submit request.
   *
   * @param refActivty the reference activity object.
   * @return the request method.
   */
  public EventRequest generateSubmitRequest(Activity refActivty){
    // The given activity's application must be a TiApplication or the cast throws; only the
    // context provider comes from it, while the dispatch center is this activity's.
    AndroidEventRequest request = new AndroidEventRequest(center, ((TiApplication) refActivty.getApplication()).getContextProvider());
    return request;
  }

  /**
   * Generate submit request.
   * @return the request method.
   */
  public EventRequest generateSubmitRequest(){
    AndroidEventRequest request = new AndroidEventRequest(center, ((TiApplication) this.getApplication()).getContextProvider());
    return request;
  }

  public TiApplication getTiApplication() {
    TiApplication application = (TiApplication)this.getApplication();
    return application;
  }

  public TiContext getAppContext(){
    return this.getTiApplication().getContextProvider().provider(TiContextProvider.APP_CONTEXT);
  }

  public TiContext getAppConfig(){
    return this.getTiApplication().getContextProvider().provider(TiContextProvider.APP_CONFIG);
  }

    /**
     * 判断activity是否发生了回收现象
     */
    protected abstract boolean isActivityRecycled();

    /**
     * 重启app
     */
    protected abstract void restartApp();
}
