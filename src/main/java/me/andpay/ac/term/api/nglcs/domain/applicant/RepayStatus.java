/*
 * Records a repayment's payment id, invoice id and pay status string, all null until set.
 */
package me.andpay.ac.term.api.nglcs.domain.applicant;

public class RepayStatus {
    //支付id
    private Long idPayment;

    /**
     * Long wrappers, so an unset id is null and stays distinct from 0.
     */
    private Long idInvoice;

    private String payStatus;

    public Long getIdInvoice() {
        return idInvoice;
    }

    public void setIdInvoice(Long idInvoice) {
        this.idInvoice = idInvoice;
    }

    public Long getIdPayment() {
        return idPayment;
    }

    public void setIdPayment(Long idPayment) {
        this.idPayment = idPayment;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
