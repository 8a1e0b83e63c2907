package com.prisalia.base;

import android.support.v4.app.FragmentActivity;

/**
 * Root of the SDK's activities: a FragmentActivity, whose fragments are the SDK's screens.
 */
public abstract class TopActivity extends FragmentActivity {
}
