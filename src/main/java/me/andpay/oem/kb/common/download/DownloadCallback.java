package me.andpay.oem.kb.common.download;

/**
 * What a DownloadManager reports, always on the main thread.
 */
public interface DownloadCallback {

    /**
     * @param rate the share downloaded so far, 0 to 100
     */
    void downloadProgressChanged(int rate);

    void downloadCanceled();

    /**
     * @param sucess   whether the whole file was saved
     * @param errorMsg why not, when it was not
     */
    void downloadCompleted(Boolean sucess, CharSequence errorMsg);
}
