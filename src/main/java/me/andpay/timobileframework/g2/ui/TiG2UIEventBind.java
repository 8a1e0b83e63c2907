package me.andpay.timobileframework.g2.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a public method taking a {@link TiG2UIEvent} as the subscriber's handler of the events
 * named eventName.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface TiG2UIEventBind {

  String eventName();
}
