package me.andpay.timobileframework.mvc.anno;

import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import me.andpay.timobileframework.mvc.EventController;
import me.andpay.timobileframework.mvc.validate.AbstractEventValidator;

/**
 * Put on a View field of a TiFragment: the listener of type delegateClass, set on the view through
 * the setter named delegate, sends its events to the fragment's method toMethod or to an event
 * controller of type toEventController.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EventDelegate {

  enum DelegateType {
    method, eventController
  }

  DelegateType type() default DelegateType.method;

  /**
   * The listener interface.
   */
  Class<?> delegateClass() default View.OnClickListener.class;

  /**
   * The view's setter; empty means "set" and the listener's simple name (setOnClickListener).
   */
  String delegate() default "";

  /**
   * The fragment's method, with the listener method's parameters, for type method.
   */
  String toMethod() default "";

  /**
   * The controller for type eventController.
   */
  Class<? extends EventController> toEventController() default EventController.class;

  /**
   * Whether the controller gets the fragment's form values (the fragment is then a ValueContainer).
   */
  boolean isNeedFormBean() default false;

  /**
   * Whether clicks that come too fast after the last one still go through.
   */
  boolean isPassFastClick() default false;

  /**
   * Checks run, in order, before an event reaches the controller.
   */
  Class<? extends AbstractEventValidator>[] validators() default {};
}
