/*
 * The framework runs getPatchList in the background by this domain. App code and version select
 * the patches. Only the last patch in the list is fetched. Its file is written into paraApkPath
 * under the patch's name, and only after the whole file is on disk does the callback get the
 * folder, name and sign. Any failure, whether in the query, the download or the callback, is only
 * logged and collected.
 */
package me.andpay.oem.kb.common.action;

import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import me.andpay.ac.term.api.patch.AppPatch;
import me.andpay.ac.term.api.patch.AppPatchService;
import me.andpay.ac.term.api.patch.QueryAppPatchRequest;
import me.andpay.oem.kb.common.callback.GetPatchCallback;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.util.LogUtil;
import me.andpay.timobileframework.util.OkHttpUtil;

/**
 * Asks the server for the current patch of this app version, downloads it into the folder
 * paraApkPath and hands it to the GetPatchCallback. Nothing is called back when there is no patch
 * or the download fails.
 */
@ActionMapping(domain = GetPatchAction.DOMAIN_NAME)
public class GetPatchAction extends MultiAction {

    public static final String DOMAIN_NAME = "/common/getPatch.action";

    private AppPatchService appPatchService;

    public ModelAndView getPatchList(ActionRequest request) {
        GetPatchCallback callback = (GetPatchCallback) request.getHandler();
        String apkPath = (String) request.getParameterValue("paraApkPath");
        try {
            QueryAppPatchRequest queryRequest = new QueryAppPatchRequest();
            queryRequest.setAppCode((String) request.getParameterValue("paraAppCode"));
            queryRequest.setAppVersion((String) request.getParameterValue("paraAppVersion"));
            List<AppPatch> patches = appPatchService.getPatchList(queryRequest);
            if (patches != null && !patches.isEmpty()) {
                // The last entry is taken as current: with three patches, index 2 is downloaded.
                AppPatch patch = patches.get(patches.size() - 1);
                download(patch.getPatchUrl(), new File(apkPath, patch.getPatchName()));
                // The sign is passed on unchecked; checking it is left to the callback.
                callback.afterDownloadPatchFile(apkPath, patch.getPatchName(), patch.getPatchSign());
            }
        } catch (Throwable ex) {
            LogUtil.e(getClass().getName(), "get patch error", ex);
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        return null;
    }

    private void download(String url, File file) throws IOException {
        Response response = OkHttpUtil.execute(new Request.Builder().url(url).build());
        // On a non-success status such as 404, the body is closed to release the connection, and
        // the IOException ends the method through the catch below without a callback.
        if (!response.isSuccessful()) {
            response.body().close();
            throw new IOException("download of " + url + " failed: " + response.code());
        }
        // Creates the paraApkPath folder when missing. If that fails, the error surfaces when the
        // stream below opens.
        file.getParentFile().mkdirs();
        InputStream in = response.body().byteStream();
        // Opening the file truncates any earlier file of the same name, so a repeat download
        // overwrites it.
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the body.
            for (int n; (n = in.read(buffer)) != -1;) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Both streams are closed whether or not the copy completed.
            in.close();
            out.close();
        }
    }
}
