/*
 * Handles the result of parsing a card number entered on SelectAccountActivity, where only certain
 * card types are accepted for a receiving account. On success the progress dialog is closed, and
 * if the card type fails the check a prompt says the number is not a savings card. On parse
 * failure the dialog is closed and a prompt asks the user to enter a savings card.
 */
package me.andpay.oem.kb.biz.scan.callbackimpl;

import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.oem.kb.biz.seb.activity.SelectAccountActivity;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.common.bug.AfterProcessWithErrorHandler;
import me.andpay.oem.kb.common.callback.ParseCardInfoCallback;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

@CallBackHandler
public class ParseScanCardCallbackImpl extends AfterProcessWithErrorHandler implements ParseCardInfoCallback{
	
	private SelectAccountActivity inputCardNumberActivity;
	
	private CardInfo cardInfo;
	
	public ParseScanCardCallbackImpl(SelectAccountActivity inputCardNumberActivity) {
		super(inputCardNumberActivity);
		this.inputCardNumberActivity = inputCardNumberActivity;
	}

	@Override
	public void afterRequest(ModelAndView mv) {
		
	}
	
	/**
	 * 检查是否通过：
	 * 卡类型为0、2、3时校验通过
	 * 
	 * @param info
	 * @return
	 */
	private boolean isThroughCheck(CardInfo info){
		// Only the exact strings "0", "2" and "3" pass the check; any other value, such as "1",
		// fails it.
		String cardType = info.getCardType();
		
		if(cardType.equals("0") || cardType.equals("2") || cardType.equals("3")){
			return true;
		}
		
		return false;
	}

	@Override
	public void parseSuccess(CardInfo cardInfo, String bankLogUrl) {
		// The parsed info is stored on the instance before the type check runs, whether or not the
		// card passes.
		this.cardInfo = cardInfo;
		// The progress dialog is closed before any prompt, so a prompt never appears while the
		// progress dialog is still open.
		ProcessDialogUtil.closeDialog();
		
		if(!isThroughCheck(cardInfo)){
			PromptDialog dialog = new PromptDialog(inputCardNumberActivity, "校验失败",
					"您的卡号不是储蓄卡。");
			dialog.show();
		}
	}

	@Override
	public void parseFaild(String msg) {
		ProcessDialogUtil.closeDialog();
		PromptDialog dialog = new PromptDialog(inputCardNumberActivity, "校验失败",
				"收款账户只支持储蓄卡，请重新填写");
		dialog.show();
	}

}
