/*
 * Collects the labels of installed non-system apps and sends them in one call to the terminal
 * stats service; any failure is logged and handed to the exception collector instead of reaching
 * the caller.
 */
package me.andpay.oem.kb.common.action;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.stats.TermStatsService;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.util.LogUtil;

/**
 * Reports statistics of the device to the server. Nothing is called back.
 */
@ActionMapping(domain = TerminalStatsUploadAction.DOMAIN_NAME)
public class TerminalStatsUploadAction extends MultiAction {

    public static final String DOMAIN_NAME = "/common/terminalStatsUpload.action";

    private TermStatsService termStatsService;

    @Inject
    private Application application;

    /**
     * Uploads the names of the installed apps that are not part of the system.
     */
    public ModelAndView uploadAppNames(ActionRequest request) {
        try {
            PackageManager packageManager = application.getPackageManager();
            List<String> appNames = new ArrayList<String>();
            // Flag 0 asks for no extra metadata, since only flags and labels are read.
            for (ApplicationInfo appInfo : packageManager.getInstalledApplications(0)) {
                // A cleared FLAG_SYSTEM bit marks an app that is not part of the system image.
                if ((appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    // The CharSequence label becomes plain text; apps sharing a label both appear.
                    appNames.add(String.valueOf(packageManager.getApplicationLabel(appInfo)));
                }
            }
            termStatsService.uploadAppNames(appNames);
        } catch (Throwable ex) {
            LogUtil.e(getClass().getName(), "upload app names error", ex);
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        // No model is returned, on success or failure.
        return null;
    }
}
