package me.andpay.ma.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 模块化模块实现类注解。
 * 在需要进行模块化的接口上加上此注解，指明对应的模块实现类。
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleClass {
  /**
   * 模块的实现类完整类名，包括包名
   */
  public String value() default "";
}
