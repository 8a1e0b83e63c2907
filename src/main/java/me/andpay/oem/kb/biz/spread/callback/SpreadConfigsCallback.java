package me.andpay.oem.kb.biz.spread.callback;

import java.util.List;

import me.andpay.ac.term.api.base.BizParaSet;
import me.andpay.ac.term.api.crif.ActivationCodeStoreVo;
import me.andpay.ac.term.api.ecs.model.TermOrderResponse;
import me.andpay.ac.term.api.extend.SummaryDetailInfo;

/**
 * Results of the /spread/spreadConfig.action requests: promotion settings, membership order and
 * payment, activation code and referral details.
 */
public interface SpreadConfigsCallback {

    /** The promotion settings arrived (login or not). */
    void getExtendConfigsSuccess(BizParaSet bizParaSet);

    /**
     * A request other than the settings failed (order, pay notice, activation code); the message
     * is ready to show, and may be null.
     */
    void getExtendConfigsFailed(String errorMsg);

    /** The promotion settings could not be loaded. */
    void getNoDataAvailable(Exception e);

    /** The membership order was placed; the response carries how to pay it. */
    void getPayTokenSuccess(TermOrderResponse termOrderResponse);

    /** The order service refused the membership order (code ECS.001). */
    void getPayTokenFailed(String errorMsg);

    /** The user has become a member. */
    void queryPayResultSuccess();

    /** The user is not (yet) a member, or the query failed. */
    void queryPayResultFailed();

    void getActiveCodeSuccess(ActivationCodeStoreVo activationCodeStoreVo);

    void getSpreadDetailSuccess(List<SummaryDetailInfo> summaryDetailInfos);

    void getSpreadDetailFailed(Exception e);
}
