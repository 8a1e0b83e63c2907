/*
 * Runs under a plain Application, so none of the app's own start-up code runs. Checks that the R
 * ids in the webview and map library packages resolve in the app's resource table to entries in
 * the me.andpay.oem.kb package. getResourceName returns package:type/entry, so a wrong id gives
 * another name or throws NotFoundException.
 */
package me.andpay.oem.kb.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The ids compiled into the library R classes in src name the same resources in the table that aapt builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceTableTest {

	@Test
	public void libraryRIdsNameTheirResources() {
		Resources resources = RuntimeEnvironment.getApplication().getResources();
		assertEquals("me.andpay.oem.kb:layout/web_view", resources.getResourceName(me.andpay.webview.R.layout.web_view));
		assertEquals("me.andpay.oem.kb:id/msg_tv", resources.getResourceName(me.andpay.webview.R.id.msg_tv));
		assertEquals("me.andpay.oem.kb:string/app_name", resources.getResourceName(me.andpay.map.R.string.app_name));
		// The library's id and the app's own id for web_view must be the same int, because both
		// name one entry.
		assertEquals(me.andpay.oem.kb.R.layout.web_view, me.andpay.webview.R.layout.web_view);
	}
}
