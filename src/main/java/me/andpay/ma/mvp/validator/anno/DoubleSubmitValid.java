/*
 * Type annotation for DoubleSubmitSupport giving the minimum interval in milliseconds and an
 * optional rejection message or message resource id.
 */
package me.andpay.ma.mvp.validator.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface DoubleSubmitValid {
  long millis();
  
  int messageId() default -1;  
  String message() default "";
}
