package me.andpay.oem.kb.biz.loan.callback;

import me.andpay.ac.term.api.xds.zmxy.ZMXYResponse;

/**
 * Answer of ZmxyAction.queryScore: the response carrying the score, or why there is none.
 */
public interface QueryScoreCallback {

    void querySuccess(ZMXYResponse zmxyResponse);

    void queryFailed(String errorMsg);
}
