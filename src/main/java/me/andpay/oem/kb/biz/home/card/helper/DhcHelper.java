/*
 * Supplies fixed route parameters and two host values, read by key through PropertiesUtil, for
 * pages of web type "dhc".
 */
package me.andpay.oem.kb.biz.home.card.helper;

import java.util.HashMap;
import java.util.Map;

import me.andpay.timobileframework.util.PropertiesUtil;

public class DhcHelper {


    /**
     * A new map is built on each call, so callers may add entries without affecting each other.
     */
    public static Map<String, String> getDhcRouterMap() {
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put("rightCloseImg", "true");
        dataMap.put("webType", "dhc");
        return dataMap;
    }

    public static String getDhcWebHost() {
        return PropertiesUtil.getStringValue("dhc_web_host");
    }

    public static String getDhcAppTermHost() {return PropertiesUtil.getStringValue("app_term_host");}

}
