package me.andpay.ma.mvp.validator.validators;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;

import me.andpay.ma.mvp.validator.ValidateResult;
import me.andpay.ma.mvp.validator.anno.Valid;

/**
 * Valid.DECRANGE: the value, a number or numeric text, must lie within min and max, both
 * inclusive; null and text that is not a number fail.
 */
public class DecRangeValidator extends AbstractFormValidator<Object> {

  @Override
  public ValidateResult validate(Object fieldValue, Annotation annotation, Context context) {
    Valid.DECRANGE decRange = Valid.DECRANGE.class.cast(annotation);
    boolean passed = false;
    if (fieldValue != null) {
      try {
        BigDecimal value = new BigDecimal(fieldValue.toString().trim());
        passed = value.compareTo(BigDecimal.valueOf(decRange.min())) >= 0
            && value.compareTo(BigDecimal.valueOf(decRange.max())) <= 0;
      } catch (NumberFormatException e) {
        passed = false;
      }
    }
    return buildResult(passed, decRange.priority(), decRange.messageId(), decRange.message(), context);
  }
}
