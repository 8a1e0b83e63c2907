/*
 * Holds the business address entered on the registration page; each field is filled from the view
 * whose id its DataBindView annotation names.
 */
package me.andpay.oem.kb.biz.seb.databind;

import me.andpay.ma.mvp.databind.DataBindView;
import me.andpay.oem.kb.R;

/**
 * 商户经营地址 form: the city picked and the street address typed.
 */
public class AddressForm {

	@DataBindView(R.id.biz_register_company_city_text)
	private String cityName;

	@DataBindView(R.id.biz_register_company_address_edit)
	private String address;

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
