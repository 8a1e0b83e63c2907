package me.andpay.mobile.baseui;

/**
 * Told by TiCleanableEditText when the field gains or loses focus, after the field has shown or
 * hidden its clear icon.
 */
public interface TiCleanableEditFocusListener {

    void onFocusChange(boolean hasFocus);
}
