/*
 * Checks the item lists that MainDisplayConfigFactory.init loads for the two "me" page keys, and
 * that DisplaySortComparator orders items by the position in their extData JSON. Items with no
 * position go last. The names helper reduces a list to its biz names, so a whole order can be
 * compared in one assertEquals. The item helper builds a bare config that holds only a name and
 * extData.
 */
package me.andpay.oem.kb.biz.scm.pageconfig;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.andpay.ac.term.api.accs.model.PageDisplayConfig;

/**
 * The page items the app ships with (configs/pageDisplayConfig.properties and its JSON), in the
 * order of their positions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageDisplayConfigTest {

	private static List<String> names(List<PageDisplayConfig> items) {
		List<String> names = new ArrayList<String>();
		for (PageDisplayConfig item : items) {
			names.add(item.getBizName());
		}
		return names;
	}

	private static PageDisplayConfig item(String name, String extData) {
		PageDisplayConfig item = new PageDisplayConfig();
		item.setBizName(name);
		item.setExtData(extData);
		return item;
	}

	@Test
	public void shippedItemsAreListedByPageAndPosition() {
		// Called first, so that the lookups below see the configuration the app ships with.
		MainDisplayConfigFactory.init();

		assertEquals(Arrays.asList("我的资料", "账户安全", "帮助中心", "更多设置"),
				names(MainDisplayConfigFactory.getDefaultPageDisplayList("meItemsAfterLogin")));
		assertEquals(Arrays.asList("帮助中心", "更多设置"),
				names(MainDisplayConfigFactory.getDefaultPageDisplayList("meItemsBeforeLogin")));
	}

	@Test
	public void itemsWithoutAPositionGoLast() {
		// The input order (second, none, first) is neither sorted nor reversed, so the result
		// shows both the ordering by position and where the item with empty extData ends up.
		List<PageDisplayConfig> items = new ArrayList<PageDisplayConfig>(Arrays.asList(
				item("second", "{\"position\":\"2\"}"), item("none", "{}"), item("first", "{\"position\":\"1\"}")));

		Collections.sort(items, new DisplaySortComparator());

		assertEquals(Arrays.asList("first", "second", "none"), names(items));
	}
}
