/*
 * Holds patch settings: load pattern, APK path, name and signature, app code, version and a
 * runtime flag. Instances come only from Builder, whose setters write straight into one
 * PatchConfig created in the Builder constructor. build returns that same object, so calling build
 * twice yields one shared instance, and setters called after build still change it. Nothing is
 * validated, and unset fields stay at 0, null or false.
 */
package me.andpay.mobile.patch.config;

public class PatchConfig {

    private int loadPattern;
    private String apkPath;
    private String apkName;
    private String apkSignature;
    private String appCode;
    private String appVersion;
    private boolean runtime;

    /**
     * Private so only Builder can create instances.
     */
    private PatchConfig() {
    }

    public static final class Builder {
        private PatchConfig patchConfig;

        public Builder() {
            patchConfig = new PatchConfig();
        }

        public Builder setLoadPattern(int loadPattern) {
            patchConfig.loadPattern = loadPattern;
            return this;
        }
        public Builder setApkPath(String apkPath) {
            patchConfig.apkPath = apkPath;
            return this;
        }
        public Builder setApkName(String apkName) {
            patchConfig.apkName = apkName;
            return this;
        }
        public Builder setApkSignature(String apkSignature) {
            patchConfig.apkSignature = apkSignature;
            return this;
        }
        public Builder setRuntime(boolean runtime) {
            patchConfig.runtime = runtime;
            return this;
        }
        public Builder setAppCode(String appCode) {
            patchConfig.appCode = appCode;
            return this;
        }
        /**
         * Named setVersion but fills appVersion, which is read back through getAppVersion.
         */
        public Builder setVersion(String appVersion) {
            patchConfig.appVersion = appVersion;
            return this;
        }
        public PatchConfig build() {
            return patchConfig;
        }

    }

    public int getLoadPattern() {
        return loadPattern;
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getApkName() {
        return apkName;
    }

    public String getApkSignature() {
        return apkSignature;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public boolean isRuntime() {
        return runtime;
    }
}
