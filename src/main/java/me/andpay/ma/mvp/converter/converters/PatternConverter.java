/*
 * Rewrites a non-blank string by replacing every match of the regex from the field's
 * Convert.PatternConverter annotation with its replacement. Blank input is returned unchanged.
 */
package me.andpay.ma.mvp.converter.converters;

import java.lang.annotation.Annotation;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.andpay.ma.mvp.converter.DataConverter;
import me.andpay.ma.mvp.converter.anno.Convert;
import me.andpay.ti.util.StringUtil;

public class PatternConverter implements DataConverter<String, String>{

  @Override
  public String convert(String target, Annotation annotation) {
	if (!StringUtil.isBlank(target)) {
	  // The annotation passed in must be a Convert.PatternConverter or the cast throws. With
	  // pattern "CUP|IDP" and replacement "CUC", the value "IDP01" becomes "CUC01".
	  Convert.PatternConverter patternConverter = Convert.PatternConverter.class.cast(annotation);    
	  String patternStr = patternConverter.pattern();
	  String replace = patternConverter.replacement();
	    
	  Pattern pattern = Pattern.compile(patternStr);
	  Matcher matcher = pattern.matcher(target);
	  if (matcher.find()) {
	    target = matcher.replaceAll(replace);
	  }
	}
	return target;
  }

}
