package me.andpay.oem.kb.biz.seb.callback;

import me.andpay.ac.term.api.open.QuickCertResp;

/**
 * Results of /seb/selfOpenParty.action getQuickCert and confirmQuickCert.
 */
public interface GetQuickCertCallback {

    void getSuccess(QuickCertResp resp);

    void getFailed(String errorMsg);
}
