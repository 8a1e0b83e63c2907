/*
 * Maps each converter annotation type to a DataConverter: the amount, blank-removal and pattern
 * converters are single shared instances registered once, while a Custom annotation gets a fresh
 * instance of the class it names. Annotations with no entry return null, which callers treat as
 * not a converter.
 */
package me.andpay.ma.mvp.converter;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ma.mvp.converter.anno.Convert;
import me.andpay.ma.mvp.converter.converters.AmtConverter;
import me.andpay.ma.mvp.converter.converters.PatternConverter;
import me.andpay.ma.mvp.converter.converters.RemoveBlanksConverter;

public class ConverterContainer {

  private static Map<Class<? extends Annotation>, DataConverter> convertorMap;

  static{
    convertorMap = new HashMap<Class<? extends Annotation>,  DataConverter>();

    convertorMap.put(Convert.AmtConverter.class, new AmtConverter());
    convertorMap.put(Convert.RemoveBlanksConverter.class, new RemoveBlanksConverter());
    convertorMap.put(Convert.PatternConverter.class, new PatternConverter());
  }

  public static DataConverter getDataConvertor(Annotation anno){

    DataConverter converter = null;

    if(anno.annotationType().getName().equals(Convert.Custom.class.getName())){
      Convert.Custom custom = Convert.Custom.class.cast(anno);
      try {
        // The named class needs an accessible no-argument constructor; any reflection failure is
        // wrapped in ConvertException.
        converter = (DataConverter)custom.value().newInstance();
      } catch (Exception e) {
        throw new ConvertException("custom datacoverter error",e);
      }
    }else{
      converter =  convertorMap.get(anno.annotationType());
    }

    return converter;
  }
}
