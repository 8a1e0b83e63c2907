/*
 * Starts a version check through UpdateManager with a callback that closes the progress dialog,
 * then shows "already up to date" or hands off to the default update handling.
 */
package me.andpay.oem.kb.biz.scm.presenter;

import android.app.Activity;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.map.cmview.CommonDialog;
import me.andpay.oem.kb.biz.scm.activity.MoreSetActivity;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.update.DefaultUpdateCallback;
import me.andpay.oem.kb.common.update.UpdateManager;
import me.andpay.timobileframework.bugsense.ThrowableInfo;

public class MoreSetPresenter  extends BasePresenter<MoreSetActivity>{
	/**
	 * The callback inner class cancels this dialog, so it is shared between updateVersion and
	 * ScmUpdateCallback.
	 */
	private CommonDialog dialog;
	private String promptMsg="正在进行版本检测操作";
	private String noUpdateMsg="当前已是最新版本";
	public void updateVersion(){
		UpdateManager manager = new UpdateManager(this.getPage());
		manager.setCallBack(new ScmUpdateCallback(this.getPage(), manager));
		manager.checkUpdate();
		dialog = new CommonDialog(this.getPage(), promptMsg);
		dialog.show();
	}
	
	
	
	/**
	 * Inner (non-static) class so it can reach the presenter's dialog and message fields.
	 */
	class ScmUpdateCallback extends DefaultUpdateCallback{
		private Activity activity;
		public ScmUpdateCallback(Activity activity, UpdateManager um) {
			super(activity, um, DefaultUpdateCallback.UpdateType.SCM);
			this.activity=activity;
		}
		/**
		 * With no update, a prompt with the up-to-date message replaces the default behaviour;
		 * otherwise the default update handling runs.
		 */
		public void checkUpdateCompleted(Boolean hasUpdate) {
			dialog.cancel();
			if(!hasUpdate){
				PromptDialog pDialog = new PromptDialog(this.activity, null, noUpdateMsg);
				pDialog.show();
			}else{
				super.checkUpdateCompleted(hasUpdate);
			}
		}
		/**
		 * Failures also close the progress dialog before the default error handling.
		 */
		public void processThrowable(ThrowableInfo t) {
			dialog.cancel();
			super.processThrowable(t);
		}
		
	}
}
