/*
 * Integer codes and string names for push message state, UI refresh results and broadcasts. The
 * integer groups reuse values, for example SUCCESS and MESSAGEUNREAD are both 0, while FAIL,
 * MESSAGEREADED, REFRESHLOADING and BAIDU_TYPE are all 1, so a code only has meaning within its
 * own group.
 */
package me.andpay.oem.kb.biz.nitification.push.consts;

public class PushAttrValues {

    public static final int NetWorkError = 10001;

    public static final int SUCCESS = 0;
    public static final int FAIL = 1;

    /**
     * 未读消息
     */
    public static final int MESSAGEUNREAD = 0;
    /** 已读消息 */
    public static final int MESSAGEREADED = 1;

    /** 未读消息 UI 用 */
    public static final int GETUNREADMESSAGENUMBER = 5;
    /** 拉取新消息 UI 用 */
    public static final  int GETNEWNMESSAGES = 6;
    /** 拉取历史消息 UI 用 */
    public static final int GETHISTORYNMESSAGES = 7;

    /**
     * Broadcast action strings, one for delivering a push message and one for updating the message
     * count.
     */
    public static final String BROADCASTNAME = "me.andpay.apos.action.pushMessage";
    public static final String BROADCASTMESSAGECOUNT = "me.andpay.apos.action.updateMessageCount";

    /**
     * 刷新加载
     */
    public static final int REFRESHLOADING = 1;
    /** 刷新成功 */
    public static final int REFRESHSUCCESS = 2;

    public static final int REFRESHFAIL = 3;
    /** 刷新推送消息网络异常 */
    public static final int REFRESHNETWORKERROR =4;

    public static final String BD_CHANNEL = "BD";

    public static final String BIZ_REF_NO = "bizRefNo";

    public static final String CFC_BIZTYPE = "CFC";

    /** 百度 */
    public static final int BAIDU_TYPE = 1;


//  数据操作
    public static final String AFTERLOGIN = "afterLogin";

    public static final String APPLICATIONBACKGROUND = "applicationBackground";

    public static final String APPLICATIONRUNNING = "applicationRunning";

}
