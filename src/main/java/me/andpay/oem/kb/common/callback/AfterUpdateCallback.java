package me.andpay.oem.kb.common.callback;

/**
 * This interface is used to deal with something after cancel update or without update app version.
 */
public interface AfterUpdateCallback {

    /**
     * Called when the user cancels an update or none is available.
     */
    void processAfterCancelUpdateOrNoUpdate();
}
