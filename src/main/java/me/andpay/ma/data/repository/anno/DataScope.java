package me.andpay.ma.data.repository.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import me.andpay.ma.data.repository.constant.DataScopeConstants;

/**
 * 
 * @see me.andpay.ma.data.repository.constant.DataScopeConstants
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface DataScope {

	/**
	 * @return the scope name, DataScopeConstants.DEFAULT if not set
	 */
	String scope() default DataScopeConstants.DEFAULT;
	
}
