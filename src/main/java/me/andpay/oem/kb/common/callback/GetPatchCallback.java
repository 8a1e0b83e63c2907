package me.andpay.oem.kb.common.callback;

/**
 * Interface for download patch.
 */
public interface GetPatchCallback {

    /**
     * Receives the downloaded patch's local path, file name and signature.
     */
    void afterDownloadPatchFile(String localFilePath, String patchFileName, String patchFileSign);
}
