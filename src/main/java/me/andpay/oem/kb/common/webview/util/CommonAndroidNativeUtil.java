package me.andpay.oem.kb.common.webview.util;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.webkit.WebView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.andpay.map.model.TiLocation;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.oem.kb.common.util.PermissionUtil;
import me.andpay.oem.kb.common.util.ScreenShotUtil;
import me.andpay.oem.kb.common.webview.WebViewActivity;
import me.andpay.oem.kb.common.webview.nativeimpl.CommonAndroidNativeImpl;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsAuthorizeContactsReq;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsBaseResp;
import me.andpay.oem.kb.common.webview.nativeimpl.model.JsFingerprintsResp;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.StringUtil;

/**
 * Static helpers for native features called from the web page: saving and sharing images, location
 * and contacts permission.
 */
public class CommonAndroidNativeUtil {

	public static final String WEIXIN_PACKAGE_NAME = "com.tencent.mm";
	public static final String ALIPAY_PACKAGE_NAME = "com.eg.android.AlipayGphone";

	public static final String WEIXIN_SHARE_CLASS_NAME = "com.tencent.mm.ui.tools.ShareImgUI";
	public static final String ALIPAY_SHARE_CLASS_NAME = "com.alipay.mobile.quinox.splash.ShareDispenseActivity";


	/**
	 * Holds the latest save's scanner connection; each save's client acts on the connection
	 * created by that save.
	 */
	private static MediaScannerConnection msc = null;

	/**
	 * Whether the contacts permission has been requested in this process.
	 */
	private static boolean contactsPermissionRequested = false;

	/**
	 * 下载远程链接保存相册
	 * @param url 远程连接地址
	 * @param activity
	 */
	public static void downloadQrCode(String url, final Activity activity, final CommonAndroidNativeUtil.SaveQrCodeCallback saveQrCodeCallback) {
		Uri uri = Uri.parse(url);
		//清除Fresco缓存
		ImagePipeline imagePipeline = Fresco.getImagePipeline();
		// Evicting first forces a fresh download, so a changed image behind the same URL is not
		// served from cache.
		imagePipeline.evictFromCache(uri);

		ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
				.setAutoRotateEnabled(true)
				.setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
				.build();
		// A fresh Object as caller context; nothing else reads it.
		DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(request, new Object());
		// Subscriber callbacks run on this pool, which keeps the file write off the main thread.
		ExecutorService threadPool = Executors.newCachedThreadPool();
		dataSource.subscribe(new BaseBitmapDataSubscriber() {
			@Override
			protected void onNewResultImpl(Bitmap bitmap) {
				String directoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
				File dir = new File(directoryPath);
				// The name is the current time in millis, e.g. 1234567890123.jpg.
				String fileName = "" + System.currentTimeMillis() + ".jpg";
				File file = new File(dir, fileName);
				String fileAbsolutePath = file.getAbsolutePath();
				ScreenShotUtil.savePic(bitmap, fileAbsolutePath);
				//更新媒体库，这里会将文件复制一份到媒体库中，所以原文件删除不会影响在相册中展示
				insertPictureStorage(fileName, fileAbsolutePath, activity, saveQrCodeCallback);
			}

			@Override
			protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
				// Any fetch or decode failure reports saveFail, and no file is written.
				saveQrCodeCallback.saveFail();
			}
		}, threadPool);
	}

	/**将文件保存在媒体库中
	 */
	private static void insertPictureStorage(final String picName, final String fileName, final Activity activity, SaveQrCodeCallback saveQrCodeCallback) {
		try {
			MediaStore.Images.Media.insertImage(activity.getContentResolver(), fileName, picName, null);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		//扫描新插入的文件进行更新；
		final MediaScannerConnection[] conn = new MediaScannerConnection[1];
		MediaScannerConnection.MediaScannerConnectionClient mediaClient = new MediaScannerConnection.MediaScannerConnectionClient(){
			@Override
			public void onMediaScannerConnected() {
				// Runs once the connection is up and scans the saved path as JPEG.
				conn[0].scanFile(fileName,"image/jpeg");
			}

			@Override
			public void onScanCompleted(String path, Uri uri) {
				// Disconnects after the single scan completes.
				conn[0].disconnect();
			}
		};
		msc = new MediaScannerConnection(activity, mediaClient);
		conn[0] = msc;
		msc.connect();
		if (new File(fileName).exists()) {
			saveQrCodeCallback.saveSuccess();
		} else {
			saveQrCodeCallback.saveFail();
		}
	}

	/**
	 * Opens a chooser to send one image file to the app named by componentName. A blank fileName
	 * shows a failure toast and returns.
	 */
	public static void shareSingleImage(Activity activity, String fileName, ComponentName componentName) {
		if (StringUtil.isBlank(fileName)) {
			ToastTools.centerToast(activity, "分享失败");
			return;
		}

		try {
			// 判断应用是否安装
			if (componentName == null || !AppUtil.isAppInstalled(activity, componentName.getPackageName())) {
				if (componentName == null) {
					return;
				}
				if (ALIPAY_PACKAGE_NAME.equals(componentName.getPackageName())) {
					ToastTools.centerToast(activity, "找不到支付宝，请先安装");
				}else if (WEIXIN_PACKAGE_NAME.equals(componentName.getPackageName())){
					ToastTools.centerToast(activity, "找不到微信，请先安装");
				}
				return;
			}
			// Shares a plain file Uri built from the path.
			Uri imageUri = Uri.fromFile(new File(fileName));
			Intent shareIntent = new Intent();
			shareIntent.setComponent(componentName);
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
			shareIntent.setType("image/*");
			activity.startActivity(Intent.createChooser(shareIntent, "分享到"));

		} catch (Exception e) {
			if (ALIPAY_PACKAGE_NAME.equals(componentName.getPackageName())) {
				ToastTools.centerToast(activity, "找不到支付宝，请先安装");
			} else if (WEIXIN_PACKAGE_NAME.equals(componentName.getPackageName())) {
				ToastTools.centerToast(activity, "找不到微信，请先安装");
			}
		}
	}
	
	public static void buildLocation(JsFingerprintsResp jsFingerprintsResp,
			TiLocation location) {
		if (location != null) {
			// Coordinate type "1" and the coordinates are set only when a location exists;
			// otherwise the response is left untouched.
			jsFingerprintsResp.setSpecCoordType("1");
			// 纬度
			jsFingerprintsResp.setSpecLatitude(location
					.getSpecLatitude());
			// 经度
			jsFingerprintsResp.setSpecLongitude(location
					.getSpecLongitude());
		}
	}
	
	/**
	 * Reports the contacts-permission state to the page through jsCallback, or requests the
	 * permission, then optionally starts a contacts update.
	 */
	public static void authorizeContacts(final WebView webView,
			JsAuthorizeContactsReq jsAuthorizeContactsReq, CommonAndroidNativeImpl commonAndroidNativeImpl) {

		// Below Android M, permissions are granted at install time, so the page is always told the
		// permission is granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			boolean granted = PermissionUtil
					.selfPermissionGranted(webView.getContext(),
							Manifest.permission.READ_CONTACTS);
			if (granted) {
				// 已授权
				JsBaseResp jsBaseResp = getJsBaseResp(true, "含有通讯录权限");
				commonAndroidNativeImpl.jsCallback(JSON
						.getDefault().toJSONString(jsBaseResp));
			} else if (webView.getContext() instanceof WebViewActivity) {
				WebViewActivity webViewActivity = (WebViewActivity) webView
						.getContext();
				boolean shouldShowRequestPermissionRationale = ActivityCompat
						.shouldShowRequestPermissionRationale(
								webViewActivity,
								Manifest.permission.READ_CONTACTS);
				// The system request is made when a rationale should be shown or no request has been
				// made yet in this process; otherwise the page gets the denial message.
				if (shouldShowRequestPermissionRationale || !contactsPermissionRequested) {
					contactsPermissionRequested = true;
					// Saved on the activity before the request with code 1001 goes out.
					webViewActivity.setJsAuthorizeContactsReq(jsAuthorizeContactsReq);
					ActivityCompat
							.requestPermissions(webViewActivity,
									new String[] { Manifest.permission.READ_CONTACTS },
									1001);
				} else {
					JsBaseResp jsBaseResp = getJsBaseResp(false,
							"不允许访问通讯录，将影响帮你还功能的使用，您可在设置->隐私->通讯录中打开访问限制");
					commonAndroidNativeImpl.jsCallback(JSON
							.getDefault().toJSONString(jsBaseResp));
				}
			}
		} else {
			// 已授权
			JsBaseResp jsBaseResp = getJsBaseResp(true, "含有通讯录权限");
			commonAndroidNativeImpl.jsCallback(JSON
					.getDefault().toJSONString(jsBaseResp));
		}
		// Runs whatever the permission outcome above, including while a request is still pending.
		if (jsAuthorizeContactsReq.isNeedUploadContacts() && webView.getContext() instanceof WebViewActivity) {
			WebViewActivity webViewActivity = (WebViewActivity) webView.getContext();
			webViewActivity.updateContacts();
		}
	}
	
	
	/**
	 * Builds a bare response with the given result flag and message.
	 */
	private static JsBaseResp getJsBaseResp(boolean result, String msg) {
		JsBaseResp jsBaseResp = new JsBaseResp();
		jsBaseResp.setResult(result);
		jsBaseResp.setMessage(msg);
		return jsBaseResp;
	}

	public interface SaveQrCodeCallback {
		void saveSuccess();

		void saveFail();
	}

}
