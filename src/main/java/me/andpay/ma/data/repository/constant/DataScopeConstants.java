package me.andpay.ma.data.repository.constant;

/**
 * DEFAULT and GLOBAL are kept when ScopeDataRepository removes scopes without force.
 */
public interface DataScopeConstants {

	/**
	 * default scope.cannot be free
	 */
	public static final String DEFAULT = "default";
	
	/**
	 * global scope.unfree
	 */
	public static final String GLOBAL = "global";
	
	/**
	 * login scope
	 */
	public static final String LOGIN = "login";
	
	/**
	 * realName scope
	 */
	public static final String REAL_NAME = "realName";
	
}
