package me.andpay.oem.kb.biz.loan.callback;

import java.util.Map;

/**
 * Answer of ZmxyAction.generateParams: the user has authorised already, or the parameters to
 * authorise with, or why neither could be had.
 */
public interface GenerateParamsCallback {

    void generateSuccess(Map<String, String> params);

    void generateFailed(String errorMsg);

    void hasAuthed();
}
