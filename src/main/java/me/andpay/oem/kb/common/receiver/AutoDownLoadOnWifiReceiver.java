/*
 * Stops and restarts an app update download as Wi-Fi comes and goes. Every connectivity broadcast
 * first cancels any running download. When Wi-Fi is connected and isRestartDownLoad allows it, the
 * manager is fetched or lazily built from the upgrade URL and the local download file, marked not
 * canceled and started again. A start event carrying the network state and the serialised update
 * info is then published. The activity and update info come only from their setters and are read
 * by these checks.
 */
package me.andpay.oem.kb.common.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.andpay.oem.kb.common.download.DownloadManager;
import me.andpay.oem.kb.common.update.AutoDownloadOnWifiCallback;
import me.andpay.oem.kb.common.update.UpdateAppInfo;
import me.andpay.oem.kb.common.update.UpdateAppUtil;
import me.andpay.oem.kb.common.util.NetworkUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

/**
 * 自动下载广播接收
 */
public class AutoDownLoadOnWifiReceiver extends BroadcastReceiver {


    /**
     * Supplies the context for the Wi-Fi check, the download file path, the auto-download settings
     * and the event's network states.
     */
    private Activity activity;

    private UpdateAppInfo updateAppInfo;

    private DownloadManager downloadManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        //未连接wifi时，取消下载
        if(!NetworkUtil.isWifiConnected(activity)) {
            if(downloadManager != null) {
                downloadManager.cancelDownload();
            }
        }

        //网络变为连接的wifi时，继续下载
        else {
            //先取消当前下载
            if(downloadManager != null){
                downloadManager.cancelDownload();
            }

            //判断是否需要重新下载
            if(isRestartDownLoad()){
                geDownloadManager().execDownload();

                publishEvent();
            }
        }
    }

    public void setUpdateAppInfo(UpdateAppInfo updateAppInfo) {
        this.updateAppInfo = updateAppInfo;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setDownloadManager(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    public void register(Context context){
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this , filter);
    }

    public void unRegister(Context context){
        context.unregisterReceiver(this);
    }

    /**
     * Reuses an existing manager, including one given to setDownloadManager, and builds one only
     * on first use. Clearing the canceled flag is needed because onReceive has just cancelled it.
     */
    private DownloadManager geDownloadManager(){
        if(downloadManager == null){
            File file = UpdateAppUtil.getDownloadAppFile(activity);
            downloadManager = new DownloadManager(updateAppInfo.getAppUpgradeURL(),
                    file.getAbsolutePath(), new AutoDownloadOnWifiCallback());
        }
        downloadManager.setCanceled(false);
        return downloadManager;
    }

    /**
     * All three must hold: auto download on Wi-Fi is enabled, no local update is already
     * available, and a usable upgrade URL is known.
     */
    public boolean isRestartDownLoad(){
        return UpdateAppUtil.autoDownloadOnWifi(activity) &&
                !UpdateAppUtil.localUpdateAvaliable(activity) && isDownloadUrlEmpty();
    }

    /**
     * Returns true only when updateAppInfo is set and its upgrade URL is not blank. A null URL or
     * one made of spaces gives false.
     */
    public boolean isDownloadUrlEmpty(){
        return updateAppInfo != null && StringUtil.isNotBlank(updateAppInfo.getAppUpgradeURL());
    }

    /**
     * Any exception while collecting state or serialising updateAppInfo with Jackson is caught. It
     * is reported as a separate collect-info-crash event with the exception's message, so it does
     * not reach onReceive after the download has started.
     */
    public void publishEvent(){
        try{
            Map<String,String> infoMap = new HashMap<String,String>();
            infoMap.put("netState", String.valueOf(NetworkUtil.isNetworkConnected(activity.getApplicationContext())));
            infoMap.put("wifiState",String.valueOf(NetworkUtil.isWifiConnected(activity.getApplicationContext())));
            infoMap.put("mobileState",String.valueOf(NetworkUtil.isMobileConnected(activity.getApplicationContext())));

            infoMap.put("updateAppInfo", JacksonSerializer.newPrettySerializer().serializeAsString(updateAppInfo));

            EventPublisherManager.getInstance().publishOriginalEvent("u_lam_homePage_downloadApkStart" , infoMap);
        }catch (Exception e){
            Map<String,String> infoMap = new HashMap<String,String>();
            infoMap.put("errorInfo" , e.getLocalizedMessage());
            EventPublisherManager.getInstance().publishOriginalEvent("u_lam_homePage_downloadApkStart_collectInfoCrash" , infoMap);
        }
    }

}
