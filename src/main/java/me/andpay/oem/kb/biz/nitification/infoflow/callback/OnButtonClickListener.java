package me.andpay.oem.kb.biz.nitification.infoflow.callback;

import me.andpay.ac.term.api.ifs.model.BizAction;

/**
 * Taps on an info flow card: on one of its buttons, or on its main area.
 */
public interface OnButtonClickListener {

    /**
     * A button was tapped; bizAction is the button's action.
     */
    void onButtonClicked(BizAction bizAction);

    /**
     * The card's main area was tapped; bizAction is the card's main action, null when it has none.
     */
    void onMainClicked(BizAction bizAction);
}
