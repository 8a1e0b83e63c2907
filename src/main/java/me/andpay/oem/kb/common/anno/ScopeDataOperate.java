package me.andpay.oem.kb.common.anno;

/**
 * Defaults: no values, operator "R", force off.
 */
public @interface ScopeDataOperate {
  String[] value() default {};

  String operator() default "R";

  boolean force() default false;
}
