/*
 * Checks one required field and reports through buildResult with the annotation's priority and
 * message.
 */
package me.andpay.ma.mvp.validator.validators;

import android.content.Context;

import java.lang.annotation.Annotation;

import me.andpay.ma.mvp.validator.ValidateResult;
import me.andpay.ma.mvp.validator.anno.Valid;

/**
 * Valid.REQUIRED: fails for null and for blank text.
 */
public class RequiredValidator extends AbstractFormValidator<Object> {

  @Override
  public ValidateResult validate(Object fieldValue, Annotation annotation, Context context) {
    Valid.REQUIRED required = Valid.REQUIRED.class.cast(annotation);
    // Only CharSequence values are trimmed; any other non-null object passes, so an Integer 0
    // passes while "  " fails.
    boolean passed = fieldValue != null
        && !(fieldValue instanceof CharSequence && fieldValue.toString().trim().length() == 0);
    return buildResult(passed, required.priority(), required.messageId(), required.message(), context);
  }
}
