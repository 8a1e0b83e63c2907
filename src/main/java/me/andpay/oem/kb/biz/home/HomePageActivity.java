/*
 * Home screen that switches four tab fragments from a bottom bar. Each bar position maps to a
 * fragment class name, and the same name is used as that fragment's tag. Selecting a tab shows or
 * creates the new fragment and hides the old one, so hidden tabs keep their state. On resume, an
 * intent extra can force the "me" tab once. ShareSDK is started in onCreate and stopped in
 * onDestroy.
 */
package me.andpay.oem.kb.biz.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.sharesdk.framework.ShareSDK;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ma.lib.ui.bottombar.BottomBarItem;
import me.andpay.ma.lib.ui.bottombar.BottomBarLayout;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.HomeFragment;
import me.andpay.oem.kb.biz.home.income.IncomeFragment;
import me.andpay.oem.kb.biz.home.me.MeFragment;
import me.andpay.oem.kb.biz.home.share.ShareFragment;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.anno.ScopeDataOperate;
import me.andpay.oem.kb.common.helper.ScopeDataOperateHelper;

import roboguice.inject.ContentView;

/**
 * 首页
 */
@ContentView(R.layout.activity_home_page)
@ScopeDataOperate({"realName", "login"})
public class HomePageActivity extends DhcBaseActivity<HomePagePresenter> {

    public static final String TAG_WEALTHWINDOW = "CfcFragment";
    // Intent extra key whose value, when it equals MeFragment's simple name, makes the next resume
    // open tab 3.
    public static final String FRONT_FRAGMENT_TAG = MeFragment.class.getSimpleName();

    // Index equals bottom-bar position: 0 home, 1 income, 2 share, 3 me. These entries are full
    // class names, so a fragment can be created directly from its tag.
    private List<String> mFragmentList = new ArrayList<>();
    // Tag of the fragment most recently shown by selectBottomItem.
    private String foregroundFragmentTag;

    @BindView(R.id.bottomBar)
    BottomBarLayout mBottomBarLayout;
    @BindView(R.id.content_container)
    FrameLayout mFlContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareSDK.initSDK(this);
        initData();
        initListener();
    }

    @Override
    protected void onResumeProcess() {
        super.onResumeProcess();
        // Scope data is processed on every resume, as declared by the ScopeDataOperate annotation
        // on this class.
        ScopeDataOperateHelper.operateScopeData(this);

        // The extra is removed once read, so a later resume keeps the tab the user chose.
        if (getIntent() != null && getIntent().hasExtra(FRONT_FRAGMENT_TAG)) {
            String frontTag = getIntent().getStringExtra(FRONT_FRAGMENT_TAG);
            getIntent().removeExtra(FRONT_FRAGMENT_TAG);

            if (MeFragment.class.getSimpleName().equals(frontTag)) {
                changeFragment(mBottomBarLayout.getCurrentItem(), 3);
                mBottomBarLayout.setCurrentItem(3);
            }
        }
    }

    private void initData() {
        mFragmentList.add(HomeFragment.class.getName());
        mFragmentList.add(IncomeFragment.class.getName());
        mFragmentList.add(ShareFragment.class.getName());
        mFragmentList.add(MeFragment.class.getName());

        // The first selection passes -1 as the previous position, so tab 0 is shown and nothing is
        // hidden.
        changeFragment(0);
    }

    private void initListener() {
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                changeFragment(previousPosition, currentPosition);
            }
        });
    }

    private void changeFragment(int previousPosition, int currentPosition) {

        // Reselecting the current tab does nothing. Otherwise the new tab is shown before the old
        // one is hidden; for example, going from 0 to 2 shows ShareFragment and then hides
        // HomeFragment.
        if (previousPosition != currentPosition) {
            selectBottomItem(currentPosition);
            // A negative position means no tab was selected before.
            if (previousPosition >= 0) {
                unSelectBottomItem(previousPosition);
            }
        }
    }

    private void changeFragment(int currentPosition) {
        changeFragment(-1, currentPosition);
    }

    private void selectBottomItem(int currentPosition) {
        // An index outside 0-3 would throw here, because the list holds exactly four tags.
        String tag = mFragmentList.get(currentPosition);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            // The fragment is built by reflection from the class name stored as its tag.
            fragment = Fragment.instantiate(getApplicationContext(), tag);
            transaction.add(R.id.content_container, fragment, tag);
            transaction.setTransition(4096);
        } else {
            //如果由于内存不足fragment 已经 detach了，则需要重新attach
            if (fragment.isDetached()) {
                // A detached fragment has lost its view, so it is reattached to rebuild it rather
                // than shown.
                transaction.attach(fragment);
            } else {
                transaction.show(fragment);
            }
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity has saved
        // its state. If that state is later restored, the switch is lost.
        transaction.commitAllowingStateLoss();
        foregroundFragmentTag = tag;
    }

    private void unSelectBottomItem(int previousPosition) {
        String tag = mFragmentList.get(previousPosition);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            // Hiding keeps the fragment attached, so its state survives until the tab is selected
            // again.
            transaction.hide(fragment);
        }
        transaction.commitAllowingStateLoss();
    }

    // Empty override, so this screen keeps the default status bar and applies none of the base
    // class's status-bar setup.
    @Override
    protected void setStatusBar() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the initSDK call in onCreate.
        ShareSDK.stopSDK(this);
    }
}
