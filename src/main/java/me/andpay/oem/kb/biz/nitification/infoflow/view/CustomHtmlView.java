package me.andpay.oem.kb.biz.nitification.infoflow.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import me.andpay.ac.term.api.ifs.model.FormatData;
import me.andpay.ti.util.CollectionUtil;

/**
 * An info flow card of the rich text template: like CustomFlowCard, but its body is the HTML text
 * of the first formatData value, with no separate subject.
 */
public class CustomHtmlView extends CustomFlowCard {

    public CustomHtmlView(Context context) {
        this(context, null);
    }

    public CustomHtmlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void bindContent(List<FormatData> formatData) {
        String html = CollectionUtil.isEmpty(formatData) || formatData.get(0) == null ? null
                : formatData.get(0).getValue();
        getSubjectView().setVisibility(View.GONE);
        getContentView().setText(html == null ? "" : Html.fromHtml(html));
        getContentView().setVisibility(html == null ? View.GONE : View.VISIBLE);
    }
}
