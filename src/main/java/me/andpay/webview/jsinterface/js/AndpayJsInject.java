/*
 * Runtime-visible marker on methods whose String result is JavaScript to inject.
 */
package me.andpay.webview.jsinterface.js;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface AndpayJsInject {

	/**
	 * Free-text description of the injected script.
	 */
	public String desc() default "注入的js接口";

}
