package me.andpay.oem.kb.common.update;

import me.andpay.timobileframework.bugsense.ThrowableInfo;

public interface UpdateCallback {
    /**
     * 检查更新
     */
    void checkUpdateCompleted(Boolean sucess);

    /**
     * 下载进度变化
     *
     * @param rate 当前进度
     */
    void downloadProgressChanged(int rate);

    /**
     * 取消下载
     */
    void downloadCanceled();

    /**
     * 下载完成
     *
     * @param sucess   是否成功
     * @param errorMsg 异常消息
     */
    void downloadCompleted(Boolean sucess, CharSequence errorMsg);

    /**
     * 处理异常
     */
    void processThrowable(ThrowableInfo throwableInfo);
}
