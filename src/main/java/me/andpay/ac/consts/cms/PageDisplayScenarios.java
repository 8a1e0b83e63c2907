/*
 * Holds four string codes that select a display list: the home menu or the "me" list, each before
 * or after login, to be paired with the keys in PageDisplayPropKeys.
 */
package me.andpay.ac.consts.cms;

public interface PageDisplayScenarios {
	
	/**
	 * APP首页登陆前功能菜单键
	 */
	public static final String HOME_MENUS_BEFORE_LOGIN = "homeMenusBeforeLogin";
	/**
	 * APP首页登陆后功能菜单键
	 */
	public static final String HOME_MENUS_AFTER_LOGIN = "homeMenusAfterLogin";
	/**
	 * APP首页（我的）登陆后功能列表项
	 */
	public static final String ME_ITEMS_AFTER_LOGIN = "meItemsAfterLogin";
	/**
	 * APP首页（我的）登陆前功能列表项
	 */
	public static final String ME_ITEMS_BEFORE_LOGIN = "meItemsBeforeLogin";

}
