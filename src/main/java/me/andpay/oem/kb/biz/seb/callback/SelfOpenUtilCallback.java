/*
 * Declares the results of the opening flow's look-ups: ID number checks, bank lists and their
 * short names and icons, CNAPS codes, T0 and D0 settlement parameters, and card parsing, plus the
 * result of updating an invitation. Each successful request has its own method, which takes the
 * server's result as an object, a list or a pair of strings. A failure instead calls
 * serverSystemError or networkError with the message.
 */
package me.andpay.oem.kb.biz.seb.callback;

import java.util.List;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ac.term.api.open.ApplyPartyResponse;
import me.andpay.ac.term.api.open.CnapsCode;
import me.andpay.ac.term.api.open.D0StlOpenParas;
import me.andpay.ac.term.api.open.T0StlOpenParas;

/**
 * Results of /seb/selfOpenUtil.action (identity, bank and settlement look-ups) and of
 * /seb/selfOpenParty.action updateInvitation.
 */
public interface SelfOpenUtilCallback {

    void verifyIdCardNoResult(VerificationResult verificationResult);

    void getSettleBankListSuccess(List<BankInfo> bankInfoList);

    void getBankSimpleNameAndIcon(List<BankInfo> bankInfos);

    void queryCnapsCodesSuccess(List<CnapsCode> cnapsCodeList);

    void getT0ParametersSuccess(T0StlOpenParas t0StlOpenParas);

    void getD0ParametersSuccess(D0StlOpenParas d0StlOpenParas);

    /**
     * Each string holds "issuerId:bankName," entries.
     */
    void getFastSettleBankStr(String personalSettleBankStr, String corporateSettleBankStr);

    void parseSuccess(CardInfo cardInfo);

    void serverSystemError(String errorMsg);

    void networkError(String errorMsg);

    void updateInvitationSuccess(ApplyPartyResponse response);
}
