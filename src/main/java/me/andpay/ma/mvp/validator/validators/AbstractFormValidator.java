package me.andpay.ma.mvp.validator.validators;

import android.content.Context;

import me.andpay.ma.mvp.validator.FormValidator;
import me.andpay.ma.mvp.validator.ValidateResult;

/**
 * Builds the result of a Valid.* check from the annotation's priority, messageId and message.
 */
abstract class AbstractFormValidator<T> implements FormValidator<T> {

  /**
   * A failed result carries messageId's string when it is set (not -1), otherwise message when it
   * is not empty.
   */
  protected ValidateResult buildResult(boolean passed, int priority, int messageId, String message,
      Context context) {
    ValidateResult validateResult = new ValidateResult();
    validateResult.setResult(passed);
    validateResult.setPriority(priority);
    if (!passed) {
      if (messageId != -1) {
        validateResult.setMessage(context.getString(messageId));
      } else if (message.length() > 0) {
        validateResult.setMessage(message);
      }
    }
    return validateResult;
  }
}
