package me.andpay.oem.kb.biz.scm.callback;

/**
 * Result of /scm/refereeAction.action bindReferrer.
 */
public interface ReferrerCallback {

    void bindSuccess();

    void bindFailed(String errorMessage);
}
