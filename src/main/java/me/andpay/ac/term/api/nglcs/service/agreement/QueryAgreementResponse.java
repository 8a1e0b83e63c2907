/*
 * Returns one agreement's id, template id, type and a string-to-string data map as a mutable bean.
 */
package me.andpay.ac.term.api.nglcs.service.agreement;

import java.util.Map;

public class QueryAgreementResponse {

	private Long idAgreement;

	private String agrTemplateId;

	private String agreementType;

	/**
	 * The map is stored and returned by reference and is null until set. idAgreement is a Long and
	 * can likewise be null.
	 */
	private Map<String, String> data;

	public String getAgreementType() {
		return agreementType;
	}

	public void setAgreementType(String agreementType) {
		this.agreementType = agreementType;
	}

	public Long getIdAgreement() {
		return idAgreement;
	}

	public void setIdAgreement(Long idAgreement) {
		this.idAgreement = idAgreement;
	}

	public Map<String, String> getData() {
		return data;
	}

	public void setData(Map<String, String> data) {
		this.data = data;
	}

	public String getAgrTemplateId() {
		return agrTemplateId;
	}

	public void setAgrTemplateId(String agrTemplateId) {
		this.agrTemplateId = agrTemplateId;
	}
}
