/*
 * Keeps runtime values (settle result, certification flag, city, bank, token id and a map of
 * global string parameters) in static fields and mirrors each one into preferences through
 * SystemUtil. The save and set methods write both the cache and the preference, while the getters
 * return the cache and reload from preferences only while it holds its empty value (0 or less,
 * false, null or ""). A reload can therefore restore a value after the statics are reset. The
 * global parameters are held as one JSONObject and stored whole under a single key. Bank lookup by
 * name works on top of getBank.
 */
package com.prisalia.utils;

import android.content.Context;
import android.text.TextUtils;

import com.prisalia.sicpaysdk.MerchantParams;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * [运行时数据和配置信息]
 */
public class PrisaliaRunningInfo {
    /**
     * Preference keys under which each cached value is stored. The public ones are also reachable
     * from other classes.
     */
    static final String PRISALIA_RUNNINFINFO_KEY_SELLTED_RESULT = "PRISALIA_RUNNINFINFO_KEY_SELLTED_RESULT";
    static final String PRISALIA_RUNNINFINFO_KEY_OVERALL_PARAMS = "PRISALIA_RUNNINFINFO_KEY_OVERALL_PARAMS";
    static final String PRISALIA_RUNNINFINFO_KEY_ISCERTIFICATION = "PRISALIA_RUNNINFINFO_KEY_ISCERTIFICATION";

    static final String PRISALIA_RUNNINFINFO_KEY_CITY = "PRISALIA_RUNNINFINFO_KEY_CITY";
    static final String PRISALIA_RUNNINFINFO_KEY_BANK = "PRISALIA_RUNNINFINFO_KEY_BANK";

    public static final String PRISALIA_SDK_CASHIER_BANK_CODE = "PRISALIA_SDK_CASHIER_BANK_CODE";

    static final String PRISALIA_RUNNINFINFO_KEY_HEADER_TOKENID = "PRISALIA_RUNNINFINFO_KEY_HEADER_TOKENID";

    public static final String PRISALIA_RUNNINFINFO_KEY_URL_SERVER = "PRISALIA_RUNNINFINFO_KEY_URL_SERVER";
    public static final String PRISALIA_RUNNINFINFO_KEY_URL_SERVER_APP = "PRISALIA_RUNNINFINFO_KEY_URL_SERVER_APP";
    public static final String PRISALIA_RUNNINFINFO_KEY_PUBLIC_KEY_FILE_NAME = "PRISALIA_RUNNINFINFO_KEY_PUBLIC_KEY_FILE_NAME";
    static boolean networkIsAvailable = false;
    /**
     * 运行时设置的"最终"结果
     */
    private static int SELLTED_RESULT = 0;
    /**
     * 是否已认证
     */
    private static boolean ISCERTIFICATION = false;
    /**
     * 全局参数
     */
    private static JSONObject OVERALL_PARAMS = new JSONObject();
    /**
     * These stay null until a save call sets them or a getter parses them from preferences.
     */
    private static JSONObject BANK;
    private static JSONObject CITY;
    private static String HEADER_TOKENID;

    /**
     * 存储认证结果
     */
    public static final void saveSelltedResult(Context context, int selltedResult) {
        // Neither this field nor the preference is guarded, so a 0 or negative result is stored
        // too.
        SELLTED_RESULT = selltedResult;
        SystemUtil.savePrefs(context, PRISALIA_RUNNINFINFO_KEY_SELLTED_RESULT, selltedResult);
    }

    /**
     * 保存是否已认证
     */
    public static final void saveIsCertification(Context context, boolean ISCert) {
        ISCERTIFICATION = ISCert;
        SystemUtil.savePrefs(context, PRISALIA_RUNNINFINFO_KEY_ISCERTIFICATION, ISCert);
    }

    /**
     * 存储当前城市
     *
     * @param context 上下文，运行环境
     * @param city    当前城市
     */
    public static final void saveCity(Context context, JSONObject city) {
        // A null city is ignored, so the earlier city stays both cached and stored, and there is
        // no way to clear it here.
        if (null != city) {
            CITY = city;
            SystemUtil.savePrefs(context, PRISALIA_RUNNINFINFO_KEY_CITY, CITY.toString());
        }
    }

    /**
     * 存储TokenId
     *
     * @param context 上下文，运行环境
     * @param tokenId    tokenId
     */
    public static final void saveTokenId(Context context, String tokenId) {
        // An empty or null token is ignored, so a token cannot be cleared through this method.
        if (!TextUtils.isEmpty(tokenId)) {
            HEADER_TOKENID = tokenId;
            SystemUtil.savePrefs(context, PRISALIA_RUNNINFINFO_KEY_HEADER_TOKENID, HEADER_TOKENID);
        }
    }

    /**
     * [存储银行]
     */
    public static final void saveBank(Context context, JSONObject bank) {
        if (null != bank) {
            BANK = bank;
            SystemUtil.savePrefs(context, PRISALIA_RUNNINFINFO_KEY_BANK, BANK.toString());
        }
    }

    /**
     * 获取认证结果
     */
    public static int getSelltedResult(Context context) {
        // Prefs are read only while the cached value is zero or negative. The starting value of 0
        // leads to a read.
        if (SELLTED_RESULT <= 0) {
            SELLTED_RESULT = SystemUtil.loadOptionInt(context, PRISALIA_RUNNINFINFO_KEY_SELLTED_RESULT, 0);
        }
        return SELLTED_RESULT;
    }

    /**
     * 获取是否已认证
     */
    public static final boolean isCertification(Context context) {
        // Once true, the flag is never reread. While false, each call reads preferences again,
        // which is how a value saved earlier becomes visible.
        if (!ISCERTIFICATION) {
            ISCERTIFICATION = SystemUtil.loadOptionBoolean(context,
                    PRISALIA_RUNNINFINFO_KEY_ISCERTIFICATION, false);
        }

        return ISCERTIFICATION;
    }

    /**
     * 获取TokenId
     */
    public static final String getTokenId(Context context) {
        if (TextUtils.isEmpty(HEADER_TOKENID)) {
            // With nothing stored, this returns "" and rereads preferences on every later call.
            HEADER_TOKENID = SystemUtil.loadOptionString(context,
                    PRISALIA_RUNNINFINFO_KEY_HEADER_TOKENID, "");
        }

        return HEADER_TOKENID;
    }

    /**
     * 获取childMerchantCode
     */
    public static final String getChildMerchantCode(Context context) {
        if (TextUtils.isEmpty(MerchantParams.CHILD_MERCHANT_CODE)) {
            // The fallback is read under the literal key "logined_username" and written into the
            // shared MerchantParams field, so other readers of that field see it too.
            MerchantParams.CHILD_MERCHANT_CODE = SystemUtil.loadOptionString(context,
                    "logined_username", "");
        }

        return MerchantParams.CHILD_MERCHANT_CODE;
    }

    /**
     * 获取当前城市信息
     */
    public static final JSONObject getCity(Context context) {
        if (null == CITY) {
            String cityInfo = SystemUtil.loadOptionString(context, PRISALIA_RUNNINFINFO_KEY_CITY, "");
            // An empty or unparsable stored string yields a fresh empty object that is not cached,
            // so the next call reads preferences again.
            if (TextUtils.isEmpty(cityInfo)) {
                return new JSONObject();
            }
            try {
                CITY = new JSONObject(cityInfo);
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
        // The cached instance itself is returned, so a caller that modifies it changes the cache
        // but not the stored preference.
        return CITY;
    }

    /**
     * [获取银行信息]
     */
    public static final JSONObject getBank(Context context) {
        if (null == BANK) {
            String bankInfo = SystemUtil.loadOptionString(context, PRISALIA_RUNNINFINFO_KEY_BANK, "");
            // An empty or unparsable stored value gives an uncached empty object, as in getCity.
            if (TextUtils.isEmpty(bankInfo)) {
                return new JSONObject();
            }
            try {
                BANK = new JSONObject(bankInfo);
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
        return BANK;
    }

    /**
     * [根据银行名或者银行key 获取银行信息JSON对象]
     *
     * @param context [运行环境]
     * @param key     [银行名或者银行key]
     * @return [{"key":"","value":""}]
     */
    public static final JSONObject getBANKByKeyValue(Context context, String key) {
        String key_name = "key";
        String value_name = "value";
        JSONObject object = new JSONObject();
        if (!TextUtils.isEmpty(key)) {
            JSONObject bank = getBank(context);
            try {
                // The bank JSON maps each bank key to its name. The loop stops at the first entry
                // whose name and the argument contain one another, in the order the keys are
                // iterated. For example, with {"K1":"Alpha Bank"} and key "Alpha", "Alpha
                // Bank".contains("Alpha") holds and the result is {"key":"K1","value":"Alpha
                // Bank"}. An entry whose name is "" matches any key, because every string contains
                // "".
                for (Iterator<String> keys = bank.keys(); keys.hasNext(); ) {
                    String keyname = keys.next();
                    String value = bank.optString(keyname, "");
                    if (key.contains(value) || value.contains(key) || key.equals(value)) {//模糊匹配
                        object.put(key_name, keyname);
                        object.put(value_name, value);
                        break;
                    }
                }
            } catch (JSONException e) {
            }
        }
        // With an empty key or no match, the returned object has no entries.
        return object;
    }

    /**
     * 存储全局参数
     *
     * @param context   上下文
     * @param key_name  键名
     * @param key_value 键值
     */
    public static final void setOverallParam(Context context, String key_name, String key_value) {
        if (null != context && !TextUtils.isEmpty(key_name)) {
            // The map is also reloaded whenever it is empty, so a map with no entries is read from
            // preferences again on each call.
            if (null == OVERALL_PARAMS || OVERALL_PARAMS.length() <= 0) {
                String params = SystemUtil.loadOptionString(context, PRISALIA_RUNNINFINFO_KEY_OVERALL_PARAMS, "");
                if (TextUtils.isEmpty(params)) {
                    OVERALL_PARAMS = new JSONObject();
                } else {
                    try {
                        OVERALL_PARAMS = new JSONObject(params);
                    } catch (JSONException e) {
                        OVERALL_PARAMS = new JSONObject();
                    }
                }
            }
            String old = OVERALL_PARAMS.optString(key_name, "");
            // An unchanged value skips the write. A null key_value never equals old, so it is
            // stored as "" and saved, even when "" was already there.
            if (!old.equals(key_value)) {
                try {
                    OVERALL_PARAMS.put(key_name, TextUtils.isEmpty(key_value) ? "" : key_value);
                    // The whole map is serialized into the single preference on each change.
                    SystemUtil.savePrefs(context, PRISALIA_RUNNINFINFO_KEY_OVERALL_PARAMS, OVERALL_PARAMS.toString());
                } catch (JSONException e) {
                }
            }
        }
    }

    /**
     * 获取全局参数
     *
     * @param context  上下文
     * @param key_name 键名
     */
    public static final String getOverallParam(Context context, String key_name) {
        String defString = "";
        if (null != context && !TextUtils.isEmpty(key_name)) {
            if (null == OVERALL_PARAMS || OVERALL_PARAMS.length() <= 0) {
                String params = SystemUtil.loadOptionString(context, PRISALIA_RUNNINFINFO_KEY_OVERALL_PARAMS, "");
                if (TextUtils.isEmpty(params)) {
                    OVERALL_PARAMS = new JSONObject();
                } else {
                    try {
                        OVERALL_PARAMS = new JSONObject(params);
                    } catch (JSONException e) {
                        OVERALL_PARAMS = new JSONObject();
                    }
                }
            }
            // optString gives "" for a missing key. A null context or empty key_name also returns
            // "".
            defString = OVERALL_PARAMS.optString(key_name);
        }

        return defString;
    }

    public static final boolean networkIsAvailable() {
        return true;
    }

    public static final void setNetworkIsAvailable(boolean isAvail) {
        networkIsAvailable = isAvail;
    }


}
