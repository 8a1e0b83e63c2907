/*
 * Maps each Valid.* annotation class to one validator built when this class loads; every lookup
 * for a type returns that same instance, so validators are shared across all forms.
 */
package me.andpay.ma.mvp.validator.validators;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.mvp.validator.FormValidator;
import me.andpay.ma.mvp.validator.anno.Valid;

/**
 * Holds one shared FormValidator per Valid.* annotation type.
 */
public class ValidatorContainer {

  /**
   * Filled only in the static block; getValidator only reads it.
   */
  private static Map<Class<? extends Annotation>, FormValidator> validatorMap;

  static {
    validatorMap = new HashMap<Class<? extends Annotation>, FormValidator>();

    validatorMap.put(Valid.REQUIRED.class, new RequiredValidator());
    validatorMap.put(Valid.STRRANGE.class, new StrRangeValidator());
    validatorMap.put(Valid.STRPATTERN.class, new StrPatternValidator());
    validatorMap.put(Valid.DECRANGE.class, new DecRangeValidator());
    validatorMap.put(Valid.IDCARDNO.class, new IdCardNoValidator());
    validatorMap.put(Valid.MASK.class, new MaskValidator());
  }

  /**
   * Gives null for an annotation type that has no validator.
   */
  public static FormValidator getValidator(Class<? extends Annotation> annoClass) {
    // An annotation type with no entry gives null, so callers must check before validating.
    return validatorMap.get(annoClass);
  }
}
