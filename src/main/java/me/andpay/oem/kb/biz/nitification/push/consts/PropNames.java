/*
 * Constants for push configuration: prefixes ending in an underscore for Baidu and Xiaomi property
 * keys, a launcher action key and activity-action prefix, and lowercase Huawei and Xiaomi brand
 * names.
 */
package me.andpay.oem.kb.biz.nitification.push.consts;

public interface PropNames {

    public static final String BAIDU_API_KEY_PREFIX = "baidu_api_key_";

    public static final String XIAOMI_APP_ID_PREFIX = "xiaomi_app_id_";

    public static final String XIAOMI_APP_KEY_PREFIX = "xiaomi_app_key_";

    public static final String LUNCHER_ACTION = "luncher_action";

    public static final String LUNCHER_DEFAULT_ACTIVITY_ACTION_PREFIX = "lam.activity.firstpage.activity.";

    public static final String HUAWEI_BRAND = "huawei";

    public static final String XIAOMI_BRAND = "xiaomi";

}
