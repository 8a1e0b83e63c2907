/*
 * Base fragment that, once its activity is created, binds its annotated view fields to event
 * delegates and registers its declared view controllers; onDestroy unregisters them. The two
 * lifecycle entry points are final. Each first checks isActivityRecycled and, if true, finishes
 * the activity and calls restartApp. The subclass hooks doActivityCreated and doViewCreated then
 * run only while the activity is not finishing. Requests built by generateSubmitRequest carry the
 * injected DispatchCenter and the application's context provider.
 */
package me.andpay.timobileframework.mvc.support;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.inject.Inject;
import com.google.inject.Injector;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import me.andpay.timobileframework.bugsense.ThrowableSense;
import me.andpay.timobileframework.flow.TiFlowControl;
import me.andpay.timobileframework.flow.imp.TiFlowControlImpl;
import me.andpay.timobileframework.mvc.AndroidEventRequest;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.FragmentEventDelegateProcess;
import me.andpay.timobileframework.mvc.FragmentEventGenerate;
import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.anno.EventDelegate;
import me.andpay.timobileframework.mvc.anno.EventDelegateArray;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.controller.ViewEventControllerUtility;
import me.andpay.timobileframework.util.FastDoubleClickUtil;
import me.andpay.timobileframework.util.LogUtil;

import roboguice.RoboGuice;
import roboguice.fragment.RoboFragment;

public abstract class TiFragment extends RoboFragment implements FragmentEventGenerate {

  @Inject
  private FragmentEventDelegateProcess delegateProcess = null;

  private Injector injector = null;

  private long startTime;

  private String traceNo;

  @Inject
  private DispatchCenter center = null;

  public TiFragment() {

  }

  @Override
  public EventRequest generateSubmitRequest(Fragment refFragment) {
    // Uses refFragment's activity rather than this fragment's to reach the context provider, so
    // refFragment must be attached.
    return new AndroidEventRequest(this.center, ((TiApplication) refFragment.getActivity()
        .getApplication()).getContextProvider());
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {

    // A recycled activity is finished and the app restarted, but execution still continues to
    // super and to the finishing check below, which then skips doActivityCreated.
    if (this.isActivityRecycled()) {
      this.getActivity().finish();
      this.restartApp();
    }

    super.onActivityCreated(savedInstanceState);

    if (!this.getActivity().isFinishing()) {
      doActivityCreated(savedInstanceState);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {

    if (this.isActivityRecycled()) {
      this.getActivity().finish();
      this.restartApp();
    }

    super.onViewCreated(view, savedInstanceState);
    // Subclasses put their view setup in doViewCreated, which is skipped once the activity is
    // finishing.
    if (!this.getActivity().isFinishing()) {
      doViewCreated(view, savedInstanceState);
    }
  }

  protected void doViewCreated(View view, Bundle savedInstanceState) {

  }

  /**
   * An override that does not call super skips delegate binding and controller registration. Any
   * exception is rethrown as a RuntimeException, so a failure here aborts fragment creation.
   */
  protected void doActivityCreated(Bundle savedInstanceState) {
    try {
      this.injector = RoboGuice.getOrCreateBaseApplicationInjector(this.getActivity()
          .getApplication());

      ThrowableSense.caughtThrowable(Thread.currentThread());

      // Only fields declared on the concrete class are scanned, not inherited ones. Each field's
      // view must already be assigned, because its current value is passed to the delegate.
      for (Field field : this.getClass().getDeclaredFields()) {
        processDelegateEvent(field, this.injector);
      }

      // Runs after delegate binding; registration errors are logged inside the utility, not
      // rethrown here.
      ViewEventControllerUtility.registerViewEventController(this);

    } catch (Exception e) {
      throw new RuntimeException("process delegate happend error", e);
    }
  }

  public TiApplication getTiApplication() {
    // Assumes the hosting activity is a TiFragmentActivity; otherwise the cast fails.
    return ((TiFragmentActivity) getActivity()).getTiApplication();
  }

  public TiContext getAppContext() {
    return this.getTiApplication().getContextProvider()
        .provider(TiContextProvider.APP_CONTEXT);
  }

  public TiContext getAppConfig() {
    return this.getTiApplication().getContextProvider().provider(TiContextProvider.APP_CONFIG);
  }

  private void processDelegateEvent(Field field, Injector injector) throws IllegalArgumentException,
      IllegalAccessException {
    Annotation[] annos = field.getAnnotations();

    for (Annotation anno : annos) {
      // A field carrying both EventDelegate and EventDelegateArray has both processed. Each
      // delegate receives the same field value cast to View, so a non-View field throws
      // ClassCastException.
      if (anno instanceof EventDelegate) {
        EventDelegate delegate = (EventDelegate) anno;
        field.setAccessible(true);
        delegateProcess.delegate(this, (View) field.get(this), delegate, injector);
      }

      if (anno instanceof EventDelegateArray) {
        EventDelegateArray delegates = (EventDelegateArray) anno;
        field.setAccessible(true);
        for (EventDelegate delegate : delegates.value()) {
          delegateProcess.delegate(this, (View) field.get(this), delegate, injector);
        }

      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
  }

  @Override
  public void onStop() {
    super.onStop();
    FastDoubleClickUtil.clearFastView();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the registration in doActivityCreated. If that step was skipped because the
    // activity was finishing, takeOwnedController finds nothing and no unregister happens.
    ViewEventControllerUtility.unregisterViewEventController(this);
    LogUtil.i(this.getClass().getName(), "ti fragment ondestory");
  }

  public TiFlowControl getControl() {
    return TiFlowControlImpl.instanceControl();
  }

  /**
   * Checked at the start of onActivityCreated and onViewCreated; a true result makes both finish
   * the activity and call restartApp.
   */
  protected abstract boolean isActivityRecycled();

  protected abstract void restartApp();
}
