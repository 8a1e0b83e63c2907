/*
 * Receives the local path, name and signature of a downloaded patch and ignores it if any of the
 * three is blank. Otherwise it compares the signature with the one stored in the app context under
 * "loaded_patch_signature". It then builds a PatchConfig with the app code and version from
 * LoadPatchUtil, has PatchManager decrypt the patch, and records the new signature.
 */
package me.andpay.oem.kb.common.callback.impl;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.mobile.patch.config.PatchConfig;
import me.andpay.mobile.patch.manager.PatchManager;
import me.andpay.oem.kb.common.callback.GetPatchCallback;
import me.andpay.oem.kb.common.util.LoadPatchUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Loads a downloaded patch unless a patch with the same signature is already loaded.
 */
@CallBackHandler
public class GetPatchCallbackImpl implements GetPatchCallback {

    private TiCompatActivity tiActivity;

    public GetPatchCallbackImpl(TiCompatActivity tiActivity) {
        this.tiActivity = tiActivity;
    }

    @Override
    public void afterDownloadPatchFile(String localFilePath, String patchFileName, String patchFileSign) {

        if (StringUtil.isBlank(localFilePath) || StringUtil.isBlank(patchFileName) || StringUtil.isBlank(patchFileSign)) {
            return;
        }

        // Any exception ends the attempt silently and leaves the stored signature unchanged.
        try {
            // The attribute is absent until a patch has been loaded, so the first valid patch
            // never matches and is always processed.
            String mSign = (String) tiActivity.getAppContext().getAttribute("loaded_patch_signature");
            if (!patchFileSign.equals(mSign)) {
                PatchConfig packageInfo = new PatchConfig.Builder()
                        .setLoadPattern(2)
                        .setApkPath(localFilePath)
                        .setAppCode(LoadPatchUtil.getAppCode(tiActivity))
                        .setVersion(LoadPatchUtil.getAppVersion(tiActivity))
                        .setApkName(patchFileName)
                        .setApkSignature(patchFileSign).build();
                PatchManager.getInstance().decryptedPatch(tiActivity, packageInfo);
                // Recorded only after decryptedPatch returns normally, so a patch that throws is
                // attempted again on the next download.
                tiActivity.getAppContext().setAttribute("loaded_patch_signature", patchFileSign);
            }
        } catch (Exception e) {
        }
    }
}
