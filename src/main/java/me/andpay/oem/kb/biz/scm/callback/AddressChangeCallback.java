package me.andpay.oem.kb.biz.scm.callback;

/**
 * Result of /scm/addressChange.action changeAddress (the business address change).
 */
public interface AddressChangeCallback {

    void changeSuccess();

    /**
     * @param errorMessage the server's message, or the text made from a network or system error
     */
    void changeFailed(String errorMessage);
}
