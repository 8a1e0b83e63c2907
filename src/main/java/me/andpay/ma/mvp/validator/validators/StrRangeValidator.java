package me.andpay.ma.mvp.validator.validators;

import android.content.Context;

import java.lang.annotation.Annotation;

import me.andpay.ma.mvp.validator.ValidateResult;
import me.andpay.ma.mvp.validator.anno.Valid;

/**
 * Valid.STRRANGE: the text length must lie within min and max, both inclusive; null counts as
 * length 0.
 */
public class StrRangeValidator extends AbstractFormValidator<Object> {

  @Override
  public ValidateResult validate(Object fieldValue, Annotation annotation, Context context) {
    Valid.STRRANGE strRange = Valid.STRRANGE.class.cast(annotation);
    int length = fieldValue == null ? 0 : fieldValue.toString().length();
    boolean passed = length >= strRange.min() && length <= strRange.max();
    return buildResult(passed, strRange.priority(), strRange.messageId(), strRange.message(), context);
  }
}
