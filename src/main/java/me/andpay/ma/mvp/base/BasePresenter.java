/*
 * Gives presenters empty lifecycle callbacks plus helpers that read the bound page: whether it is
 * still alive, which Activity hosts it, and a new event request built from the injected dispatch
 * center and the application's context provider. The injected fields are filled when a host such
 * as MvpBaseFragment injects the presenter's members.
 */
package me.andpay.ma.mvp.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.inject.Inject;

import me.andpay.ma.mvp.exception.PresenterBindPageException;
import me.andpay.timobileframework.mvc.AndroidEventRequest;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.support.TiApplication;

/**
 * presenter基类
 * @param <P>
 */
public class BasePresenter<P> extends Presenter<P> {

  @Override
  public void onCreate(Bundle savedInstanceState) {

  }

  @Override
  public void onResume() {
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onDestroy() {
  }

  /**
   * 判断页面是否活着
   *
   * @return boolean boolean
   */
  public boolean isPageActive() {
      boolean b;
      // No bound page means inactive; an Activity is active until it is finishing; a Fragment
      // needs a host Activity that exists and is not finishing; any other page type counts as
      // active.
      if (getPage() == null) {
          b = false;
      } else {
          if (getPage() instanceof Activity) {
              b = !((Activity) getPage()).isFinishing();
          } else if (getPage() instanceof Fragment) {
              if (((Fragment) getPage()).getActivity() == null
                      || ((Fragment) getPage()).getActivity().isFinishing()) {
                  b = false;
              } else {
                  b = true;
              }
          } else {
              b = true;
          }
      }
    return b;
  }

    @Inject
    private DispatchCenter center;

    @Inject
    private TiApplication tiApplication;

    /**
     * Generate submit request.
     *
     * @return the request method.
     */
    public EventRequest generateSubmitRequest(){
        AndroidEventRequest request = new AndroidEventRequest(center, tiApplication.getContextProvider());
        return request;
    }

    public Activity getContext(){
        Activity context;
        if(getPage() instanceof  Activity){
            context = (Activity)getPage();
        }else if(getPage() instanceof Fragment){
            context = ((Fragment) getPage()).getActivity();
        }else{
            // A null page fails both instanceof tests and also lands here, so this needs a bound
            // page; a detached Fragment yields null rather than throwing.
            throw new PresenterBindPageException("presenter must bind a Activity or Fragment");
        }
        return context;
    }
}
