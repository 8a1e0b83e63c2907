/*
 * Drives the address search activity under Robolectric and checks what it shows and what it
 * returns. Each test opens the screen with a city and a starting address in the intent extras,
 * then lets the main looper run. Assertions look either at which panel is visible, the result list
 * or the no-data panel, or at the address the activity finishes with. The keyword used has one
 * place in the first city and none in the second, which is what the list and no-data tests rely
 * on.
 */
package me.andpay.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import me.andpay.map.activity.AndpayAddressSearchActivity;
import me.andpay.map.model.AndpayAddress;

/**
 * The address search screen as the business-address form opens it (a city and the address typed
 * so far): places found in the city, a pick or the free text goes back, nothing found shows the
 * no-data panel.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressSearchTest {

	/**
	 * "cityName" and "incomeAddress" are the extra keys the screen reads. The idle after setup
	 * runs what setup queued on the main looper, so the panels are settled before any test looks
	 * at them.
	 */
	private AndpayAddressSearchActivity open(String city, String address) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AndpayAddressSearchActivity.class);
		intent.putExtra("cityName", city);
		intent.putExtra("incomeAddress", address);
		AndpayAddressSearchActivity activity = Robolectric.buildActivity(AndpayAddressSearchActivity.class, intent)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * This fails unless the activity is finishing with RESULT_OK. It then returns the
	 * AndpayAddress from the "outcomeAddress" extra, which is null if the screen did not put one
	 * there.
	 */
	private static AndpayAddress outcome(Activity activity) {
		ShadowActivity shadow = shadowOf(activity);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		return (AndpayAddress) shadow.getResultIntent().getSerializableExtra("outcomeAddress");
	}

	@Test
	public void placesOfTheCityAreListedAndThePickedOneGoesBack() {
		AndpayAddressSearchActivity activity = open("上海市", "世纪大道");
		ListView list = (ListView) activity.findViewById(R.id.listview);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.address_listview_layout).getVisibility());
		assertEquals(1, list.getAdapter().getCount());

		// Position 0 and id 0 fire the list's item click listener the way a tap on the first row
		// would.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

		AndpayAddress picked = outcome(activity);
		assertEquals("东方明珠广播电视塔", picked.getTitle());
		assertEquals("世纪大道1号", picked.getSnippet());
		assertEquals("浦东新区", picked.getAdName());
		// The latitude is compared within 0.001, so small rounding in the stored coordinate still
		// passes.
		assertEquals(31.2397, picked.getPlaceAddressLatitude(), 0.001);
	}

	@Test
	public void theTypedTextGoesBackAsItIs() {
		AndpayAddressSearchActivity activity = open("北京市", "");
		((EditText) activity.findViewById(R.id.searchbar_et)).setText(" 前门大街1号 ");
		// The idle runs any listeners the text change queued before the search button is pressed.
		shadowOf(Looper.getMainLooper()).idle();

		activity.findViewById(R.id.searchbar_dosearsh_tv).performClick();

		AndpayAddress typed = outcome(activity);
		// The surrounding spaces are dropped from the typed text, and no title is set because no
		// listed place was picked.
		assertEquals("前门大街1号", typed.getSnippet());
		assertEquals(null, typed.getTitle());

		// Opened with nothing handed in, the screen still takes what is typed.
		AndpayAddressSearchActivity bare = Robolectric.buildActivity(AndpayAddressSearchActivity.class).setup().get();
		((EditText) bare.findViewById(R.id.searchbar_et)).setText("前门大街1号");
		shadowOf(Looper.getMainLooper()).idle();
		// This activity was built without an intent, so neither the city nor the address extra
		// exists; the typed text alone decides the result.
		bare.findViewById(R.id.searchbar_dosearsh_tv).performClick();
		assertEquals("前门大街1号", outcome(bare).getSnippet());
	}

	@Test
	public void aKeywordWithNoPlaceInTheCityShowsTheNoDataPanel() {
		// The place exists, but in another city.
		AndpayAddressSearchActivity activity = open("北京市", "世纪大道");

		// Both panels are checked, because the list layout has to be hidden as well as the no-data
		// panel shown.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.address_no_data_layout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.address_listview_layout).getVisibility());
	}
}
