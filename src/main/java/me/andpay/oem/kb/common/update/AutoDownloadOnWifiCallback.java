/*
 * Receives download events and ignores every one of them: progress, cancel and completion all have
 * empty bodies.
 */
package me.andpay.oem.kb.common.update;

import me.andpay.oem.kb.common.download.DownloadCallback;

public class AutoDownloadOnWifiCallback implements DownloadCallback {
	@Override
	public void downloadProgressChanged(int rate) {}

	@Override
	public void downloadCanceled() {

	}

	@Override
	public void downloadCompleted(Boolean sucess, CharSequence errorMsg) {

	}

}
