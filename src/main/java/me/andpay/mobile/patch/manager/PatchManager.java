package me.andpay.mobile.patch.manager;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import me.andpay.mobile.patch.config.PatchConfig;

/**
 * Takes in a downloaded patch for the next start of the app, where LoadPatchUtil applies it. The
 * patch file (apkName in apkPath) comes as it is; it is accepted when its SHA-256, as upper-case
 * hex without leading zeros, equals apkSignature. It is recorded in the shared preferences named
 * after this class: its path under "&lt;app label&gt;-&lt;appVersion&gt;" and its signature under
 * its path.
 */
public class PatchManager {

    private static final PatchManager INSTANCE = new PatchManager();

    private static final String PATCH_CONFIG = PatchManager.class.getName();

    public static PatchManager getInstance() {
        return INSTANCE;
    }

    /**
     * A patch file that does not match its signature is deleted, and an IOException is thrown.
     */
    public void decryptedPatch(Context context, PatchConfig config) throws IOException, NoSuchAlgorithmException {
        File patchFile = new File(config.getApkPath(), config.getApkName());
        if (!config.getApkSignature().equals(sha256(patchFile))) {
            patchFile.delete();
            throw new IOException("patch does not match its signature: " + patchFile);
        }
        String appLabel = String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        String patchPath = patchFile.getAbsolutePath();
        context.getSharedPreferences(PATCH_CONFIG, Context.MODE_PRIVATE).edit()
                .putString(appLabel + "-" + config.getAppVersion(), patchPath)
                .putString(patchPath, config.getApkSignature())
                .commit();
    }

    private static String sha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        InputStream in = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1;) {
                digest.update(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return new BigInteger(1, digest.digest()).toString(16).toUpperCase();
    }
}
