package me.andpay.oem.kb.biz.seb.databind;

import me.andpay.ma.mvp.converter.anno.Convert;
import me.andpay.ma.mvp.databind.DataBindView;
import me.andpay.ma.mvp.validator.anno.Valid;
import me.andpay.oem.kb.R;

/**
 * 结算卡号 form. The number is shown in groups, so blanks are removed before it is checked.
 */
public class InputCardNumberForm {

	@Convert.RemoveBlanksConverter
	@DataBindView(R.id.biz_input_card_number_edit)
	@Valid.STRPATTERN(pattern = "\\d{12,19}", message = "银行卡号输入有误")
	private String cardNumber;

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
}
