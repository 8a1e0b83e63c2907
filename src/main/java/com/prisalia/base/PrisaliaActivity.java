package com.prisalia.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

/**
 * The one activity of the SDK: it shows the DoFragment named in its intent. The screens start
 * each other with the activity's startActivityForResult and ask for permissions on the activity,
 * so results, key presses and focus changes are passed on to the fragment shown.
 */
public class PrisaliaActivity extends DoActivity {

    public static final String EXTRA_FRAGMENT = "EXTRA_FRAGMENT";

    /**
     * An intent that opens the screen fragmentClazz, with its back button shown.
     */
    public static Intent intentForFragment(Context context, Class fragmentClazz) {
        return new Intent(context, PrisaliaActivity.class)
                .putExtra(EXTRA_FRAGMENT, fragmentClazz.getName())
                .putExtra(EXTRA_SHOW_BACK, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMainFragment((DoFragment) Fragment.instantiate(this, getIntent().getStringExtra(EXTRA_FRAGMENT)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of requests a fragment made itself carry its index in the high bits and have
        // already reached it.
        Fragment fragment = getCurrentFragment();
        if ((requestCode >> 16) == 0 && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment fragment = getCurrentFragment();
        if ((requestCode >> 16) == 0 && fragment != null) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof DoFragment && ((DoFragment) fragment).onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof DoFragment) {
            ((DoFragment) fragment).onWindowFocusChanged(hasFocus);
        }
    }
}
