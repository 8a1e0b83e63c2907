package me.andpay.ac.term.api.patch;

import java.io.Serializable;

/**
 * One published patch: its file name, its signature (the SHA-256 of the file as upper-case hex
 * without leading zeros) and the URL to download the file from.
 */
public class AppPatch implements Serializable {

    private static final long serialVersionUID = 1L;

    private String patchName;

    private String patchSign;

    private String patchUrl;

    public String getPatchName() {
        return patchName;
    }

    public void setPatchName(String patchName) {
        this.patchName = patchName;
    }

    public String getPatchSign() {
        return patchSign;
    }

    public void setPatchSign(String patchSign) {
        this.patchSign = patchSign;
    }

    public String getPatchUrl() {
        return patchUrl;
    }

    public void setPatchUrl(String patchUrl) {
        this.patchUrl = patchUrl;
    }
}
