/*
 * Screen for changing the user's address. It reads a password and the current address from the
 * launching intent. A city chosen in SelectCityActivity is combined with the typed street address,
 * and both are submitted asynchronously to the address change action. changeSuccess and
 * changeFailed close the progress dialog. changeSuccess returns the new combined address to the
 * caller under the same addressname extra that was read at start-up.
 */
package me.andpay.oem.kb.biz.scm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.callback.impl.AddressChangeCallbackImpl;
import me.andpay.oem.kb.biz.seb.activity.SelectCityActivity;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

import roboguice.inject.ContentView;

@ContentView(R.layout.dhc_scm_address_change_layout)
public class AddressChangeActivity extends DhcBaseActivity {
	
	/**
	 * The literal 00 is the int 0; it is used both to start the city picker and to match its
	 * result.
	 */
	public static final int ADDRESSREQUEST = 00;
	
	/**
	 * Taken from the launching intent and submitted unchanged with each change request; it is null
	 * if the extra is absent.
	 */
	private String password;
	
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.scm_address_old_name_text)
	TextView oldAddressText;
	@BindView(R.id.scm_address_city_text)
	TextView addressCityText;
	@BindView(R.id.scm_address_new_name_text)
	TextView newAddressText;
	@BindView(R.id.back)
	LinearLayout back;
	
	@OnClick({R.id.back, R.id.scm_address_city_lay, R.id.scm_address_change_btn})
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.scm_address_city_lay:
			selectAddress();
			break;
		case R.id.scm_address_change_btn:	
			changeAddress();
			break;
		default:
			break;
		}
		AopProcessCenter.proceed(this, "onClick", new Object[]{v});
	}

	@Override
	protected void doCreate(Bundle savedInstanceState) {
		super.doCreate(savedInstanceState);
		initView();
		
	}
	
	private void initView(){
		title.setText("修改地址");
		Intent intent = getIntent();
		this.password = intent.getStringExtra("password");
		String oldAddressText = intent.getStringExtra("addressname");
		// A blank or missing old address leaves the layout's own text in place.
		if(StringUtil.isNotBlank(oldAddressText)){
			this.oldAddressText.setText(oldAddressText);
		}
	}
	
	/**
	 * Both checks must pass before the progress dialog opens; if either fails, a toast is shown
	 * and nothing is sent.
	 */
	public void changeAddress(){
		String selectCity = addressCityText.getText().toString().trim();
		// The city text still equal to the placeholder prompt means no city has been picked yet.
		if("点击选择".equals(selectCity)){
			ToastTools.centerToast(AddressChangeActivity.this, "请选择城市。");
			return ;
		}
		String newAddressName = newAddressText.getText().toString().trim();
		if(!StringUtil.isNotBlank(newAddressName)){
			ToastTools.centerToast(AddressChangeActivity.this, "请填写具体地址。");
			return ;
		}
		ProcessDialogUtil.showDialog(AddressChangeActivity.this, "正在加载...");
		EventRequest request = this.generateSubmitRequest(AddressChangeActivity.this);
		String action = "/scm/addressChange.action";
		request.open(action, "changeAddress",
				EventRequest.Pattern.async);

		Map<String, Object> parameter = request.getSubmitData();
		// The city and street are joined with no separator; for example, city "A" and street "B
		// 12" are sent as "AB 12".
		parameter.put("detailAddress", selectCity+newAddressName);
		parameter.put("password", password);	
		// The callback holds this activity, so the result can reach changeSuccess or changeFailed
		// after the async call.
		request.callBack(new AddressChangeCallbackImpl(AddressChangeActivity.this));
		 request.submit();
	}
	
	public void changeSuccess(){
		ProcessDialogUtil.closeDialog();
		ToastTools.centerToast(AddressChangeActivity.this, "您已修改成功");
		Intent intent = new Intent();
		// Rebuilt from the fields at success time, so it matches what was submitted only if the
		// fields were not edited while the request was running.
		intent.putExtra("addressname", addressCityText.getText().toString().trim()+newAddressText.getText().toString().trim());
		setResult(RESULT_OK, intent);
		finish();
		
	}
	
	public void changeFailed(String errorMessage){
		ProcessDialogUtil.closeDialog();
		// Falls back to a generic failure text when the server message is blank.
		PromptDialog dialog = new PromptDialog(AddressChangeActivity.this, "提示", StringUtil.isNotBlank(errorMessage) == true ? errorMessage:"修改失败。");
	    dialog.show();
	}
	
	
	public void selectAddress(){
		Intent intent = new Intent(AddressChangeActivity.this, SelectCityActivity.class);
		// Starts the city picker with isBackDirect set to true.
		intent.putExtra("isBackDirect", true);
		startActivityForResult(intent, ADDRESSREQUEST);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks are ignored, and so is a blank cityName, so the previous city
		// text stays.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case ADDRESSREQUEST:
				if (data != null && data.hasExtra("cityName")) {
					String cityName = data.getStringExtra("cityName");
					if(StringUtil.isNotBlank(cityName)){
						addressCityText.setText(cityName);
					}
				}
				break;
			}
		}
	}

}
