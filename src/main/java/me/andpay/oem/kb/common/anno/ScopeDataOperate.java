/*
 * Runtime-retained annotation carrying string values, an operator defaulting to "R", and a force
 * flag.
 */
package me.andpay.oem.kb.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ScopeDataOperate {
  String[] value() default {};

  String operator() default "R";

  boolean force() default false;
}
