/*
 * Contract for converters: turn an input of type V into T, reading options from the annotation
 * that selected it.
 */
package me.andpay.ma.mvp.converter;

import java.lang.annotation.Annotation;

/**
 * 数据转换接口。可用于转换传前端传到后台的数据，或者转换后台处理过传给前端的数据
 * @param <T>
 * @param <V>
 */
public interface DataConverter<T extends Object, V extends Object> {
	
	public T convert(V inputData, Annotation anno);
	
}
