/*
 * Handles the bank card number page, both while the user types and when the number is confirmed. A
 * confirmed number is first checked by the server through serverValidateCardNumber. It is then
 * parsed through parseCardNumber with the dialog shown, and onParseCardNumberSuccess and
 * validateCardInfo decide whether to save it into the shared ExpandBusinessContext and close the
 * page. Live parses send showProgressDialog as false and clear the cardNumber field, so their
 * results are never acted on.
 */
package me.andpay.oem.kb.biz.seb.presenter;

import me.andpay.ac.term.api.cif.SettleAccountRequest;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.oem.kb.biz.seb.activity.InputCardNumberActivity;
import me.andpay.oem.kb.biz.seb.callback.impl.SelfOpenUtilCallbackImpl;
import me.andpay.oem.kb.biz.seb.callback.impl.ServerValidateCardNumberCallbackImpl;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

public class InputCardNumberPresenter extends SebBasePresenter<InputCardNumberActivity>{

    /**
     * Gate for live parsing: a live request is submitted only while this is 0, and input shorter
     * than it resets it to 0.
     */
    private int parsedLen = 0;
    /**
     * Number of the confirmed entry. Non-null means the pending parse result should be used; live
     * parses set it to null so their results are ignored.
     */
    private String cardNumber;

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the number from the context's settle account source each time the page returns.
        getPage().refreshCardNo(getExpandBusinessContext().getSettleAccountNoSource());
    }

    /**
     * 先进行卡验证服务，验证成功后再进行卡号解析
     * @param cardNumber
     */
    public void serverValidateCardNumber(String cardNumber) {
        // Kept in the field so that serverValidateSuccess and saveBankInfo can reuse it after the
        // asynchronous round trips.
        this.cardNumber = cardNumber;
        EventRequest eventRequest = generateSubmitRequest();
        eventRequest.open("/seb/selfOpenUtil.action", "serverValidateCardNumber",
                EventRequest.Pattern.async);
        eventRequest.callBack(new ServerValidateCardNumberCallbackImpl(getPage()));
        SettleAccountRequest settleAccountRequest = new SettleAccountRequest();
        settleAccountRequest.setSettleAccountNo(cardNumber);
        eventRequest.getSubmitData().put("paraSettleAccountRequest", settleAccountRequest);
        eventRequest.submit();
        ProcessDialogUtil.showDialog(getPage(), "正在验证银行卡...");
    }

    /**
     * 卡号验证成功，进行卡号解析
     */
    public void serverValidateSuccess() {
       parseCardNumber(cardNumber, true);
    }

    public void parseCardNumber(String cardNumber, boolean showProgressDialog ) {
        EventRequest eventRequest = generateSubmitRequest();
        eventRequest.open("/seb/selfOpenUtil.action", "parseCardInfo",
                EventRequest.Pattern.async);
        // The callback receives the inverted flag, so it is true for live parses and false for
        // confirmed ones.
        eventRequest.callBack(new SelfOpenUtilCallbackImpl(getPage(), !showProgressDialog));

        // Service type 1 is sent when opening an account and 2 when modifying one.
        if (!getExpandBusinessContext().isModify()) {// 开户
            eventRequest.getSubmitData().put("paraServiceType", 1);
        } else {
            eventRequest.getSubmitData().put("paraServiceType", 2);
        }
        eventRequest.getSubmitData().put("paraBankCardNumber", cardNumber);
        if(showProgressDialog) {
            eventRequest.submit();
            ProcessDialogUtil.showDialog(getPage(), "正在验证银行卡...");
        }else{
            // 解析卡号最好加上频率控制
            this.cardNumber = null;
            // Live typing path. No dialog is shown, and cardNumber is cleared so that
            // onParseCardNumberSuccess will not save or prompt for this result.
            if(cardNumber.length() < parsedLen) {
                parsedLen = 0;
            }else if(parsedLen == 0){
                eventRequest.submit();
            }
        }
    }

    /**
     * A null result shows an error only for a confirmed parse. A card is validated and saved only
     * for a confirmed parse. The other combinations are ignored.
     */
    public void onParseCardNumberSuccess(CardInfo cardInfo){
        // Closed unconditionally, because only the confirmed path opened a dialog and closing
        // covers both paths.
        ProcessDialogUtil.closeDialog();
        if(cardInfo == null){
            if(cardNumber != null) {
                getPage().showPromptMsg("卡号解析错误");
            }
        }else if(cardNumber != null){
            validateCardInfo(cardInfo);
        }

    }

    /**
     * Accepted cards are saved and the page is finished. Any other card type keeps the page open
     * and shows the savings-card-only message.
     */
    public void validateCardInfo(CardInfo cardInfo){

        //没问题,保存银行数据,保存页面
        if(isThroughCheck(cardInfo)){
            saveBankInfo(cardInfo);
            getPage().finish();
        } else{
            getPage().showPromptMsg("很抱歉，收款账户只支持储蓄卡");
        }

    }
    //解析卡号后，使用数据
    private void saveBankInfo(CardInfo cardInfo){

        // Uses the cardNumber field, not the card info, so this must run while the field still
        // holds the confirmed number.
        ExpandBusinessContext expandBusinessCtx = getExpandBusinessContext();

        expandBusinessCtx.setSettleAccountNo(cardNumber);
        expandBusinessCtx.setSettleAccountPrimaryBankName(cardInfo.getCardIssuerName());

        if (cardInfo != null) {
            expandBusinessCtx.setSettleCardIssuerId(cardInfo.getCardIssuerId());
            expandBusinessCtx.setBankNameParse(true);
        }

        //重置开户银行信息
        expandBusinessCtx.setSettleAccountCityName("");
        // The city, branch name and CNAPS code are blanked so that branch details chosen for an
        // earlier card do not carry over to the new one.
        expandBusinessCtx.setSettleAccountCityCode("");
        expandBusinessCtx.setSettleAccountBankName("");
        expandBusinessCtx.setSettleAccountBankCnapsCode("");

        // In the modify flow, the changed attribute names are added to the list used when data is
        // submitted. The bank name is marked only when the parse returned a non-blank issuer name.
        if( expandBusinessCtx.isModify() ) {
            //标记修改卡号,用于数据提交
            expandBusinessCtx.getModifyAccountAttributeList().add("modifiedAccountNumber");

            //标记修改银行内容
            if(StringUtil.isNotBlank(cardInfo.getCardIssuerName())) {
                expandBusinessCtx.getModifyAccountAttributeList().add("modifiedBankName");
                expandBusinessCtx.setBankNameParse(true);
            }

        }

    }
    /**
     * Returns true only for non-null info whose card type is "0", "2" or "3". For example, type
     * "1" gives false and leads to the prompt in validateCardInfo.
     */
    private boolean isThroughCheck(CardInfo cardInfo) {
        boolean flag =false;
        //判断卡类型是否允许
        if (cardInfo != null) {

            String cardType = cardInfo.getCardType();
            if (cardType.equals("0")||cardType.equals("2") ||cardType.equals("3"))
                flag = true;

        }
        return flag;
    }
}
