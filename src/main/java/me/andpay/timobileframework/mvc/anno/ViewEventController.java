/*
 * Runtime annotation listing controller classes that ViewEventControllerUtility instantiates and
 * subscribes to the event bus for the annotated type.
 */
package me.andpay.timobileframework.mvc.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import me.andpay.timobileframework.mvc.controller.AbstractViewController;

/**
 * 声明需要注册到事件总线的视图控制器
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewEventController {
	/**
	 * Each class needs a no-argument constructor for newInstance; the empty default registers
	 * nothing.
	 */
	@SuppressWarnings("rawtypes")
	Class<? extends AbstractViewController>[]  eventControllers() default {};
}
