package me.andpay.oem.kb.cmview.getter;

import android.view.View;

import me.andpay.mobile.baseui.TiCleanableEditText;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.form.android.WidgetValueGetter;

/**
 * Reads a TiCleanableEditText for form binding the way DataBindSupport reads a TextView: its text,
 * or null when that is blank.
 */
public class CleanableEditTextValueGetter implements WidgetValueGetter {

    @Override
    public Object getValue(View widget) {
        String text = ((TiCleanableEditText) widget).getText().toString();
        return StringUtil.isBlank(text) ? null : text;
    }
}
