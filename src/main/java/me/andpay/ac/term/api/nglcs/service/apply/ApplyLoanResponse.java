/*
 * Returns the outcome of a loan application: a status string, an EvalResult and a Long application
 * id, plus the inherited success flag.
 */
package me.andpay.ac.term.api.nglcs.service.apply;

import me.andpay.ac.term.api.nglcs.service.AbstractResponse;
import me.andpay.ac.term.api.nglcs.service.scenario.EvalResult;

public class ApplyLoanResponse extends AbstractResponse {
	
	private String applyStatus;
	
	private EvalResult evalResult;
	
	private Long idLoanApply;
	
	/**
	 * Sets only success to true; applyStatus, evalResult and idLoanApply stay null until the
	 * caller sets them.
	 */
	public static ApplyLoanResponse newSuccessResponse() {
		ApplyLoanResponse response = new ApplyLoanResponse();
		response.setSuccess(true);
		return response;
	}

	public String getApplyStatus() {
		return applyStatus;
	}

	public void setApplyStatus(String applyStatus) {
		this.applyStatus = applyStatus;
	}

	public EvalResult getEvalResult() {
		return evalResult;
	}

	public void setEvalResult(EvalResult evalResult) {
		this.evalResult = evalResult;
	}

	public Long getIdLoanApply() {
		return idLoanApply;
	}

	public void setIdLoanApply(Long idLoanApply) {
		this.idLoanApply = idLoanApply;
	}

}
