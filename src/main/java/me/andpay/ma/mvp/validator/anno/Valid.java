package me.andpay.ma.mvp.validator.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据校验标签<br/>
 * 注意，如果同时设置Priority 为1， Valid 校验遇到第一个不通过返回，否则会按优先级高的返回<br/>
 * 
 *<pre>
 * Example:
 * 
 * 	@Valid.REQUIRED
 *   private String name;
 * 
 * 	@Valid.REQUIRED(messageId = R.string.nameRequired, priority=1)
 *	private String name;
 *
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface Valid {

  /**
   * 数字范围注解
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.FIELD})
  @Valid
  @interface DECRANGE {
    /**
     * 最小值
     */
    int min() default Integer.MIN_VALUE;

    /**
     * 最大值
     */
    int max() default Integer.MAX_VALUE;

    /**
     *
     * @return 优先等级
     */
    int priority() default 1;

    /**
     * 可以使用message 来指定消息, 也可以使用messageId, 引用字符串资源
     */
    int messageId() default -1;

    /**
     *
     * @return 消息
     */
    String message() default "";
  }

  /**
   * Token: STR_RANGE
   * Description: 用于字符串长度的检查
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.FIELD})
  @Valid
  @interface STRRANGE {
    /**
     * 最小长度
     */
    int min() default -65535;

    /**
     * 最大长度
     */
    int max() default 65535;

    /**
     *
     * @return 优先等级
     */
    int priority() default 1;

    /**
     * 可以使用message 来指定消息, 也可以使用messageId, 引用字符串资源
     */
    int messageId() default -1;

    /**
     *
     * @return 消息
     */
    String message() default "";
  }


  /*
   * Token: STR_PATTERN
   * Description: 用于字符串模式的检查
   */
  /**
   * 字符串模式注解,如果字符串中间有空格，则用前后^$表示
   *  Example:
   *  
   *  @Valid.STRPATTERN(pattern="^a .+b$")
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.FIELD})
  @Valid
  @interface STRPATTERN {
    /**
     * 定义正则
     */
    String pattern() default "";

    /**
     *
     * @return 优先等级
     */
    int priority() default 1;

    /**
     * 可以使用message 来指定消息, 也可以使用messageId, 引用字符串资源
     */
    int messageId() default -1;

    /**
     *
     * @return 消息
     */
    String message() default "";
  }

  /**
   * Token: IDCARDNO
   * Description: 用于身份证号的检查
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.FIELD})
  @Valid
  @interface IDCARDNO {
    /**
     *
     * @return 优先等级
     */
    int priority() default 1;

    /**
     * 可以使用message 来指定消息, 也可以使用messageId, 引用字符串资源
     */
    int messageId() default -1;

    /**
     *
     * @return 消息
     */
    String message() default "";
  }

  /*
 * Token: REQUIRED
 * Description: 用于检查是否为空
 */
  /**
   * 检查是否为空
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.FIELD})
  @Valid
  @interface REQUIRED {
    /**
     *
     * @return 优先等级
     */
    int priority() default 1;

    /**
     * 可以使用message 来指定消息, 也可以使用messageId, 引用字符串资源
     */
    int messageId() default -1;

    /**
     *
     * @return 消息
     */
    String message() default "";
  }

  /**
   * Token: MASK
   * Description: 用于模式的检查
   */
  @Retention(RetentionPolicy.RUNTIME)
  @Target({ElementType.FIELD})
  @Valid
  @interface MASK {
    // No default, so every use of MASK must supply a pattern.
    String pattern();

    /**
     *
     * @return 优先等级
     */
    int priority() default 1;

    /**
     * 可以使用message 来指定消息, 也可以使用messageId, 引用字符串资源
     */
    int messageId() default -1;

    /**
     *
     * @return 消息
     */
    String message() default "";
  }

}
