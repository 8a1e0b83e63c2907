/*
 * Removes the space characters from a non-blank string and trims its ends. A value that
 * StringUtil.isBlank rejects is returned as given.
 */
package me.andpay.ma.mvp.converter.converters;

import java.lang.annotation.Annotation;

import me.andpay.ma.mvp.converter.DataConverter;
import me.andpay.ti.util.StringUtil;

public class RemoveBlanksConverter implements DataConverter<String, String>{

  @Override
  public String convert(String target, Annotation annotation) {
    return !StringUtil.isBlank(target) ? StringUtil.replace(target, " ", "").trim() : target;
  }

}
