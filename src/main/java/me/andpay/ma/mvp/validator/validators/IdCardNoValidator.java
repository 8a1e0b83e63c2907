package me.andpay.ma.mvp.validator.validators;

import android.content.Context;

import java.lang.annotation.Annotation;

import me.andpay.ma.mvp.validator.ValidateResult;
import me.andpay.ma.mvp.validator.anno.Valid;

/**
 * Valid.IDCARDNO: a resident identity card number, either 15 digits or 17 digits followed by the
 * check character (a digit or X, either case) that the ISO 7064 MOD 11-2 checksum of the 17 digits
 * gives; null fails.
 */
public class IdCardNoValidator extends AbstractFormValidator<Object> {

  private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

  private static final String CHECK_CHARS = "10X98765432";

  @Override
  public ValidateResult validate(Object fieldValue, Annotation annotation, Context context) {
    Valid.IDCARDNO idCardNo = Valid.IDCARDNO.class.cast(annotation);
    boolean passed = fieldValue != null && isIdCardNo(fieldValue.toString());
    return buildResult(passed, idCardNo.priority(), idCardNo.messageId(), idCardNo.message(), context);
  }

  private boolean isIdCardNo(String idNo) {
    if (idNo.matches("\\d{15}")) {
      return true;
    }
    if (!idNo.matches("\\d{17}[0-9Xx]")) {
      return false;
    }
    int sum = 0;
    for (int i = 0; i < WEIGHTS.length; i++) {
      sum += (idNo.charAt(i) - '0') * WEIGHTS[i];
    }
    return CHECK_CHARS.charAt(sum % 11) == Character.toUpperCase(idNo.charAt(17));
  }
}
