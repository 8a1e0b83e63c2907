/*
 * Lets the user confirm a scanned card number, then has the server check it before it is stored.
 * doCreate fills the photo and the number field from the intent, and every edit passes through
 * EditTextUtil.segmentCardNo. Confirming puts the spaceless number in cardNumber, sends an
 * asynchronous parseCardInfo request and opens a progress dialog, which onParseCardNumberSuccess
 * closes. saveBankInfo then writes into the ExpandBusinessContext cached by ScopeDataRepository,
 * using cardNumber from the confirm, so that field must be set before a parse result is handled.
 */
package me.andpay.oem.kb.biz.scan;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.mobile.ocr.utils.PhotoBitmapUtils;
import me.andpay.mobile.ocr.utils.ScanContants;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.seb.callback.impl.SelfOpenUtilCallbackImpl;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.common.util.EditTextUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

import roboguice.inject.ContentView;

/**
 * Shows the settlement card number read by the scanner (extras ScanContants.BANK_CARD_NUM and
 * BANK_CARD_PATH, the card's photo) for the user to check and correct. Confirming has the number
 * parsed; a debit card's number and bank are kept in the ExpandBusinessContext, replacing the
 * bank branch and city chosen before.
 */
@ContentView(R.layout.scan_show_bank_card_layout)
public class ShowBankCardActivity extends DhcBackActivity {

    @BindView(R.id.show_bank_card_img)
    ImageView cardImg;

    @BindView(R.id.show_bank_card_number_edit)
    EditText cardNumberEdit;

    /**
     * The spaceless number last submitted for parsing; saveBankInfo stores this value and not the
     * field's current text, so edits made while the request is pending are not saved.
     */
    private String cardNumber;

    @Override
    protected void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        String photoPath = getIntent().getStringExtra(ScanContants.BANK_CARD_PATH);
        if (StringUtil.isNotBlank(photoPath)) {
            cardImg.setImageBitmap(PhotoBitmapUtils.getCompressPhoto(this, photoPath));
        }
        EditTextUtil.setEditText(cardNumberEdit, getIntent().getStringExtra(ScanContants.BANK_CARD_NUM));
    }

    @OnTextChanged(value = R.id.show_bank_card_number_edit, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onCardNumberChanged(CharSequence text) {
        EditTextUtil.segmentCardNo(cardNumberEdit, text.toString());
    }

    @OnClick(R.id.show_bank_card_sure_btn)
    void onSureBtnClick() {
        // Spaces are dropped before the blank check and the request, e.g. "6222 0211 3344" becomes
        // "622202113344"; a field holding only spaces counts as blank and gets a prompt instead of
        // a request.
        cardNumber = cardNumberEdit.getText().toString().replace(" ", "");
        if (StringUtil.isBlank(cardNumber)) {
            showPromptMsg("请输入银行卡号");
            return;
        }
        EventRequest eventRequest = generateSubmitRequest(this);
        eventRequest.open("/seb/selfOpenUtil.action", "parseCardInfo", EventRequest.Pattern.async);
        eventRequest.callBack(new SelfOpenUtilCallbackImpl(this));
        // paraServiceType is 2 when the context is modifying an existing account, 1 otherwise.
        eventRequest.getSubmitData().put("paraServiceType", getExpandBusinessContext().isModify() ? 2 : 1);
        eventRequest.getSubmitData().put("paraBankCardNumber", cardNumber);
        eventRequest.submit();
        ProcessDialogUtil.showDialog(this, "正在验证银行卡...");
    }

    /**
     * Keeps a debit card (types 0, 2 and 3) and closes; any other card is refused.
     */
    public void onParseCardNumberSuccess(CardInfo cardInfo) {
        // The dialog opened by onSureBtnClick closes before any outcome; a null CardInfo or a
        // refused card type leaves the screen open so the number can be corrected and sent again.
        ProcessDialogUtil.closeDialog();
        if (cardInfo == null) {
            showPromptMsg("卡号解析错误");
        } else if ("0".equals(cardInfo.getCardType()) || "2".equals(cardInfo.getCardType())
                || "3".equals(cardInfo.getCardType())) {
            saveBankInfo(cardInfo);
            finish();
        } else {
            showPromptMsg("很抱歉，收款账户只支持储蓄卡");
        }
    }

    private void saveBankInfo(CardInfo cardInfo) {
        ExpandBusinessContext expandBusinessCtx = getExpandBusinessContext();
        // The number is the spaceless cardNumber from the confirm, while the issuer name and id
        // come from the server's CardInfo.
        expandBusinessCtx.setSettleAccountNo(cardNumber);
        expandBusinessCtx.setSettleAccountPrimaryBankName(cardInfo.getCardIssuerName());
        expandBusinessCtx.setSettleCardIssuerId(cardInfo.getCardIssuerId());
        expandBusinessCtx.setBankNameParse(true);

        // City and branch (name and CNAPS code) are blanked so none of them stays paired with a
        // bank other than the newly parsed one.
        expandBusinessCtx.setSettleAccountCityName("");
        expandBusinessCtx.setSettleAccountCityCode("");
        expandBusinessCtx.setSettleAccountBankName("");
        expandBusinessCtx.setSettleAccountBankCnapsCode("");

        // Changes are recorded only in modify mode: the account number every time, the bank name
        // only when the server returned a non-blank issuer name.
        if (expandBusinessCtx.isModify()) {
            expandBusinessCtx.getModifyAccountAttributeList().add("modifiedAccountNumber");
            if (StringUtil.isNotBlank(cardInfo.getCardIssuerName())) {
                expandBusinessCtx.getModifyAccountAttributeList().add("modifiedBankName");
            }
        }
    }

    /**
     * Read from the repository cache on every use instead of being held in a field.
     */
    private ExpandBusinessContext getExpandBusinessContext() {
        return ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);
    }
}
