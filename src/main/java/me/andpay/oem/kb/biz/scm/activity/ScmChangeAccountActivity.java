package me.andpay.oem.kb.biz.scm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.presenter.ChangeAccountPresenter;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.BankListActivity;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.util.EditTextUtil;
import me.andpay.ti.util.StringUtil;

import roboguice.inject.ContentView;

/**
 * Changes the settlement account: the holder stays, the card number is typed, the bank is picked
 * from the bank list and the account's city from the city picker; then ChangeAccountPresenter
 * submits it with the login password checked before this page was opened (extra "password").
 *
 * The account being edited lives in an ExpandBusinessContext cached in the ScopeDataRepository,
 * where the bank list and the city picker write their picks. When this page is opened with a
 * password it starts that context from the current settle info ("partySettleInfo" in the app
 * context) and drops it again when it closes.
 */
@ContentView(R.layout.dhc_scm_change_account_layout)
public class ScmChangeAccountActivity extends DhcBackActivity<ChangeAccountPresenter> {

    @BindView(R.id.scm_change_account_holder_text)
    TextView holderText;

    @BindView(R.id.scm_change_account_no_edit)
    EditText accountNoEdit;

    @BindView(R.id.scm_change_account_bank_text)
    TextView bankText;

    @BindView(R.id.scm_change_account_city_text)
    TextView cityText;

    @BindView(R.id.scm_change_account_next_btn)
    Button nextBtn;

    /**
     * Whether this page made the cached context, and so removes it when it closes.
     */
    private boolean ownsContext;

    @OnTextChanged(R.id.scm_change_account_no_edit)
    void onAccountNoChanged(CharSequence text) {
        EditTextUtil.segmentCardNo(accountNoEdit, text.toString());
        ExpandBusinessContext context = getPresenter().getExpandBusinessContext();
        if (context != null) {
            context.setSettleAccountNo(accountNoEdit.getText().toString().replace(" ", ""));
            nextBtn.setEnabled(getPresenter().isFormDataOk());
        }
    }

    @OnClick(R.id.scm_change_account_bank_lay)
    void onBankClick() {
        startActivity(new Intent(this, BankListActivity.class));
    }

    @OnClick(R.id.scm_change_account_city_lay)
    void onCityClick() {
        getPresenter().accountSelectCity();
    }

    @OnClick(R.id.scm_change_account_next_btn)
    void onNextClick() {
        if (!getPresenter().isFormDataOk()) {
            ToastTools.centerToast(this, getString(R.string.scm_change_account_incomplete_str));
            return;
        }
        getPresenter().accountNextStep();
    }

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        String password = getIntent().getStringExtra("password");
        if ((StringUtil.isNotBlank(password) && savedInstanceState == null)
                || ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class) == null) {
            ScopeDataRepository.singleton().cacheData(newContext(password));
            ownsContext = true;
        } else if (StringUtil.isNotBlank(password)) {
            ownsContext = true;
        }
        super.doCreate(savedInstanceState);
    }

    /**
     * A context holding the current settlement account, so the page starts from it.
     */
    private ExpandBusinessContext newContext(String password) {
        ExpandBusinessContext context = new ExpandBusinessContext();
        context.setVerifiedPwd(password);
        context.setSelectCityType(ExpandBusinessContext.SELECTCITY_TYPE_BANK);
        PartySettleInfo settleInfo = (PartySettleInfo) getAppContext().getAttribute("partySettleInfo");
        if (settleInfo != null) {
            context.setSettleAccountHolder(settleInfo.getSettleAccountHolder());
            context.setSettleAccountNo(settleInfo.getSettleAccountNo());
            context.setSettleAccountPrimaryBankName(settleInfo.getSettleAccountPrimaryBankName());
            context.setSettleAccountBankName(settleInfo.getSettleAccountBankName());
            context.setSettleAccountCityCode(settleInfo.getSettleAccountCityCode());
            context.setSettleAccountCorpFlag(Boolean.TRUE.equals(settleInfo.getSettleAccountCorpFlag()));
            // ChangeAccountPresenter checks the issuer against the T0 parameters, which must then
            // be cached; without them the server is left to check
            context.setT0SettleFlag(settleInfo.isT0SettleFlag()
                    && getAppContext().getAttribute("sebT0SettlementParas") != null);
        }
        return context;
    }

    /**
     * Shows the account being edited; ChangeAccountPresenter calls this each time the page comes
     * to the front, after the bank list or the city picker may have changed it.
     */
    public void viewLayout(ExpandBusinessContext context) {
        holderText.setText(nonNull(context.getSettleAccountHolder()));
        String accountNo = context.getSettleAccountNoSource();
        if (accountNo != null && !accountNo.equals(accountNoEdit.getText().toString())) {
            accountNoEdit.setText(accountNo);
            accountNoEdit.setSelection(accountNoEdit.getText().length());
        }
        if (StringUtil.isNotBlank(context.getSettleAccountPrimaryBankName())) {
            bankText.setText(context.getSettleAccountPrimaryBankName());
        } else {
            bankText.setText("");
        }
        if (StringUtil.isNotBlank(context.getSettleAccountCityName())) {
            cityText.setText(context.getSettleAccountCityName());
        } else {
            cityText.setText("");
        }
        nextBtn.setEnabled(getPresenter().isFormDataOk());
    }

    @Override
    protected void onDestroy() {
        if (ownsContext && isFinishing()) {
            ScopeDataRepository.singleton().removeCacheData(ExpandBusinessContext.class);
        }
        super.onDestroy();
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }
}
