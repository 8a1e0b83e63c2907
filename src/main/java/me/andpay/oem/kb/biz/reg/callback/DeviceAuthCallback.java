package me.andpay.oem.kb.biz.reg.callback;

/**
 * 设备状态回调
 *
 */
public interface DeviceAuthCallback {

    /**
     * 接受当前设备信任状态
     *
     * @param deviceTrusted
     */
    void onReceiveTrustDeviceResult(boolean deviceTrusted);

    /**
     * 发送验证码成功
     */
    void onSendVerifyCodeSuccess();

    /**
     * 发送验证码失败
     *
     * @param errorMsg
     */
    void onSendVerifyCodeFailed(String errorMsg);

    /**
     * 接受当前设备绑定设备结果
     *
     * @param result
     */
    void onReceiveBindDeviceResult(boolean result);

    /**
     * 服务器系统异常
     */
    void onServerError(String errorMsg);

    /**
     * 网络异常
     */
    void onNetworkError(String errorMsg);

}
