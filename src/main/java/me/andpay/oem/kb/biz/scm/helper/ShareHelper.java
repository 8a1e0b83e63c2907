/*
 * Shows a dialog of share types and shares with the type the user picks. When an item is picked,
 * it builds or fills a ShareModel, attaches a local copy of the bundled share.png where needed,
 * and runs ShareExecute with this helper as the result listener. One overload takes a ready model
 * and a caller listener; the other builds the model from an AppShareGenResponse. Each pick updates
 * currentShareType and shareModel. This helper's ShareListener methods show toasts for success,
 * failure and cancel, and onShareSuccess reads currentShareType.
 */
package me.andpay.oem.kb.biz.scm.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

import me.andpay.ac.term.api.share.AppShareGenResponse;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.mobile.share.ShareDialog;
import me.andpay.mobile.share.ShareExecute;
import me.andpay.mobile.share.ShareListener;
import me.andpay.mobile.share.ShareModel;
import me.andpay.oem.kb.biz.scm.util.ShareFileUtil;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

/**
 * 支持自定义分享项的分享帮助类
 * 
 */
public class ShareHelper implements ShareListener {

	private Context context;
	
	private ShareListener shareListener;
	
	private ShareModel shareModel;
	
	private String currentShareType;
	
	/**
	 * The default listener is this helper itself, so the response-based overload's cancel button
	 * toasts here unless the model-based overload has replaced the listener.
	 */
	public ShareHelper(Context context){
		this.context = context;
		shareListener = this;//默认回调函数
	}

	
	/**
	 * The caller's listener hears only the cancel-button press. Share results go to the listener
	 * given to ShareExecute, which is this helper.
	 */
	public void showCustomShareDialog(final ShareModel model,String[] shareTypeDetails,final ShareListener listener) {
		
		this.shareListener = listener;
		
		final ShareDialog shareDialog = new ShareDialog(context,shareTypeDetails);
		shareDialog.setCancelButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareDialog.cancel();
				if(listener != null){
					listener.onShareCancel(null);
				}
				AopProcessCenter.proceed(this, "onClick", new Object[]{v});
			}
		});
		shareDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each adapter item must be a map whose "ItemType" entry holds the share type
				// string.
				HashMap<String,Object> selectSahreType = (HashMap<String, Object>) parent.getItemAtPosition(position);
				String shareType = (String) selectSahreType.get("ItemType");	
				currentShareType = shareType;
				model.setShareType(shareType);
				// The bundled image is attached only when the model already has a non-blank image
				// URL.
				fillShareParamsImg(model,context);
				shareModel = model;
				//发送事件
				EventPublisherManager.getInstance().publishOriginalEvent("u_share_customShareDialogShare_start", null);
				ShareExecute exec = new ShareExecute(ShareHelper.this);
				exec.share(model);
				shareDialog.dismiss();
				AopProcessCenter.proceed(this, "onItemClick",
						new Object[]{parent, view, Integer.valueOf(position), Long.valueOf(id)});
			}
		});
	}
	
	public void showCustomShareDialog(final AppShareGenResponse shareGenResponse,String[] shareTypeDetails) {
		// The flag is static, so it stays set for every ShareDialog created afterwards, including
		// those from the other overload.
		ShareDialog.fullWidthFlag = true;
		final ShareDialog shareDialog = new ShareDialog(context,shareTypeDetails);
		shareDialog.setCancelButtonOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shareDialog.cancel();
				// This reads the field, which holds this helper unless the model-based overload
				// replaced it earlier.
				if(shareListener != null){
					shareListener.onShareCancel(null);
				}
				AopProcessCenter.proceed(this, "onClick", new Object[]{v});
			}
		});
		shareDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				HashMap<String,Object> selectSahreType = (HashMap<String, Object>) parent.getItemAtPosition(position);
				String shareType = (String) selectSahreType.get("ItemType");
				currentShareType = shareType;
				// A new model is built on each pick from the response's title, content and URL.
				ShareModel model = new ShareModel();	
				model.setShareType(shareType);
				model.setTitle(shareGenResponse.getTitle());
				model.setContent(shareGenResponse.getContent());
				model.setShortUrl(shareGenResponse.getUrl());
				fillShareParamsImg(model,shareGenResponse,context);
				shareModel = model;
				ShareExecute exec = new ShareExecute(ShareHelper.this);
				exec.share(model);
				shareDialog.dismiss();
				AopProcessCenter.proceed(this, "onItemClick",
						new Object[]{parent, view, Integer.valueOf(position), Long.valueOf(id)});
			}
		});
	}
	
	/**
	 * Example: with a non-blank image URL, share.png is read from assets, saved, and its path is
	 * set; with a blank URL, the model is left as it was.
	 */
	public void fillShareParamsImg(ShareModel model,Context context){
		if(StringUtil.isNotBlank(model.getImageUrl())){
			String imagePath = getImagePath(context);
			if(StringUtil.isNotEmpty(imagePath)){
				model.setImagePath(imagePath);
			}
		}
	}
	
	/**
	 * The response's icon URL is preferred. The local share.png is used only when the icon URL is
	 * blank.
	 */
	public void fillShareParamsImg(ShareModel model,AppShareGenResponse response,Context context){
		if(StringUtil.isNotBlank(response.getIconUrl())){
			model.setImageUrl(response.getIconUrl());
		}else{
			String imagePath = getImagePath(context);
			if(StringUtil.isNotEmpty(imagePath)){
				model.setImagePath(imagePath);
			}
		}
	}
	
	/**
	 * Returns an empty string when the asset bitmap can't be loaded, and callers then leave the
	 * image path unset.
	 */
	public String getImagePath(Context context){
		String imagePath = "";
		Bitmap bitmap = ShareFileUtil.getImageFromAssetsFile(context, "share.png");
		if(bitmap != null){
			imagePath = ShareFileUtil.saveShareImage(context, bitmap);
		}
		return imagePath;
	}

	
	/** 以下为ShareListener 接口的实现 **/
	@Override
	public void onShareSuccess(String sharePlatform) {
		// currentShareType comes from the last pick, so short-message shares get no success toast.
		if(!"ShortMessage".equals(currentShareType)){
			ToastTools.centerToast(context, "分享成功");
		}
	} 

	@Override
	public void onShareFailed(String sharePlatform,String errorMsg) {
		// A non-empty error message is appended after the failure prefix.
		if(StringUtil.isNotEmpty(errorMsg)){
			ToastTools.centerToast(context, "分享失败，"+errorMsg);
		}else{
			ToastTools.centerToast(context, "分享失败");
		}
	}

	@Override
	public void onShareCancel(String sharePlatform) {
		ToastTools.centerToast(context, "取消分享");
	}

}
