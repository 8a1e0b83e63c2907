/*
 * The card view inflates its layout into itself once, keeps the child views in final fields, and
 * is refilled with fillViewData for each FlowInfoCard. fillViewData stores the card, writes the
 * time, then calls the overridable bindContent (CustomHtmlView replaces it) and rebuilds the
 * button row. Both kinds of click handler read the stored card and listener when tapped, so
 * setOnButtonClickListener may come before or after filling.
 */
package me.andpay.oem.kb.biz.nitification.infoflow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import me.andpay.ac.term.api.ifs.model.BizAction;
import me.andpay.ac.term.api.ifs.model.FormatData;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.nitification.infoflow.callback.OnButtonClickListener;
import me.andpay.oem.kb.biz.nitification.infoflow.helper.FlowInfoCardConvertor;
import me.andpay.oem.kb.dao.model.FlowInfoCard;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.DateUtil;

/**
 * An info flow card of the vertical text template: the update time above a card holding the
 * subject (the first formatData value), the content lines (the other values) and a row of buttons
 * (the BUTTON actions). A tap on the card body reports its main action, a tap on a button that
 * button's action.
 */
public class CustomFlowCard extends LinearLayout {

    private final TextView mTimeTv;
    private final View mMainLayout;
    private final TextView mSubjectTv;
    private final TextView mContentTv;
    private final LinearLayout mButtonsLayout;

    /**
     * This stays null until fillViewData is first called, so a tap before then reports a null main
     * action.
     */
    private FlowInfoCard mFlowInfoCard;
    private OnButtonClickListener mOnButtonClickListener;

    public CustomFlowCard(Context context) {
        this(context, null);
    }

    public CustomFlowCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is attached to this view, so its children sit directly in this vertical
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.dhc_flow_card_view, this, true);
        mTimeTv = (TextView) findViewById(R.id.tv_flow_card_time);
        mMainLayout = findViewById(R.id.layout_flow_card_main);
        mSubjectTv = (TextView) findViewById(R.id.tv_flow_card_subject);
        mContentTv = (TextView) findViewById(R.id.tv_flow_card_content);
        mButtonsLayout = (LinearLayout) findViewById(R.id.layout_flow_card_buttons);

        // Reads the card and listener at tap time, so a recycled view reports its current card.
        mMainLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnButtonClickListener != null) {
                    // getMainAction gives null for a missing card or a card with no MAIN action,
                    // so listeners must accept null.
                    mOnButtonClickListener.onMainClicked(FlowInfoCardConvertor.getMainAction(mFlowInfoCard));
                }
                // This runs after the listener, with this inner listener, the method name and the
                // tapped view as arguments.
                AopProcessCenter.proceed(this, "onClick", new Object[]{view});
            }
        });
    }

    public void fillViewData(FlowInfoCard flowInfoCard) {
        mFlowInfoCard = flowInfoCard;
        // A missing update time leaves the time text empty instead of reaching the formatter.
        mTimeTv.setText(flowInfoCard.getUpdateTime() == null ? ""
                : DateUtil.format("yyyy-MM-dd HH:mm", flowInfoCard.getUpdateTime()));
        bindContent(flowInfoCard.getFormatData());
        // getButtonActions never returns null (it gives an empty list instead), so bindButtons can
        // call isEmpty directly.
        bindButtons(FlowInfoCardConvertor.getButtonActions(flowInfoCard));
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    protected TextView getSubjectView() {
        return mSubjectTv;
    }

    protected TextView getContentView() {
        return mContentTv;
    }

    /**
     * The first value is the subject, the others are the content, one per line.
     */
    protected void bindContent(List<FormatData> formatData) {
        String subject = null;
        StringBuilder content = new StringBuilder();
        if (CollectionUtil.isNotEmpty(formatData)) {
            // For example, values Hi, null, a, b give subject Hi and content a and b on two lines,
            // while a null first entry gives no subject at all.
            subject = formatData.get(0) == null ? null : formatData.get(0).getValue();
            for (int i = 1; i < formatData.size(); i++) {
                FormatData data = formatData.get(i);
                if (data == null || data.getValue() == null) {
                    continue;
                }
                // Newlines go only between kept values, never before the first or after the last.
                if (content.length() > 0) {
                    content.append('\n');
                }
                content.append(data.getValue());
            }
        }
        mSubjectTv.setText(subject);
        // Only null hides the subject; an empty string keeps it visible.
        mSubjectTv.setVisibility(subject == null ? GONE : VISIBLE);
        mContentTv.setText(content);
        mContentTv.setVisibility(content.length() == 0 ? GONE : VISIBLE);
    }

    private void bindButtons(List<BizAction> buttons) {
        // This clears the buttons of the card shown before, since the same view is refilled and
        // would otherwise pile them up.
        mButtonsLayout.removeAllViews();
        mButtonsLayout.setVisibility(buttons.isEmpty() ? GONE : VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final BizAction action : buttons) {
            // Inflating with the row as parent but not attached gives the button LinearLayout
            // params, which the cast below needs.
            TextView button = (TextView) inflater.inflate(R.layout.dhc_flow_card_button, mButtonsLayout, false);
            button.setText(action.getActionName());
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnButtonClickListener != null) {
                        // Each button's listener holds its own action, fixed when the row is
                        // built.
                        mOnButtonClickListener.onButtonClicked(action);
                    }
                    AopProcessCenter.proceed(this, "onClick", new Object[]{view});
                }
            });
            // The buttons share the row equally.
            LayoutParams params = (LayoutParams) button.getLayoutParams();
            params.weight = 1;
            mButtonsLayout.addView(button, params);
        }
    }
}
