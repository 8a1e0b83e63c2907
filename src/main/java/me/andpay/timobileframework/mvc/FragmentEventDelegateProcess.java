/*
 * Connects a view's listener setter to a dynamic proxy built from an EventDelegate annotation, so
 * view events reach either a fragment method or an injected event controller. delegate reads the
 * annotation, fills an EventInvocation with the fragment, mode, target name and validators, then
 * builds a Proxy of the listener interface and passes it to the view's setter by reflection. Each
 * listener call then runs EventInvocation.invoke, which applies a fast-click guard and, in
 * controller mode, the validators, the controller's preProcess and optional form loading before
 * calling the controller.
 */
package me.andpay.timobileframework.mvc;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.inject.Inject;
import com.google.inject.Injector;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import me.andpay.timobileframework.mvc.anno.EventDelegate;
import me.andpay.timobileframework.mvc.anno.EventDelegate.DelegateType;
import me.andpay.timobileframework.mvc.form.FormBean;
import me.andpay.timobileframework.mvc.form.FormProcesser;
import me.andpay.timobileframework.mvc.form.ValueContainer;
import me.andpay.timobileframework.mvc.validate.AbstractEventValidator;
import me.andpay.timobileframework.mvc.validate.EventValidator;
import me.andpay.timobileframework.roboguice.FragmentViewInjectorUtil;
import me.andpay.timobileframework.util.FastDoubleClickUtil;
import me.andpay.timobileframework.util.LogUtil;

/**
 * 代理对象的处理逻辑，当设置代理后，将处理具体的实例参数注入
 * 
 */
public class FragmentEventDelegateProcess {

  private static final String TAG = FragmentEventDelegateProcess.class.getName();

  /**
   * Used only by EventInvocation, and only when the annotation requires a form bean.
   */
  @Inject
  private FormProcesser formProcesser;

  private String method_prefix = "set";

  /**
   * Binds a proxy listener to the view's setter, routing events to the fragment method or event controller.
   */
  public void delegate(final Fragment fragment, final View view, EventDelegate ed, Injector injector){

    final DelegateType type = ed.type();

    final Class delegateListenClass = ed.delegateClass();

    String delegateListen;

    // With no explicit setter name, one is derived from the listener type, e.g. a delegateClass of
    // View.OnClickListener gives "set" + "OnClickListener" = setOnClickListener.
    if ("".equals(ed.delegate())) {
      delegateListen = method_prefix + delegateListenClass.getSimpleName();
    } else
      delegateListen = ed.delegate();

    String method = ed.toMethod();
    final Class eventController = ed.toEventController();
    final boolean isNeedFormBean = ed.isNeedFormBean();
    final EventInvocation eventInvocation = new EventInvocation();

    eventInvocation.setFragment(fragment);
    eventInvocation.setType(type);
    eventInvocation.setMethodName(method);
    eventInvocation.setNeedFormBean(isNeedFormBean);

    // The null check comes after the annotation values are read, but before any view id is used.
    if (view == null) throw new RuntimeException("delegate happend error, view inject error the eventController is " + eventController.getName());
    eventInvocation.setViewSourceId(view.getId());
    // Adds the low 32 bits of the current time to the view id; this value is used only as the key
    // passed to FastDoubleClickUtil.
    eventInvocation.setViewId(view.getId() + Long.valueOf(System.currentTimeMillis()).intValue());
    eventInvocation.setPassFastClick(ed.isPassFastClick());


    // In controller mode the controller comes from the injector and gets the fragment's views
    // injected before it is stored for later events.
    if (type == DelegateType.eventController) {

      AbstractEventController controller = (AbstractEventController) injector.getInstance(eventController);
      FragmentViewInjectorUtil.injectorView(controller, fragment);
      eventInvocation.setEventController(controller);
    }

    Class<? extends AbstractEventValidator>[] validatorClasses = ed.validators();

    if (validatorClasses.length > 0){

      List<EventValidator> eventValidatorList = new ArrayList<EventValidator>();

      // Validators are created and given the fragment's views in annotation order, which is also
      // the order in which they run.
      for (Class<? extends AbstractEventValidator> validatorClass : validatorClasses){
        AbstractEventValidator validatorImpl = (AbstractEventValidator) injector.getInstance(validatorClass);
        FragmentViewInjectorUtil.injectorView(validatorImpl, fragment);
        eventValidatorList.add(validatorImpl);
      }

      eventInvocation.setEventValidatorList(eventValidatorList);
    }

    try {
      // The proxy implements only the listener interface; getMethod needs a public setter on the
      // view's class whose single parameter type is exactly that interface.
      Object proxy = Proxy.newProxyInstance(delegateListenClass.getClassLoader(), new Class[]{delegateListenClass}, eventInvocation);
      Method setMtd = view.getClass().getMethod(delegateListen, new Class[]{delegateListenClass});
      setMtd.invoke(view, proxy);
    }catch (Exception ex){
      throw new RuntimeException("delegate happend error, the delegateClass is " + delegateListenClass.getName() + ", the eventController is " + eventController.getName(), ex);
    }

  }

  /**
   * A non-static inner class, so it can reach the outer formProcesser when it loads form beans.
   */
  class EventInvocation implements InvocationHandler {

    private int viewId;

    private int viewSourceId;

    private Fragment fragment;

    private EventController eventController;

    private DelegateType type;

    private String methodName;

    private boolean isNeedFormInfo;

    private boolean passFastClick;

    private List<EventValidator> eventValidatorList;

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

      Object result = null;

      // Only onClick is throttled; other listener methods, or delegates marked passFastClick,
      // always go through.
      if (!passFastClick && method.getName().equals("onClick") && FastDoubleClickUtil.isFastDoubleClick(viewId))
      {
        LogUtil.e(TAG, "click fast");
        return result;
      }

      if (type == EventDelegate.DelegateType.method){
        // Method mode looks for a method declared on the fragment's own class with the listener
        // method's parameter types, and passes the listener arguments through unchanged.
        Method targetMethod = fragment.getClass().getDeclaredMethod(methodName, method.getParameterTypes());
        result = targetMethod.invoke(fragment, args);
      }else {

        // The first validator that returns false stops the event before the controller is reached.
        if (eventValidatorList != null && eventValidatorList.size() > 0){
          for (EventValidator eventValidator : eventValidatorList){
            if (!eventValidator.validateFragmentBeforeDelegate(fragment, args))
              return result;
          }
        }

        // preProcess receives the fragment's activity, and a false result drops the event.
        if (!eventController.preProcess(this.fragment.getActivity())) {
          LogUtil.e(TAG, "click preProcess");
          return result;
        }

        FormBean formBean = null;
        LogUtil.e(TAG, this.eventController.getClass().getName());
        // When a form bean is needed the fragment is cast to ValueContainer, so it must implement
        // that interface.
        if (isNeedFormInfo)
          formBean = formProcesser.loadFormBeanAndValidate((ValueContainer) fragment, "Android_form_pattern");
        // The controller must declare a public method named like the listener method with Fragment
        // and FormBean prepended, e.g. onClick(View) maps to onClick(Fragment, FormBean, View).
        Method proxyMethod = this.eventController.getClass().getMethod(method.getName(),
                generateMethodClassTypes(method.getParameterTypes()));
        result = proxyMethod.invoke(eventController, getMethodParam(formBean, args));
      }

      return result;
    }

    /**
     * Builds the parameter types for that lookup; a null array gives just {Fragment, FormBean}.
     */
    private Class[] generateMethodClassTypes(Class[] args){
      List<Class> paramClasses = new ArrayList<Class>();
      paramClasses.add(Fragment.class);
      paramClasses.add(FormBean.class);
      if (args != null){
        for (Class arg : args){
          paramClasses.add(arg);
        }
      }
      return paramClasses.toArray(new Class[paramClasses.size()]);
    }

    /**
     * Builds the matching argument array: the fragment, the form bean (null when no form was
     * loaded), then the listener arguments shifted by two; null args give a two-element array.
     */
    private Object[] getMethodParam(FormBean formBean, Object[] args){
      int argNum = 0;
      if (args == null)
        argNum = 0;
      else
        argNum = args.length;

      Object[] params = new Object[argNum + 2];
      params[0] = fragment;
      params[1] = formBean;
      if (args != null){
        for (int i = 0; i < args.length; i++){
          params[i + 2] = args[i];
        }
      }

      return params;
    }

    public void setPassFastClick(boolean passFastClick) {
      this.passFastClick = passFastClick;
    }

    public void setNeedFormBean(boolean isNeedFormBean){
      this.isNeedFormInfo = isNeedFormBean;
    }

    public void setFragment(Fragment activity) {
      this.fragment = activity;
    }

    public void setEventController(EventController eventController) {
      this.eventController = eventController;
    }

    public void setMethodName(String methodName) {
      this.methodName = methodName;
    }

    public void setType(DelegateType type) {
      this.type = type;
    }

    public void setViewId(int viewId) {
      this.viewId = viewId;
    }

    public void setViewSourceId(int viewSourceId) {
      this.viewSourceId = viewSourceId;
    }

    public void setEventValidatorList(List<EventValidator> eventValidatorList) {
      this.eventValidatorList = eventValidatorList;
    }
  }

}
