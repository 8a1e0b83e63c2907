/*
 * Holds the name and ID-card number for personal registration, each bound from an edit view and
 * carrying validation and conversion annotations.
 */
package me.andpay.oem.kb.biz.seb.databind;

import me.andpay.ma.mvp.converter.anno.Convert;
import me.andpay.ma.mvp.databind.DataBindView;
import me.andpay.ma.mvp.validator.anno.Valid;
import me.andpay.oem.kb.R;

/**
 * 注册个人 form
 */
public class RegisterPersonalForm {

	@DataBindView(R.id.biz_register_personal_name_edit)
	@Valid.STRRANGE(min = 1, max = 40, message = "身份证姓名输入有误")
	private String personName;

	/**
	 * The converters replace each "*" with an uppercase "X" and strip blanks, whereas
	 * ApplyPartyForm writes a lowercase "x".
	 */
	@Convert.PatternConverter(pattern = "\\*", replacement = "X")
	@Convert.RemoveBlanksConverter
	@DataBindView(R.id.biz_register_personal_identity_edit)
	@Valid.IDCARDNO(message = "身份证号码输入有误")
	private String certNo;

	

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getCertNo() {
		return certNo;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	
}
