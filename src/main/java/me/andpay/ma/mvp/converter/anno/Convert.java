package me.andpay.ma.mvp.converter.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import me.andpay.ma.mvp.converter.DataConverter;

/**
 * 设置数据转换Convert,设置在Field或Type上
 * 
 * Example : @Convert.PatternConverter(pattern = "CUP|IDP",replacement="CUC") private String fiCode;
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.TYPE })
public @interface Convert {
  
  /**
   * <pre>
   * Example:
   * 	@Convert.PatternConverter(pattern = "CUP|IDP",replacement="CUC") private String fiCode;
   * </pre>
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.FIELD)
  @Convert
  @interface PatternConverter {
    /**
     * Regex compiled on every conversion. Replaces every match in the field value, and the
     * replacement may use $n group references.
     */
    String pattern() default "";
    /**
     * Text that replaces each match of pattern.
     */
    String replacement() default "";
  }
  
  
  /**
   * <pre>
   * Example:
   * 	@Convert.RemoveBlanksConverter private String fiCode;
   * </pre>
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.FIELD)
  @Convert
  @interface RemoveBlanksConverter {}
  
  /**
   * <pre>
   * Example:
   * 	@Convert.AmtConverter private BigDecimal amt;
   * </pre>
   */
  /**
   * 引擎默认提供的金额转换器
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.FIELD)
  @Convert
  @interface AmtConverter {}
  
  /**
   * <pre>
   * Example:
   * 	@Convert.Custom(MyDataConvertor.class) private String fiCode;
   * </pre>
   */
  /**
   * 自定义的数据转换器
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target(ElementType.FIELD)
  @Convert
  @interface Custom {
    /**
     * Converter class applied to the annotated field. It must implement DataConverter.
     */
    Class<? extends DataConverter> value();
  }
  
}
