/*
 * Hosts one fragment in a single container, launches fragment screens through intents from
 * PrisaliaActivity.intentForFragment, and runs a loading dialog whose show and hide requests are
 * posted as messages to tHandler. A hide is delayed by one second and a later show removes it, so
 * quick hide-then-show calls keep a dialog up. Calling finish sets a flag that stops later show
 * requests, drops queued messages and dismisses a showing dialog. A result for the login request
 * code replays a stored fragment launch.
 */
package com.prisalia.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.prisalia.R;
import com.prisalia.customview.LoadingDialog;
import com.prisalia.utils.SystemUtil;

import java.util.Locale;

public abstract class DoActivity extends TopActivity implements FormInterface {
    public static final String EXTRA_SHOW_BACK = "EXTRA_SHOW_BACK";
	private LoadingDialog loadingDialog;
	
	/**
	 * Message codes for tHandler; each show request removes a pending hide by this code.
	 */
	private final int HANDLE_HIDE_LOADING_DIALOG = 100;
	private final int HANDLE_SHOW_LOADING_DIALOG = 101;
	private final int HANDLE_SHOW_CANCEL_LOADING_DIALOG = 102;
    private final int REQUEST_MEMBER_LOGIN_FOR_STARACTIVITY = 4097;
    /**
     * Fragment class and extras waiting on an OK result for REQUEST_MEMBER_LOGIN_FOR_STARACTIVITY;
     * both are cleared once launched.
     */
    Class mWaitStarFragment;
    Bundle mWaitStarFragmentBundler;
	/**
	 * Read by the handler when it builds the cancelable dialog, so if two requests queue before it
	 * runs, the later listener is used for both.
	 */
	DialogInterface.OnCancelListener onCancelListener;
	/**
	 * Set by finish and never reset.
	 */
	boolean finishing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.prisalia_action_bar_activity);
	}

	@Override
	protected void onResume() {
		super.onResume();
		SystemUtil.changeResourceLocale( getResources(), Locale.CHINA);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

    @Override
    public void finish() {
        // Queued messages are removed so that a pending show cannot build a dialog after
        // finishing.
        super.finish();
		finishing = true;

		if(tHandler != null) {
			tHandler.removeMessages(HANDLE_HIDE_LOADING_DIALOG);
			tHandler.removeMessages(HANDLE_SHOW_CANCEL_LOADING_DIALOG);
			tHandler.removeMessages(HANDLE_SHOW_LOADING_DIALOG);
			tHandler.removeMessages(REQUEST_MEMBER_LOGIN_FOR_STARACTIVITY);

			if (loadingDialog != null && loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
		}
    }

    protected void startActivity(Class fragmentClazz) {
		this.startActivity(fragmentClazz, new Bundle());
	}

	protected void startActivity(Class fragmentClazz, Bundle extras) {
		// The given extras are added to the intent built for the fragment class.
		startActivity(PrisaliaActivity.intentForFragment(this, fragmentClazz).putExtras(extras));
	}

    protected void startActivityForResult(Class fragmentClazz, Bundle extras, int requestCode) {
        startActivityForResult(PrisaliaActivity.intentForFragment(this, fragmentClazz).putExtras(extras), requestCode);
    }

    protected void startActivityForResult(Class fragmentClazz, int requestCode) {
        this.startActivityForResult(fragmentClazz, new Bundle(), requestCode);
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, or no stored fragment, goes to the superclass. The stored launch is
        // cleared so a second OK result does not start it again.
        if(resultCode == RESULT_OK && requestCode == REQUEST_MEMBER_LOGIN_FOR_STARACTIVITY && mWaitStarFragment != null){
            startActivity(mWaitStarFragment, mWaitStarFragmentBundler);
            mWaitStarFragment = null;
            mWaitStarFragmentBundler = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
	}
	
	public Fragment getCurrentFragment() {
		// Null until a fragment has been placed in the container.
		return getSupportFragmentManager().findFragmentById(R.id.do_activity_fragment);
	}
	
	public DoActionBar getDoActionBar() {
		Fragment fragment = getCurrentFragment(); 
		return (fragment != null && fragment instanceof DoFragment) ? ((DoFragment)fragment).getActionBar() : null;
	}

	public void setMainFragment(DoFragment fragment) {
		setMainFragment(fragment, 0, 0);
	}
	public void setMainFragment(DoFragment fragment, int enter, int exit) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Animations apply only when both ids are nonzero; an enter id with exit 0 gives no
		// animation.
		if(enter != 0 && exit != 0)
			transaction.setCustomAnimations(enter, exit);
		transaction.replace(R.id.do_activity_fragment, fragment);
		// Allows the replace after state has been saved, though the change may then be lost when
		// the activity is restored.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
    	}
    	return super.onKeyDown(keyCode, event);
	} 

	@Override
	public void taskResult(String taskCode) {
	}
	
	@Override
	public void showLoadingDialog() {
		if (finishing) return;
		// Cancels a hide posted within the last second so it cannot close the dialog about to
		// show.
		tHandler.removeMessages(HANDLE_HIDE_LOADING_DIALOG);
		tHandler.sendEmptyMessage(HANDLE_SHOW_LOADING_DIALOG);
	}

	@Override
	public void showCancelableLoadingDialog(DialogInterface.OnCancelListener onCancelListener) {
		if (finishing) return;
		this.onCancelListener = onCancelListener;
		tHandler.removeMessages(HANDLE_HIDE_LOADING_DIALOG);
		tHandler.sendEmptyMessage(HANDLE_SHOW_CANCEL_LOADING_DIALOG);
	}

	@Override
	public void hideLoadingDialog() {
		// The dismiss fires one second later; a show request made before then cancels it.
		tHandler.sendEmptyMessageDelayed(HANDLE_HIDE_LOADING_DIALOG, 1000);
	}
	
	
	private Handler tHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// Runs on the looper of the thread that constructed the activity, since the Handler is
			// built in a field initializer with no looper given.
			switch (msg.what) {
			case HANDLE_HIDE_LOADING_DIALOG:
				if (loadingDialog != null)
					loadingDialog.dismiss();
				break;
				
			case HANDLE_SHOW_LOADING_DIALOG:
				// A dialog already showing is dismissed; a new one takes its place in loadingDialog.
				if(loadingDialog == null || loadingDialog.isShowing()){
					if (loadingDialog != null)
						loadingDialog.dismiss();
					loadingDialog = new LoadingDialog(DoActivity.this);
				}
				
				// A dialog that exists but is hidden is reused here; cancelling is turned off
				// after showing.
				loadingDialog.show();
				loadingDialog.setCancelable(false);
				break;
			case HANDLE_SHOW_CANCEL_LOADING_DIALOG:
				if (loadingDialog != null && loadingDialog.isShowing()){
					loadingDialog.dismiss();
				}

				// Unlike the plain show path, this path always builds a new dialog so the current
				// listener is attached.
				loadingDialog = new LoadingDialog(DoActivity.this);
				loadingDialog.setOnCancelListener(onCancelListener);
				loadingDialog.show();
				loadingDialog.setCancelable(true);
				break;
			default:
				break;
			}			
		}
	};
	
	@Override
	public void hideLoadingDialog_mt() {
		// Dismisses at once on the calling thread, with no delay, and leaves queued messages in
		// place.
		if(loadingDialog != null)
			loadingDialog.dismiss();
	}

	@Override
	public Context getContext() {
		return this;
	}


}
