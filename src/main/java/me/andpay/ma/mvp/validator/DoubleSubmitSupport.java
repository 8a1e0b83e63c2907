/*
 * Rejects repeated submits of the same form class within a time window. A static map shared by all
 * instances stores the time of the last accepted submit for each form class name. The first submit
 * of a class passes; a later one passes only after more than DoubleSubmitValid.millis
 * milliseconds.
 */
package me.andpay.ma.mvp.validator;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.mvp.validator.anno.DoubleSubmitValid;

public class DoubleSubmitSupport {
  private static Map<String, Long> lastSubmitTimes = new HashMap<String, Long>();

  public ValidateResult validate(Object form, Annotation annotation, Context context) {
    ValidateResult validateResult = new ValidateResult();

    String className = form.getClass().getName();

    if (lastSubmitTimes.containsKey(className)) {
      DoubleSubmitValid doubleSubmitValid = DoubleSubmitValid.class.cast(annotation);

      long intervalST = doubleSubmitValid.millis();
      long lastSubmitTime = lastSubmitTimes.get(className).longValue();
      long now = System.currentTimeMillis();

      long interval = now - lastSubmitTime;

      // With millis 1000 and a last accepted submit at 5000, a submit at 6000 fails and one at
      // 6001 passes. A rejected submit leaves the stored time unchanged.
      if (interval > intervalST) {
        validateResult.setResult(true);
        lastSubmitTimes.put(className, System.currentTimeMillis());
      } else {
        // messageId wins over message; with neither set, no message is set.
        if (doubleSubmitValid.messageId() != -1) {
          String message = context.getString(doubleSubmitValid.messageId());
          validateResult.setMessage(message);
        } else if (doubleSubmitValid.message().length() > 0) {
          validateResult.setMessage(doubleSubmitValid.message());
        }
      }
    } else {
      validateResult.setResult(true);
      lastSubmitTimes.put(className, System.currentTimeMillis());
    }

    return validateResult;
  }

}
