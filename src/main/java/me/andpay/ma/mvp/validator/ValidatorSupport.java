/*
 * Runs the FormValidator that ValidatorContainer gives for each annotation on each declared field
 * of the object. A failing result with priority 1 is returned at once. Otherwise the failure with
 * the lowest priority number is kept and returned with result false. With no failures a new
 * passing result is returned, and any exception becomes ValidationException.
 */
package me.andpay.ma.mvp.validator;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

import javax.validation.ValidationException;

import me.andpay.ma.mvp.validator.validators.ValidatorContainer;

public class ValidatorSupport {
  public ValidateResult validate(Object object, Context context) {
    ValidateResult result = null;
    ValidateResult tempValidateResult = null;
    try {
      Field[] fields = object.getClass().getDeclaredFields();
      for (Field field : fields) {
        Annotation[] annotations = field.getAnnotations();
        for (Annotation annotation : annotations) {
          Class<? extends Annotation> annoClass = annotation.annotationType();
          FormValidator validator = ValidatorContainer.getValidator(annoClass);
          if (validator != null) {
            field.setAccessible(true);
            result = validator.validate(field.get(object), annotation, context);

            if (!result.isResult()) {
              if (result.getPriority() == 1)
                return result;

              if (tempValidateResult == null) {
                tempValidateResult = result;
              }
              else {
                // With failures of priority 3, then 2, then 2, the last priority-2 result is kept,
                // because equal priorities replace the earlier one.
                if (result.getPriority() <= tempValidateResult.getPriority())
                  tempValidateResult = result;
              }
            }
          }
        }
      }

      if (tempValidateResult != null) {
        tempValidateResult.setResult(false);
        return tempValidateResult;
      }

      result = new ValidateResult();
      result.setResult(true);

      return result;
    } catch (Exception e) {
      throw new ValidationException("validate exception", e);
    }
  }
}
