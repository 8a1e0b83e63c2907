package me.andpay.oem.kb.biz.scm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.ma.util.MaskUtil;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.callback.RefreshUserPartyInfoCallback;
import me.andpay.oem.kb.biz.scm.callback.RefreshUserSettleInfoCallback;
import me.andpay.oem.kb.biz.scm.presenter.MyDetailPresenter;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.contextdata.LoginUserInfo;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.util.ActivityUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

import roboguice.inject.ContentView;

/**
 * 我的资料: the merchant's details (name, holder, login phone), its settlement account, its business
 * address and its referrer. The settlement account and address rows ask for the login password
 * first (MyDetailPresenter's password dialog), then open the account change or the address change
 * with it; the referrer row opens MyRefereeActivity while no referrer is recorded.
 *
 * The page shows what the app context holds ("party", "partySettleInfo") each time it comes to the
 * front, and asks the server for fresh copies: the settle info when it opens, the party (with its
 * referrer) each time it comes to the front.
 */
@ContentView(R.layout.dhc_scm_my_detail_layout)
public class MyDetailActivity extends DhcBackActivity<MyDetailPresenter>
        implements RefreshUserSettleInfoCallback, RefreshUserPartyInfoCallback {

    /**
     * The request code MyDetailPresenter.jumpToAddressChange starts AddressChangeActivity with.
     */
    private static final int ADDRESS_CHANGE_REQUEST = 1;

    /**
     * Which change the password dialog was opened for; checkPasswordSuccess goes on to it.
     */
    private boolean settleAccountChange;

    @BindView(R.id.scm_my_detail_merchant_name_text)
    TextView merchantNameText;

    @BindView(R.id.scm_my_detail_person_name_text)
    TextView personNameText;

    @BindView(R.id.scm_my_detail_phone_text)
    TextView phoneText;

    @BindView(R.id.scm_my_detail_settle_account_text)
    TextView settleAccountText;

    /**
     * The business address; MyDetailPresenter hands its text to the address change.
     */
    @BindView(R.id.scm_my_detail_address_text)
    public TextView addressText;

    @BindView(R.id.scm_my_detail_referee_text)
    TextView refereeText;

    @BindView(R.id.scm_my_detail_referee_arrow)
    View refereeArrow;

    @OnClick(R.id.scm_my_detail_settle_account_lay)
    void onSettleAccountClick() {
        settleAccountChange = true;
        getPresenter().startChangeAccountSafeFlow();
    }

    @OnClick(R.id.scm_my_detail_address_lay)
    void onAddressClick() {
        settleAccountChange = false;
        getPresenter().startChangeAccountSafeFlow();
    }

    @OnClick(R.id.scm_my_detail_referee_lay)
    void onRefereeClick() {
        getPresenter().jumpToReferee();
    }

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        refreshSettleInfo();
    }

    @Override
    protected void onResumeProcess() {
        super.onResumeProcess();
        // also shows what a change made on the page opened from here has stored
        showSettleInfo((PartySettleInfo) getAppContext().getAttribute("partySettleInfo"));
        showPartyInfo((PartyInfo) getAppContext().getAttribute("party"));
        refreshPartyInfo();
    }

    /**
     * The login password was right: on to the change it was asked for, which sends it with the
     * change.
     */
    public void checkPasswordSuccess(String password) {
        if (settleAccountChange) {
            Intent intent = new Intent(this, ScmChangeAccountActivity.class);
            intent.putExtra("password", password);
            startActivity(intent);
        } else {
            getPresenter().jumpToAddressChange(password);
        }
    }

    public void checkPasswordFailed(String errorMessage) {
        ToastTools.centerToast(this, StringUtil.isNotBlank(errorMessage) ? errorMessage
                : getString(R.string.scm_check_password_failed_str));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADDRESS_CHANGE_REQUEST && resultCode == RESULT_OK && data != null) {
            String address = data.getStringExtra("addressname");
            if (StringUtil.isNotBlank(address)) {
                addressText.setText(address);
                // keeps the cached settle info in step until the next refresh replaces it
                PartySettleInfo settleInfo = (PartySettleInfo) getAppContext().getAttribute("partySettleInfo");
                if (settleInfo != null) {
                    settleInfo.setPlaceAddress(address);
                }
            }
        }
    }

    @Override
    public void refreshSettleInfoSuccess(PartySettleInfo partySettleInfo) {
        if (ActivityUtil.isActive(this)) {
            showSettleInfo(partySettleInfo);
        }
    }

    @Override
    public void refreshSettleInfoFailed(String errorMessage) {
        // the cached details stay on screen; say so only when there were none
        if (ActivityUtil.isActive(this) && getAppContext().getAttribute("partySettleInfo") == null) {
            ToastTools.centerToast(this, StringUtil.isNotBlank(errorMessage) ? errorMessage
                    : getString(R.string.scm_my_detail_load_failed_str));
        }
    }

    @Override
    public void refreshPartyInfoSuccess(PartyInfo partyInfo) {
        if (ActivityUtil.isActive(this)) {
            showPartyInfo(partyInfo);
        }
    }

    @Override
    public void refreshPartyInfoFailed(String errorMessage) {
        // the cached party stays on screen
    }

    private void refreshSettleInfo() {
        EventRequest request = generateSubmitRequest(this);
        request.open("/scm/refreshUserSettleInfo.action", "refreshUserSettleInfo", EventRequest.Pattern.async);
        request.callBack(this);
        request.submit();
    }

    private void refreshPartyInfo() {
        EventRequest request = generateSubmitRequest(this);
        request.open("/scm/refreshUserPartyInfo.action", "refreshUserPartyInfo", EventRequest.Pattern.async);
        request.callBack(this);
        request.submit();
    }

    /**
     * The merchant name until the settle info brings the registered one, the login phone (masked)
     * and the referrer: its name, or a prompt to fill it in.
     */
    private void showPartyInfo(PartyInfo partyInfo) {
        LoginUserInfo loginUserInfo = (LoginUserInfo) getAppContext().getAttribute("login_user");
        if (loginUserInfo != null && StringUtil.isNotBlank(loginUserInfo.getUserName())) {
            phoneText.setText(MaskUtil.maskSegmentPhoneNo(loginUserInfo.getUserName()));
        }
        if (partyInfo == null) {
            return;
        }
        if (StringUtil.isBlank(merchantNameText.getText().toString())) {
            merchantNameText.setText(nonBlank(partyInfo.getPartyName()));
        }
        if (StringUtil.isNotBlank(partyInfo.getReferrerNameCn())) {
            refereeText.setText(partyInfo.getReferrerNameCn());
            refereeArrow.setVisibility(View.GONE);
        } else {
            refereeText.setText(R.string.scm_my_detail_referee_empty_str);
            refereeArrow.setVisibility(View.VISIBLE);
        }
    }

    private void showSettleInfo(PartySettleInfo settleInfo) {
        if (settleInfo == null) {
            return;
        }
        if (StringUtil.isNotBlank(settleInfo.getMerchantName())) {
            merchantNameText.setText(settleInfo.getMerchantName());
        }
        personNameText.setText(nonBlank(settleInfo.getCertName()));
        addressText.setText(StringUtil.isNotBlank(settleInfo.getPlaceAddress()) ? settleInfo.getPlaceAddress() : "");
        String bankName = StringUtil.isNotBlank(settleInfo.getSettleAccountPrimaryBankName())
                ? settleInfo.getSettleAccountPrimaryBankName() : settleInfo.getSettleAccountBankName();
        if (StringUtil.isNotBlank(settleInfo.getSettleAccountNo())) {
            String accountNo = settleInfo.getSettleAccountNo().replace(" ", "");
            // the bank and the last four digits, as "招商银行(尾号1234)"
            String tail = accountNo.length() > 4 ? accountNo.substring(accountNo.length() - 4) : accountNo;
            settleAccountText.setText(getString(R.string.scm_my_detail_settle_account_format,
                    StringUtil.isNotBlank(bankName) ? bankName : "", tail));
        } else {
            settleAccountText.setText(R.string.scm_my_detail_empty_str);
        }
    }

    private String nonBlank(String text) {
        return StringUtil.isNotBlank(text) ? text : getString(R.string.scm_my_detail_empty_str);
    }
}
