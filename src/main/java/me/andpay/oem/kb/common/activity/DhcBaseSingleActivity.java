package me.andpay.oem.kb.common.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import me.andpay.oem.kb.R;

/**
 * A screen that only hosts one fragment. Subclasses carry
 * {@code @ContentView(R.layout.dhc_activity_single_fragment)} and give the fragment in
 * createFragment; it is added once, and a fragment restored by the system is kept.
 */
public abstract class DhcBaseSingleActivity extends DhcBaseActivity {

    protected abstract Fragment createFragment();

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.single_fragment_container) == null) {
            fragmentManager.beginTransaction()
                    .add(R.id.single_fragment_container, createFragment())
                    .commit();
        }
    }
}
