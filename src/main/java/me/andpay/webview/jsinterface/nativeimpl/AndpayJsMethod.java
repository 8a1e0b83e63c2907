/*
 * Marks a handler method as callable from page JavaScript and sets how it is dispatched.
 */
package me.andpay.webview.jsinterface.nativeimpl;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface AndpayJsMethod {

  public String methodName() default "";

  /**
   * True skips the repeat-call throttle.
   */
  public boolean passFastClick() default false;

  /**
   * True routes the web view and invoke id into the last two parameters.
   */
  public boolean crossThread() default false;
}
