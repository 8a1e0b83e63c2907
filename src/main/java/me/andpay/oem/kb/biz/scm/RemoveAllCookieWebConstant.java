/*
 * Defines one shared string key, webRemoveAllCookie, for other code to reference.
 */
package me.andpay.oem.kb.biz.scm;

public class RemoveAllCookieWebConstant {
    public static final String WEB_REMOVE_ALL_COOKIE = "webRemoveAllCookie";
}
