package me.andpay.oem.kb.common.constant;

/**
 * Names of attributes kept in the app context (context 1).
 */
public interface RuntimeAttrNames {

    /**
     * Attributes that survive a logout: the device description made once at start-up (the next
     * login sends it), and the signature of the patch already loaded into this process.
     */
    String[] RETAIN_ATTRS_LOGOUT = new String[]{"device_info", "loaded_patch_signature"};
}
