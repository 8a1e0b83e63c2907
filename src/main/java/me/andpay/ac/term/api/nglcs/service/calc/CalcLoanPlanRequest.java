/*
 * Input to LoanCalcService.calcLoanPlan: a loan application id, a product id and a line amount.
 * All three are boxed types and stay null until set.
 */
package me.andpay.ac.term.api.nglcs.service.calc;

import java.math.BigDecimal;

import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.nglcs-query-nca")
public class CalcLoanPlanRequest {
    private Long idLoanApply;

    private Integer idProduct;

    /**
     * BigDecimal keeps the amount exact, with none of the rounding that binary floating point
     * brings.
     */
    private BigDecimal line;

    public Long getIdLoanApply() {
        return idLoanApply;
    }

    public void setIdLoanApply(Long idLoanApply) {
        this.idLoanApply = idLoanApply;
    }

    public Integer getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(Integer idProduct) {
        this.idProduct = idProduct;
    }

    public BigDecimal getLine() {
        return line;
    }

    public void setLine(BigDecimal line) {
        this.line = line;
    }
}
