package me.andpay.oem.kb.biz.nitification.infoflow.callback;

import java.util.List;

import me.andpay.oem.kb.dao.model.FlowInfoCard;

/**
 * Answers an info flow load (InfoFlowAction), on the main thread.
 */
public interface QueryInfoFlowCallback {

    /**
     * The cards to show, newest first; empty when there are none.
     */
    void onInfoFlowLoaded(List<FlowInfoCard> flowInfoCards);

    void onInfoFlowNotAvailable(Exception e);
}
