/*
 * Holds the task id 1018, which pulls the messages waiting to be shown on the home "my page".
 */
package me.andpay.oem.kb.biz.scm.constant;

public class ScmTaskConstant {
    /**
     * 首页mypage待显示消息列表拉取
     */
    public static final int MESSAGE_MY_PAGE_DISPLAY_LIST = 1018;
}
