/*
 * Checks a field against its annotation's regular expression and reports through buildResult.
 */
package me.andpay.ma.mvp.validator.validators;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.util.regex.Pattern;

import me.andpay.ma.mvp.validator.ValidateResult;
import me.andpay.ma.mvp.validator.anno.Valid;

/**
 * Valid.STRPATTERN: the whole text must match the regular expression; null is matched as empty
 * text.
 */
public class StrPatternValidator extends AbstractFormValidator<Object> {

  @Override
  public ValidateResult validate(Object fieldValue, Annotation annotation, Context context) {
    Valid.STRPATTERN strPattern = Valid.STRPATTERN.class.cast(annotation);
    // Null becomes "", so it passes only when the pattern accepts empty text: \d* passes it, \d+
    // does not.
    String text = fieldValue == null ? "" : fieldValue.toString();
    // matches() needs the whole text, so "ab1" fails [a-z]+ though it starts with letters; the
    // pattern is compiled on each call.
    boolean passed = Pattern.compile(strPattern.pattern()).matcher(text).matches();
    return buildResult(passed, strPattern.priority(), strPattern.messageId(), strPattern.message(), context);
  }
}
