/*
 * Checks one field value against its annotation and returns a ValidateResult. A Context is
 * supplied for reading string resources.
 */
package me.andpay.ma.mvp.validator;

import android.content.Context;

import java.lang.annotation.Annotation;

public interface FormValidator<T> {
  public ValidateResult validate(T fieldValue, Annotation annotation, Context context);
}
