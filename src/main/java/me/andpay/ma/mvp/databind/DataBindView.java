package me.andpay.ma.mvp.databind;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 * 可以标注在实体Field上,可以被DataBind support使用，获取组件上数据
 * 如果数据有转换器，会在组件数据获取后做转换
 * 可以指定组件中获取值方法,调用方法获取返回值之后做转换，，不设置为一般的通用方法
 * 
 * Example:
 * 		
 * 		@DataBindView(R.id.creditCardType)
 *		private String cardAttr;
 * </pre>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DataBindView {
  /**
   * The view id to read. A value of zero or below means the field is not bound.
   */
  public int value() default -1;
  /**
   * Name of a public no-arg getter on the view. If blank, the value is read from a CheckBox or
   * TextView.
   */
  public String valueMethod() default "";
}
