/*
 * Serializable bundle returned by PCRService.getPCRRecord that joins the credit card, loan and
 * query-record sections of one report. Any of the three parts may be null if it was never set, and
 * the getters hand back the held objects themselves. The field creditAccessRecord holds a
 * PCRAccessRecord even though its name breaks the pcr prefix pattern.
 */
package me.andpay.ac.term.api.pcr;

import java.io.Serializable;

public class PCRRecord implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private PCRCreditCardRecord pcrCreditCardRecord;
	
	private PCRLoanRecord pcrLoanRecord;
	
	private PCRAccessRecord creditAccessRecord;

	public PCRCreditCardRecord getPcrCreditCardRecord() {
		return pcrCreditCardRecord;
	}

	public void setPcrCreditCardRecord(PCRCreditCardRecord pcrCreditCardRecord) {
		this.pcrCreditCardRecord = pcrCreditCardRecord;
	}

	public PCRLoanRecord getPcrLoanRecord() {
		return pcrLoanRecord;
	}

	public void setPcrLoanRecord(PCRLoanRecord pcrLoanRecord) {
		this.pcrLoanRecord = pcrLoanRecord;
	}

	public PCRAccessRecord getCreditAccessRecord() {
		return creditAccessRecord;
	}

	public void setCreditAccessRecord(PCRAccessRecord creditAccessRecord) {
		this.creditAccessRecord = creditAccessRecord;
	}
	

}
