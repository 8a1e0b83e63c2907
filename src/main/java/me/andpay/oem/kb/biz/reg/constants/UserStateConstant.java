/*
 * Defines ten distinct int codes, 1 through 10, for a user's invitation, password, login and
 * registration states. The Chinese comments give what each code means.
 */
package me.andpay.oem.kb.biz.reg.constants;

public interface UserStateConstant {

    /**
     * 邀请中
     */
    int UNDER_INVITATION = 1;

    /**
     * 邀请已废止
     */
    int REVOKED_INVITATION = 2;

    /**
     * 邀请过期
     */
    int EXPIRED_INVITATION = 3;

    /**
     * 未邀请
     */
    int NO_INVITATION = 4;

    /**
     * 分配密码
     */
    int RESET_PASSWORD = 5;

    /**
     * 点击下一步 （完善资料）
     */
    int CAN_LOGIN = 6;

    /**
     * 注册
     */
    int REGISTER = 7;

    /**
     * 登录
     */
    int LOGIN = 8;

    /**
     * 设置密码
     */
    int SET_PASSWORD = 9;

    /**
     * 同类型的经纪人注册
     */
    int BROTHER_REGISTER = 10;
}
