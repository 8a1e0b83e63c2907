/*
 * Redirects Drawable.createFromResourceStream to the method of the same name and parameters in
 * WebpDrawableHandler through HookManager. This happens only below API 17 on any device, or below
 * API 19 when the manufacturer is bbk or vivo. Any failure is logged, and the app runs on without
 * the hook.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;

import com.lody.legend.HookManager;

import java.io.InputStream;
import java.lang.reflect.Method;

public class WebpUtil {

	/**
	 * Compared with Build.MANUFACTURER ignoring case: API 18 on a "VIVO" device is hooked, API 18
	 * elsewhere is not, and API 16 is hooked everywhere.
	 */
	public static final String PHONE_BBK = "bbk";
	public static final String PHONE_VIVO = "vivo";
	
	public static void hookImageViewMethods(Context context){
		/*4.2以下的系统，以及bbk、vivo厂商4.4以下的系统*/
		if(Build.VERSION.SDK_INT<Build.VERSION_CODES.JELLY_BEAN_MR1
				|| (Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT
				&& (PHONE_BBK.equalsIgnoreCase(Build.MANUFACTURER) || PHONE_VIVO.equalsIgnoreCase(Build.MANUFACTURER)))){
			// Reflection and hook errors such as ClassNotFoundException or NoSuchMethodException
			// are caught here and only logged.
			try {
				doHookImageViewMethods(context);
			} catch (Exception e) {
				Log.e(WebpUtil.class.getName(),e.toString());
			}
		}
		
	}
	
	/*将Drawable.createFromResourceStream替换为WebpDrawableHandler中的同名方法*/
	private static void doHookImageViewMethods(Context context) throws Exception {
        // Source and target are looked up with the identical parameter list: Resources,
        // TypedValue, InputStream, String, BitmapFactory.Options.
        Class<?> srcClass = Class.forName("android.graphics.drawable.Drawable");
        /*原来应用方法*/
        Method srcMethod = srcClass.getDeclaredMethod("createFromResourceStream", 
                			Resources.class,TypedValue.class,InputStream.class,String.class,BitmapFactory.Options.class);

        // Loaded by name at run time, so Class.forName throws unless this exact class name can be
        // loaded.
        Class<?> destClass = Class.forName("me.andpay.apos.common.handler.WebpDrawableHandler");
        /*目标应用方法*/
        Method destMethod = destClass.getDeclaredMethod("createFromResourceStream", 
                			Resources.class,TypedValue.class,InputStream.class,String.class,BitmapFactory.Options.class);
	
        
        // Installs the replacement through HookManager's default instance.
        HookManager.getDefault().hookMethod(srcMethod, destMethod);
	}

}
