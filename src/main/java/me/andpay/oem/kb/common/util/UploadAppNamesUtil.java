/*
 * Submits an asynchronous "uploadAppNames" request to /common/terminalStatsUpload.action, built
 * from the activity's generateSubmitRequest, and does not wait for a result.
 */
package me.andpay.oem.kb.common.util;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.timobileframework.mvc.EventRequest;

public class UploadAppNamesUtil {
	
	public static void uploadAppNames(TiCompatActivity tiActivity){
		EventRequest request = tiActivity.generateSubmitRequest(tiActivity);
		request.open(
                "/common/terminalStatsUpload.action",
                "uploadAppNames",
                EventRequest.Pattern.async);
		request.submit();
	}
}
