/*
 * Maps a user's phone number to a fixed test-terminal record from a static table. Every lookup
 * matches on the app name, the base environment from PropertiesUtil and the phone number, and the
 * first matching record wins. Other helpers use that record to overwrite the device id held in the
 * TiContext and to copy the record's CA file from the app assets into the app's files directory.
 */
package me.andpay.oem.kb.common.provider;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import me.andpay.oem.kb.common.contextdata.DeviceInfo;
import me.andpay.oem.kb.common.provider.model.SpecialUser;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.util.LogUtil;
import me.andpay.timobileframework.util.PropertiesUtil;

public class SpecialUserProvider {

	//注：baseDev约定，生产环境为"production",测试环境为"stage0"
	
	private static final List<SpecialUser> specialUserList = new ArrayList<SpecialUser>();
	
	//特殊终端的静态定义
	static{
		// Each entry is built as phone, baseDev, appName, deviceId, CA file name, in the order of
		// the SpecialUser constructor.
		specialUserList.add(new SpecialUser("10000000000","stage0","apos","A7819","APOS1012222400002952_stage0.bks"));
		specialUserList.add(new SpecialUser("10000000000","production","apos","A385374","APOS1012222100028926.bks"));
		specialUserList.add(new SpecialUser("12000000010","production","npos","A900572","APOS1012222100364216.bks"));
	}
	
	public static boolean isSpecialUser(String userPhone){
		if(StringUtil.isBlank(userPhone)){
			return false;
		}
		
		// The app name is fixed here, so only entries whose appName equals this value can ever
		// match.
		String appName = "dhc";
		String baseDev = PropertiesUtil.getBaseDev();
		
		
		for(SpecialUser specialUser : specialUserList){
			if(appName.equals(specialUser.getAppName()) && baseDev.equals(specialUser.getBaseDev()) && userPhone.equals(specialUser.getUserPhone())){
				return true;
			}
		}
		
		return false;
	}
	
	public static SpecialUser getSpecialUser(String userPhone){
		if(StringUtil.isBlank(userPhone)){
			return null;
		}
		
		String appName = "dhc";
		String baseDev = PropertiesUtil.getBaseDev();
		
		
		for(SpecialUser specialUser : specialUserList){
			if(appName.equals(specialUser.getAppName()) && baseDev.equals(specialUser.getBaseDev()) && userPhone.equals(specialUser.getUserPhone())){
				return specialUser;
			}
		}
		
		return null;
	}
	
	public static String getSpecialUserDeviceId(String userPhone){
		
		if(StringUtil.isBlank(userPhone)){
			return null;
		}
		
		String appName = "dhc";
		String baseDev = PropertiesUtil.getBaseDev();
		String deviceId = null;
		
		for(SpecialUser specialUser : specialUserList){
			if(appName.equals(specialUser.getAppName()) && baseDev.equals(specialUser.getBaseDev()) && userPhone.equals(specialUser.getUserPhone())){
				deviceId = specialUser.getDeviceId();
				break;
			}
		}
		
		return deviceId;
	}
	/**
	 * Builds an absolute path under Context.getFilesDir() from the matched entry's file name; it
	 * returns null for a blank phone or when nothing matches.
	 */
	public static String getSpecialUserCaFilePath(Context context, String userPhone){
		if(StringUtil.isBlank(userPhone)){
			return null;
		}
		
		String appName = "dhc";
		String baseDev = PropertiesUtil.getBaseDev();
		String caFilePath = null;
		
		for(SpecialUser specialUser : specialUserList){
			if(appName.equals(specialUser.getAppName()) && baseDev.equals(specialUser.getBaseDev()) && userPhone.equals(specialUser.getUserPhone())){
				caFilePath = context.getFilesDir().getAbsolutePath() + File.separator + specialUser.getCaFileName();
				break;
			}
		}
		
		return caFilePath;
	}
	
	public static void resetSpecialUserDeviceInfo(TiContext tiContext, String userPhone){
		// When no entry matches, deviceId is null and is still written into the stored DeviceInfo.
		String deviceId = getSpecialUserDeviceId(userPhone);
		DeviceInfo deviceInfo =  (DeviceInfo) tiContext.getAttribute("device_info");
		deviceInfo.setDeviceId(deviceId);
	}
	
	public static void copyCaFileToFileDir(Context context, String userPhone){
		String caFilePath = getSpecialUserCaFilePath(context, userPhone);
		if(caFilePath == null){
			return;
		}
		File caFile = new File(caFilePath);
		// The copy runs only once; an existing file is never overwritten.
		if(!caFile.exists()){
			InputStream stream = null;
			FileOutputStream fos = null;
			try{
				byte[] bytes = new byte[1024];
				// The asset is looked up by the target file's bare name, so the asset name must
				// equal the configured CA file name.
				stream = context.getResources().getAssets().open(caFile.getName());
                fos = new FileOutputStream(caFilePath);
                int length = 0;
                // Copies in 1024-byte chunks until read reports end of stream.
                while ((length = stream.read(bytes)) > 0) {
                    fos.write(bytes, 0, length);
                }
                fos.flush();
                fos.close();
                stream.close();
			}catch(Exception e){
				// Failures are logged and swallowed, so callers cannot tell whether the file now
				// exists.
				LogUtil.e(SpecialUserProvider.class.getName(), "copy ca file error", e);
			}finally{
				// Closing again in finally covers a failure that happens before the explicit
				// closes above.
				if (stream != null) {
	                try {
	                    stream .close();
	                } catch (IOException e) {}
	            }
	            if (fos != null) {
	                try {
	                    fos.close();
	                } catch (IOException e) {}
	            }
			}
		}
	}

	
}
