package me.andpay.component.duid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.andpay.ac.term.api.duid.TermDuidService;
import me.andpay.ac.term.api.duid.TermRegisterDuidRequest;
import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.rpc.api.RpcModule;

/**
 * Keeps the device's DUID. The id is made on the device, registered with the server through
 * TermDuidService, then stored in SharedPreferences; the stored id is announced with the broadcast
 * "getDUIDAction" (extra "duidValue").
 */
public class DUIDManager {

	private static final String TAG = DUIDManager.class.getName();

	private static final String GET_DUID_ACTION = "getDUIDAction";

	private static final String DUID_VALUE_EXTRA = "duidValue";

	private static final String SP_NAME = "me.andpay.component.duid.DUIDManager";

	private static final String DUID_KEY = "duid";

	private static DUIDManager duidManager;

	private Context context;

	/**
	 * One instance per process; it keeps the application context of the latest call.
	 */
	public static synchronized DUIDManager getInstance(Context context) {
		if (duidManager == null) {
			duidManager = new DUIDManager();
		}
		duidManager.context = context.getApplicationContext();
		return duidManager;
	}

	/**
	 * The stored DUID, or an empty string while none has been registered.
	 */
	public String getLocalDUID() {
		return getPreferences().getString(DUID_KEY, "");
	}

	/**
	 * Blocks while the DUID is registered, so call it off the main thread. Gives the stored DUID
	 * when there is one; otherwise registers a new one, stores and announces it. Gives null when
	 * the registration fails.
	 */
	public synchronized String getDuidSynchronized() {
		String duid = getLocalDUID();
		if (duid.length() > 0) {
			return duid;
		}

		duid = UUID.randomUUID().toString().replace("-", "");
		TermRegisterDuidRequest request = new TermRegisterDuidRequest();
		request.setDuid(duid);
		request.setTattoo(getTattoo());
		try {
			TermDuidService termDuidService = ModuleManager.getModule(RpcModule.class)
					.getLnkService(TermDuidService.class);
			termDuidService.registerDuid(request);
		} catch (Exception e) {
			Log.e(TAG, "register duid error", e);
			return null;
		}

		getPreferences().edit().putString(DUID_KEY, duid).commit();

		Intent intent = new Intent(GET_DUID_ACTION);
		intent.setPackage(context.getPackageName());
		intent.putExtra(DUID_VALUE_EXTRA, duid);
		context.sendBroadcast(intent);
		return duid;
	}

	/**
	 * Device traits the server records beside the DUID.
	 */
	private Map<String, String> getTattoo() {
		Map<String, String> tattoo = new HashMap<String, String>();
		String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (androidId != null) {
			tattoo.put("androidId", androidId);
		}
		tattoo.put("manufacturer", Build.MANUFACTURER);
		tattoo.put("model", Build.MODEL);
		tattoo.put("osVersion", Build.VERSION.RELEASE);
		return tattoo;
	}

	private SharedPreferences getPreferences() {
		return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
	}
}
