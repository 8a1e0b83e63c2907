package me.andpay.timobileframework.mvc.form.android;

import android.view.View;

/**
 * Reads the value of one kind of widget for a form.
 */
public interface WidgetValueGetter {

	Object getValue(View widget);
}
