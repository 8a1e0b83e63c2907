/*
 * Lets any View be used where a RefreshHeader is expected by handing it straight to the
 * InternalAbstract constructor; the class adds no members of its own.
 */
package me.andpay.ma.lib.ui.refresh.impl;

import android.annotation.SuppressLint;
import android.view.View;

import me.andpay.ma.lib.ui.refresh.api.RefreshHeader;
import me.andpay.ma.lib.ui.refresh.internal.InternalAbstract;

/**
 * 用于将任意的View的布局包装成 RefreshHeader
 */
@SuppressLint("ViewConstructor")
public class RefreshHeaderWrapper extends InternalAbstract implements RefreshHeader {

    public RefreshHeaderWrapper(View wrapper) {
        super(wrapper);
    }
}
