/*
 * decryptSuccess carries the decrypted response; decryptFailed carries an error message.
 */
package me.andpay.oem.kb.biz.loan.callback;

import me.andpay.ac.term.api.xds.zmxy.ZMXYResponse;

/**
 * Answer of ZmxyAction.decryptAndVerifySign.
 */
public interface DecryptCallback {

    void decryptSuccess(ZMXYResponse zmxyResponse);

    void decryptFailed(String errorMsg);
}
