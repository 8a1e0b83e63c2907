package me.andpay.ma.mvp.validator.validators;

import android.content.Context;

import java.lang.annotation.Annotation;

import me.andpay.ma.mvp.validator.ValidateResult;
import me.andpay.ma.mvp.validator.anno.Valid;

/**
 * Valid.MASK: the text must fit the mask character by character and have its length. In the mask
 * '#' stands for a digit, '?' for a letter, 'A' for a letter or digit, '*' for any character; any
 * other mask character must appear as it is. Null fails.
 */
public class MaskValidator extends AbstractFormValidator<Object> {

  @Override
  public ValidateResult validate(Object fieldValue, Annotation annotation, Context context) {
    Valid.MASK mask = Valid.MASK.class.cast(annotation);
    boolean passed = fieldValue != null && fits(fieldValue.toString(), mask.pattern());
    return buildResult(passed, mask.priority(), mask.messageId(), mask.message(), context);
  }

  private boolean fits(String text, String mask) {
    if (text.length() != mask.length()) {
      return false;
    }
    for (int i = 0; i < mask.length(); i++) {
      char m = mask.charAt(i);
      char c = text.charAt(i);
      boolean ok;
      switch (m) {
        case '#':
          ok = Character.isDigit(c);
          break;
        case '?':
          ok = Character.isLetter(c);
          break;
        case 'A':
          ok = Character.isLetterOrDigit(c);
          break;
        case '*':
          ok = true;
          break;
        default:
          ok = c == m;
      }
      if (!ok) {
        return false;
      }
    }
    return true;
  }
}
