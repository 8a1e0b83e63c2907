/*
 * Passes an input value through the DataConverter of each annotation on a field that
 * ConverterContainer recognises; other annotations are skipped, so a field without converter
 * annotations returns its input unchanged.
 */
package me.andpay.ma.mvp.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class ConverterSupport {

	public Object convert(Field field, Object inputData) {

		try{
			Object value = inputData;
			Annotation[] annotations = field.getAnnotations();

			for(Annotation anno : annotations){
				DataConverter convert = ConverterContainer.getDataConvertor(anno);
				if(convert != null){
					field.setAccessible(true);
					// Each converter receives the previous one's result.
					value = convert.convert(value, anno);
				}
			}

			return value;
		}catch(Exception ex){
			// Any failure, including ConvertException from lookup, is rewrapped with the original
			// message kept.
			throw new ConvertException(ex.getMessage(), ex);
		}

	}


}
