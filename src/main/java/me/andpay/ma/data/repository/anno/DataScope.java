package me.andpay.ma.data.repository.anno;

import me.andpay.ma.data.repository.constant.DataScopeConstants;

/**
 * 
 * @see me.andpay.ma.data.repository.constant.DataScopeConstants
 *
 */
public @interface DataScope {

	/**
	 * @return the scope name, DataScopeConstants.DEFAULT if not set
	 */
	String scope() default DataScopeConstants.DEFAULT;
	
}
