/*
 * A base fragment that wraps a subclass's content in a DoActionBar view, sends back navigation to
 * the host activity and routes work through two main-looper-style handlers. Subclasses set
 * rootView inside init. onCreateView then places rootView in the action bar's container and
 * returns the action bar as the fragment's view. Messages posted with call() are tracked in a list
 * and delivered to the abstract ui() method. A second handler orders show and hide requests for a
 * LoadingDialog, using the mProgressIsShow flag. Static helpers size views against the display
 * width, and extra getters read values from the host activity's intent.
 */
package com.prisalia.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.prisalia.customview.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Subclasses must implement init, which has to assign rootView, and ui, which receives every
 * message posted through call().
 */
public abstract class DoFragment extends Fragment implements FormInterface,
		View.OnClickListener {
	/**
	 * Request code that onActivityResult matches, together with a non-null mWaitStarFragment,
	 * before it launches the waiting fragment.
	 */
	private final int REQUEST_MEMBER_LOGIN_FOR_STARACTIVITY = 0x1001;
	/**
	 * Message codes handled by tHandler; onDestroy removes all three so a queued show or hide
	 * cannot run after destruction.
	 */
	private final int HANDLE_HIDE_LOADING_DIALOG = 100;
	private final int HANDLE_SHOW_LOADING_DIALOG = 101;
	private final int HANDLE_SHOW_CANCEL_LOADING_DIALOG = 102;
	/**
	 * Fragment class and bundle held until a login result arrives; onActivityResult launches them
	 * once and then clears both.
	 */
	Class mWaitStarFragment;
	Bundle mWaitStarFragmentBundler;
	// 是否显示ActionbarBack
	private boolean showBackButton;
	public DoActionBar mActionBar;
	public FragmentActivity mActivity;
	/**
	 * Because onCreateView calls init only while this is null, a recreated view reuses the same
	 * rootView instead of inflating again.
	 */
	public View rootView;// 放入此view中的子控件会被放到ActionBar的ContentView中
	// progress dialog
	private LoadingDialog loadingDialog;
	// 标识是否显示过progressdialog
	boolean mProgressIsShow = false;
	/**
	 * Kept here because the cancelable-show request is queued as an empty message, which carries
	 * no listener.
	 */
	DialogInterface.OnCancelListener onCancelListener;
	/**
	 * Set in onDestroy; the queued show methods return early once it is true.
	 */
	boolean finishing = false;
	/**
	 * Messages sent by call() that have not yet been delivered; onDestroy cancels pending
	 * deliveries by their what codes.
	 */
	List<Message> mHandlerMessages = new LinkedList<Message>();
	private final Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Removing the message first keeps the list limited to undelivered messages, even if
			// ui() posts new ones.
			mHandlerMessages.remove(msg);
			ui(msg.what, msg);
		}
	};
	private Handler tHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case HANDLE_HIDE_LOADING_DIALOG:
				hideLoadingDialog_mt();
				break;
			// Any visible dialog is replaced, and a new non-cancelable one is created only if no
			// hide came in while this message waited.
			case HANDLE_SHOW_LOADING_DIALOG:
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				if (mProgressIsShow) {
					loadingDialog = new LoadingDialog(mActivity);
					loadingDialog.show();
					if (loadingDialog != null) {
						loadingDialog.setCancelable(false);
					}
				}
				break;
			case HANDLE_SHOW_CANCEL_LOADING_DIALOG:
				if (mProgressIsShow) {
					showCancelableLoadingDialog_mt(onCancelListener);
				}
				break;

			default:
				break;
			}
		}

	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// mActivity is fetched only when unset, so a value assigned earlier is kept.
		if (mActivity == null) {
			mActivity = getActivity();
		}
		// The action bar is built once per instance; a later onCreate on the same instance reuses
		// it and its back handler.
		if (mActionBar == null) {
			mActionBar = new DoActionBar(mActivity);
			// 获取SHOW BACK的值，先从arguments中取，再由intent中的值覆盖
			if (getArguments() != null) {
				showBackButton = getArguments().getBoolean(
						"EXTRA_SHOW_BACK", false);
			}

			// The intent extra wins over the argument. Example: arguments true and no intent extra
			// keeps true as the default, while an intent extra of false gives false.
			showBackButton = mActivity.getIntent().getBooleanExtra(
					"EXTRA_SHOW_BACK", showBackButton);

			mActionBar.setShowBackButton(showBackButton);
			mActionBar
					.setActionBarHandler(new DoActionBar.ActionBarHandler() {
						@Override
						public void back() {
							DoFragment.this.back();
						}
					});

		}
	}

	/**
	 * The default back action finishes the host activity. It is reached from the action bar's back
	 * handler and from onKeyDown.
	 */
	protected void back() {
		mActivity.finish();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		finishing = true;
		// removeMessages drops every queued message with a given what, so each code used by call()
		// is cleared however many times it was posted.
		if (tHandler != null) {
			tHandler.removeMessages(HANDLE_HIDE_LOADING_DIALOG);
			tHandler.removeMessages(HANDLE_SHOW_CANCEL_LOADING_DIALOG);
			tHandler.removeMessages(HANDLE_SHOW_LOADING_DIALOG);
			tHandler.removeMessages(REQUEST_MEMBER_LOGIN_FOR_STARACTIVITY);
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
			for (Message message : mHandlerMessages) {
				mHandler.removeMessages(message.what);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A view cannot have two parents, so the reused action bar is detached from its old
		// container before it is returned again.
		if (mActionBar != null) {
			if (mActionBar.getParent() != null) {
				((ViewGroup) mActionBar.getParent()).removeView(mActionBar);
			}
		}
		// mActionBar is dereferenced here without a check and depends on onCreate having built it.
		mActionBar.setShowBackButton(showBackButton);
		if (rootView == null) {
			init(inflater, container, savedInstanceState);
			mActionBar.getContainerView().addView(rootView);
		}
		return mActionBar;
	}

	public DoFragment() {
		super();
	}

	public abstract void init(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	/**
	 * Searches only inside rootView, so it works only after init has assigned it.
	 */
	@SuppressWarnings("static-access")
	public View findViewById(int resId) {
		return rootView.findViewById(resId);
	}

	/********************************************
	 * 启动另一个Fragment
	 *******************************************/
	public void startActivity(Class clazz) {
		// Passes an empty bundle so the two-argument overload always has extras to merge.
		startActivity(clazz, new Bundle());
	}

	public void startActivity(Class clazz, Bundle bundle) {
		// PrisaliaActivity.intentForFragment builds the intent for the given fragment class, and
		// the bundle is added as intent extras.
		Intent intent = PrisaliaActivity.intentForFragment(mActivity, clazz).putExtras(bundle);
		startActivity(intent);
	}

	public void startActivityForResult(Class clazz, Bundle bundle,
			int requestCode) {
		Intent mIntent = PrisaliaActivity.intentForFragment(
				mActivity, clazz);
				Intent intent = mIntent.putExtras(bundle);
		startActivityForResult(intent, requestCode);
	}

	public void startActivityForResult(Class clazz, int requestCode) {
		startActivityForResult(clazz, new Bundle(), requestCode);
	}

	/********************************************
	 * 从bundle里面获取指定index的值
	 *******************************************/
	public String getExtraStringFromBundle(String index) {
		// Reads from the host activity's intent, not the fragment arguments. It returns "" only
		// when there is no intent; otherwise Bundle.getString gives null for a missing key.
		String res = "";
		Intent nIntent = mActivity.getIntent();
		if (nIntent == null) {
		} else {
			Bundle nBundle = nIntent.getExtras();
			res = nBundle.getString(index);
		}
		return res;
	}

	public double getExtraDoubleFromBundle(String index) {
		// As with the other numeric getters, the default is 0 both when there is no intent and
		// when the key is missing.
		double res = 0;
		Intent nIntent = mActivity.getIntent();
		if (nIntent == null) {
		} else {
			Bundle nBundle = nIntent.getExtras();
			res = nBundle.getDouble(index);
		}
		return res;
	}

	public int getExtraIntFromBundle(String index) {
		int res = 0;
		Intent nIntent = mActivity.getIntent();
		if (nIntent == null) {
		} else {
			Bundle nBundle = nIntent.getExtras();
			res = nBundle.getInt(index);
		}
		return res;
	}

	public long getExtraLongFromBundle(String index) {
		long res = 0;
		Intent nIntent = mActivity.getIntent();
		if (nIntent == null) {
		} else {
			Bundle nBundle = nIntent.getExtras();
			res = nBundle.getLong(index);
		}
		return res;
	}

	public boolean getExtraBooleanFromBundle(String index) {
		boolean res = false;
		Intent nIntent = mActivity.getIntent();
		if (nIntent == null) {
		} else {
			Bundle nBundle = nIntent.getExtras();
			res = nBundle.getBoolean(index, false);
		}
		return res;
	}

	public List<String> getExtraStringListFromBundle(String index) {
		// An empty list is returned only when there is no intent; a missing key yields null from
		// getStringArrayList.
		ArrayList<String> res = null;
		Intent nIntent = mActivity.getIntent();
		if (nIntent == null) {
			res = new ArrayList<String>();
		} else {
			Bundle nBundle = nIntent.getExtras();
			res = nBundle.getStringArrayList(index);
		}
		return res;
	}

	public Serializable getExtraSerializableFromBundle(String index) {
		Serializable res = null;
		Intent nIntent = mActivity.getIntent();
		if (nIntent == null) {
			res = new ArrayList<String>();
		} else {
			Bundle nBundle = nIntent.getExtras();
			res = nBundle.getSerializable(index);
		}
		return res;
	}

	/********************************************
	 * 登录成功返回后启动等待中的Fragment
	 *******************************************/

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A failed or cancelled login leaves the waiting fragment stored, and that result, like
		// any other, goes to the superclass.
		if (resultCode == Activity.RESULT_OK
				&& requestCode == REQUEST_MEMBER_LOGIN_FOR_STARACTIVITY
				&& mWaitStarFragment != null) {
			startActivity(mWaitStarFragment, mWaitStarFragmentBundler);
			mWaitStarFragment = null;
			mWaitStarFragmentBundler = null;
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

	public DoActionBar getActionBar() {
		return mActionBar;
	}

	public LoadingDialog getProgressDialog() {
		return loadingDialog;
	}

	/**
	 * Returns false when no dialog has been created yet.
	 */
	public boolean isDialogShowing() {
		return loadingDialog != null ? loadingDialog.isShowing() : false;
	}

	/**
	 * Ignores savedInstanceState and reuses the activity's inflater.
	 */
	@Override
	public LayoutInflater getLayoutInflater(Bundle savedInstanceState) {
		return getActivity().getLayoutInflater();
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Called on mHandler's thread with the what code set by call() and the same Message object.
	 */
	public abstract void ui(int what, Message msg);

	public final void call(int what) {
		call(what, new Message());
	}

	public final void callDelayed(int what, long mills) {
		call(what, new Message(), mills);
	}

	public final void call(int what, Message msg) {
		call(what, msg, 0);
	}

	/**
	 * The message is recorded before it is sent so onDestroy can cancel it. what is overwritten,
	 * and a delay of 0 delivers on the next pass of the looper.
	 */
	public final void call(int what, Message msg, long mills) {
		mHandlerMessages.add(msg);
		msg.what = what;
		mHandler.sendMessageDelayed(msg, mills);
	}

	@Override
	public void showLoadingDialog() {
		// Removing the pending hide lets a show within the hide's 1000 ms window keep a dialog.
		// For example, hide at t=0 and show at t=500 cancel the dismissal scheduled for t=1000.
		if (finishing) return;
		mProgressIsShow = true;
		tHandler.removeMessages(HANDLE_HIDE_LOADING_DIALOG);
		tHandler.sendEmptyMessage(HANDLE_SHOW_LOADING_DIALOG);
	}

	/**
	 * Acts at once rather than through tHandler, without the finishing check, so it must be called
	 * on the UI thread.
	 */
	public void showLoadingDialogMt() {
		mProgressIsShow = true;
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog = new LoadingDialog(mActivity);
		loadingDialog.show();
		if (loadingDialog != null) {
			loadingDialog.setCancelable(false);
		}

	}

	@Override
	public void showCancelableLoadingDialog(DialogInterface.OnCancelListener onCancelListener) {
		if (finishing) return;
		mProgressIsShow = true;
		this.onCancelListener = onCancelListener;
		tHandler.removeMessages(HANDLE_HIDE_LOADING_DIALOG);
		tHandler.sendEmptyMessage(HANDLE_SHOW_CANCEL_LOADING_DIALOG);
	}

	public void showCancelableLoadingDialog_mt(DialogInterface.OnCancelListener onCancelListener) {

		mProgressIsShow = true;
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		// The listener is attached before show so that cancelling right after display still
		// reaches it.
		loadingDialog = new LoadingDialog(mActivity);
		loadingDialog.setOnCancelListener(onCancelListener);
		loadingDialog.show();
		if (loadingDialog != null) {
			loadingDialog.setCancelable(true);
		}
	}

	@Override
	public void taskResult(String infomation) {

	}

	/**
	 * 关闭dialog 延迟1000ms
	 */
	@Override
	public void hideLoadingDialog() {
		mProgressIsShow = false;
		// The flag is cleared now, but the dialog closes 1000 ms later; a show request made
		// before then cancels it.
		tHandler.sendEmptyMessageDelayed(HANDLE_HIDE_LOADING_DIALOG, 1000);
	}

	@Override
	public void hideLoadingDialog_mt() {
		// Dismisses at once; tHandler's delayed hide message ends here.
		mProgressIsShow = false;
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public Context getContext() {
		return mActivity;
	}

	public void hideKeyboard(View v) {
		InputMethodManager imm = (InputMethodManager) mActivity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Flags 0 request an unconditional hide for the window holding v.
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	public void showKeyboard(View view) {
		InputMethodManager imm = (InputMethodManager) mActivity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The keyboard is requested only when the input method already treats view as its active
		// target.
		if (imm.isActive(view)) {
			imm.showSoftInput(view, 0);
		}
	}

	public MenuInflater getMenuInflater() {
		return getActivity().getMenuInflater();
	}

	/**
	 * Fragment does not dispatch key events itself, so this runs only when a host forwards them.
	 * Back is consumed after back() runs.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 覆写此方法，即可监听本Activity中的返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		}
		return false;
	}

	public boolean dispatchKeyEvent(KeyEvent event) {
		return false;
	}

	/**
	 * Height is display width times ratio divided by 1080, truncated. For a 720 px wide display
	 * and ratio 300, 720*300/1080 gives 200 px. The view must already have layout params.
	 */
	public static void setViewHeight(View view, double ratioOfScreenWidth) {
		WindowManager wm = (WindowManager) view.getContext().getSystemService(
				Context.WINDOW_SERVICE);
		setViewAbsoluteHeight(view, (int) ((wm.getDefaultDisplay().getWidth() * ratioOfScreenWidth) / 1080));
	}

	public static void setViewAbsoluteHeight(View view, int height) {
		ViewGroup.LayoutParams nLayoutParams = view.getLayoutParams();
		nLayoutParams.height = height;
		view.setLayoutParams(nLayoutParams);
	}

	public static void setViewWidth(View view, double ratioOfScreenWidth) {
		ViewGroup.LayoutParams nLayoutParams = view.getLayoutParams();
		WindowManager wm = (WindowManager) view.getContext().getSystemService(
				Context.WINDOW_SERVICE);
		// Same scaling as setViewHeight, applied to the width only.
		nLayoutParams.width = (int) ((wm.getDefaultDisplay().getWidth() * ratioOfScreenWidth) / 1080);
		view.setLayoutParams(nLayoutParams);
	}

	public static void setViewSize(View view, double ratioOfScreenWidthForWidth,
			double ratioOfScreenWidthForHeight) {
		ViewGroup.LayoutParams nLayoutParams = view.getLayoutParams();
		WindowManager wm = (WindowManager) view.getContext().getSystemService(
				Context.WINDOW_SERVICE);
		nLayoutParams.width = (int) ((wm.getDefaultDisplay().getWidth() * ratioOfScreenWidthForWidth) / 1080);
		// Both sides scale from the display width, so equal ratios give a square whatever the
		// display height is.
		nLayoutParams.height = (int) ((wm.getDefaultDisplay().getWidth() * ratioOfScreenWidthForHeight) / 1080);
		view.setLayoutParams(nLayoutParams);
	}

	public static void setViewLayout(View view, double width, double height,
			double top) {
		// The cast requires params that support margins. Only the top margin is scaled; the left,
		// right and bottom margins stay as they were.
		ViewGroup.MarginLayoutParams nLayoutParams = (ViewGroup.MarginLayoutParams) view
				.getLayoutParams();
		WindowManager wm = (WindowManager) view.getContext().getSystemService(
				Context.WINDOW_SERVICE);
		nLayoutParams.height = (int) ((wm.getDefaultDisplay().getWidth() * height) / 1080);
		nLayoutParams.width = (int) ((wm.getDefaultDisplay().getWidth() * width) / 1080);
		nLayoutParams.setMargins(nLayoutParams.leftMargin,
				(int) ((wm.getDefaultDisplay().getWidth() * top) / 1080),
				nLayoutParams.rightMargin, nLayoutParams.bottomMargin);
		// The params object is changed in place, so requestLayout is enough to apply it without
		// setLayoutParams.
		view.requestLayout();
	}

	public static void setViewAbsoluteSize(View view,
			int ratioOfScreenWidthForWidth, int ratioOfScreenWidthForHeight) {
		ViewGroup.LayoutParams nLayoutParams = view.getLayoutParams();
		// Both int arguments are stored directly as pixel sizes, with no scaling.
		nLayoutParams.width = ratioOfScreenWidthForWidth;
		nLayoutParams.height = ratioOfScreenWidthForHeight;
		view.setLayoutParams(nLayoutParams);
	}

	/**
	 * 窗口焦点变化时回调
	 * 
	 * @param hasFocus
	 */
	public void onWindowFocusChanged(boolean hasFocus) {
	}

}
