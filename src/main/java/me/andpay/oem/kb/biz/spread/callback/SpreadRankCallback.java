package me.andpay.oem.kb.biz.spread.callback;

import me.andpay.ac.term.api.extend.SummaryInfo;
import me.andpay.ac.term.api.mbs.model.MemberInfoVo;

/**
 * Results of the /spread/spreadRank.action requests: the user's membership and referral totals.
 */
public interface SpreadRankCallback {

    void getRankSuccess(MemberInfoVo memberInfoVo);

    void getRankFailed(Exception e);

    void getSummaryReferrerSuccess(SummaryInfo summaryInfo);

    void getSummaryReferrerFailed(Exception e);
}
