/*
 * Key names for entries in push attribute maps.
 */
package me.andpay.oem.kb.biz.nitification.push.consts;

public class PushAttrNames {

    public static final String USER_ID = "userid";

    public static final String CHANNEL_ID = "channelid";

    public static final String APP_ID = "appid";

    public static final String PARTYID ="partyId";

    public static final String ISKAMTABLEINIT = "isKamTableInit";

    /**
     * RegisterNotificationListener puts its channel code under this key in the extras passed to
     * PushMessageCenter.bindPushDevice.
     */
    public static final String BIND_CHANNEL_CODE = "bindChannelCode";
}
