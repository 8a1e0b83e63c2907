package com.prisalia.base;

import android.os.Message;

/**
 * Base of the SDK's screens, which queue no messages of their own through call().
 */
public abstract class BaseDoFragment extends DoFragment {

    @Override
    public void ui(int what, Message msg) {
    }
}
