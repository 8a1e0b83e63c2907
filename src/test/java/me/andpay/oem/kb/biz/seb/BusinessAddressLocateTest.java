/*
 * Drives RegisterCompanyActivity under Robolectric with a shadowed location manager and checks
 * what it writes into the cached ExpandBusinessContext. It covers the address and city filled from
 * a device fix, the toast and empty city when location permission is denied, and the place
 * coordinates set after the address field loses focus. Each test calls open first. That signs in,
 * prepares location, caches a fresh context and builds the activity; assertions then read that
 * same context object. The server case waits on a condition instead of a single idle before
 * asserting.
 */
package me.andpay.oem.kb.biz.seb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import java.util.concurrent.Callable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.SignIn;
import me.andpay.oem.kb.biz.seb.activity.RegisterCompanyActivity;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;

/**
 * The business-address form locates the device on opening and turns the typed address into
 * coordinates: through the map's geocoder, else through the server's.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessAddressLocateTest {

	@Rule
	public SignIn signIn = new SignIn();

	/**
	 * Set by open and cached in ScopeDataRepository before the page is built, so the assertions
	 * read the object the page filled.
	 */
	private ExpandBusinessContext context;

	/**
	 * Opens the form as the real-name flow does, the device at the given fix, or without location
	 * permission when there is none.
	 */
	private RegisterCompanyActivity open(Location fix) {
		SignIn.startFromLauncher();
		// A null fix selects the no-permission case: fine and coarse location are both denied, and
		// no provider is set up.
		if (fix != null) {
			shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
			LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
					.getSystemService(Context.LOCATION_SERVICE);
			// The network provider is enabled and given a last known location, so the page can get
			// a fix without any location update being simulated.
			shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
			shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
		} else {
			shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION);
		}
		// A new context is cached for every open, before the activity exists, so each page starts
		// without data left by an earlier test.
		context = new ExpandBusinessContext();
		ScopeDataRepository.singleton().cacheData(context);
		RegisterCompanyActivity page = Robolectric.buildActivity(RegisterCompanyActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), RegisterCompanyActivity.class)).setup().get();
		// Lets work posted during setup run before the caller asserts on the page.
		SignIn.idle();
		return page;
	}

	private static Location fix(double latitude, double longitude) {
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		// Stamped with the current time instead of being left at zero.
		fix.setTime(System.currentTimeMillis());
		return fix;
	}

	private static String text(RegisterCompanyActivity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/**
	 * Types the address, as the address search hands it back, and leaves the field.
	 */
	private void leaveAddress(RegisterCompanyActivity page, String address) {
		TextView addressEdit = (TextView) page.findViewById(R.id.biz_register_company_address_edit);
		addressEdit.setText(address);
		// Calls the focus listener directly with hasFocus false, taking the same path as leaving
		// the field without moving focus in the test.
		addressEdit.getOnFocusChangeListener().onFocusChange(addressEdit, false);
	}

	@Test
	public void theDevicesFixFillsTheAddressAndTheCity() {
		RegisterCompanyActivity page = open(fix(31.2400, 121.4990));

		assertEquals("上海市浦东新区世纪大道1号", text(page, R.id.biz_register_company_address_edit));
		assertEquals("上海市浦东新区", text(page, R.id.biz_register_company_city_text));
		assertEquals("310115", context.getCertificationCityCode());
		// A 1e-6 degree tolerance compares the stored latitude with the fix it was taken from.
		assertEquals(31.2400, context.getCertificationPlaceAddressLatitude(), 1e-6);
	}

	@Test
	public void withoutLocationPermissionTheCityIsLeftToTheUser() {
		RegisterCompanyActivity page = open(null);

		assertEquals("定位失败，请打开您的定位权限或手动输入。", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(page, R.id.biz_register_company_city_text));
		assertNull(context.getCertificationPlaceAddressLatitude());
	}

	@Test
	public void aKnownAddressGetsTheMapsCoordinates() {
		RegisterCompanyActivity page = open(fix(31.2400, 121.4990));

		leaveAddress(page, "人民大道120号");
		SignIn.idle();

		// The expected 31.231706 and 121.475164 differ from the fix (31.2400, 121.4990), which
		// shows they come from the typed address and not from the device.
		assertEquals(31.231706, context.getPlaceAddressLatitude(), 1e-6);
		assertEquals(121.475164, context.getPlaceAddressLongitude(), 1e-6);
	}

	@Test
	public void anAddressTheMapDoesNotKnowIsPlacedByTheServer() {
		RegisterCompanyActivity page = open(fix(31.2400, 121.4990));
		// The city picked on the city screen.
		context.setCityCode("310101");

		leaveAddress(page, "南京东路300号");
		// Waits until any latitude is stored instead of idling once. The value is then checked to
		// be 31.2304 and not the fix's 31.2400.
		SignIn.await(new Callable<Boolean>() {
			public Boolean call() {
				return context.getPlaceAddressLatitude() != null;
			}
		}, "no coordinates");

		// The server knows the centre of the city only.
		assertEquals(31.2304, context.getPlaceAddressLatitude(), 1e-6);
	}
}
