/*
 * Holds one loan product version as a plain mutable bean: its ids, code and version number, credit
 * line bounds and step, term range and chosen term, annual rate, fee items, display text and
 * flags. Every method is a bare getter or setter with no validation or cross-field checks. Values
 * such as a minLine above maxLine, or a term outside minTerm to maxTerm, are kept exactly as
 * given.
 */
package me.andpay.ac.term.api.nglcs.domain.prod;

import java.math.BigDecimal;
import java.util.List;

/**
 * Unset int fields read as 0 and boolean fields as false, while BigDecimal, String and List fields
 * read as null. Callers cannot tell an unset id, version or term from an explicit zero.
 */
public class LoanProduct {
	/** 产品ID **/
	private int idProduct;

	/** 产品编码 **/
	private String loanProductCode;

	/** 产品版本ID **/
	private int idLoanPdtVersion;

	/** 产品版本号 **/
	private int version;

	/** 额度单位 **/
	private String lineCur;

	/** 最大额度 **/
	private BigDecimal maxLine;

	/**
	 * Lower bound of the credit line and the counterpart of maxLine. Nothing here keeps it at or
	 * below maxLine.
	 */
	private BigDecimal minLine;

	/** 额度有效期 **/
	private int lineValidPeriod;

	/** 额度有效期单位 **/
	private String lineValidPeriodUnit;
	
	/** 最小期限 **/
	private int minTerm;

	/** 最大期限 **/
	private int maxTerm;

	/** 有效期限 **/
	private String validTerms;

	/** 期限单位 **/
	private String termUnit;

	/** 借款年化利率 **/
	private BigDecimal interestRate;

	/** 额度梯度 **/
	private BigDecimal lineIncrement;

	/** 产品内容描述 **/
	private List<String> prodDescriptions;

	/** 展示顺序 **/
	private int order;

	/** 是否可申请 **/
	private boolean canApply;

	/** 期限 **/
	private int term;

	/** 期限显示值 **/
	private String termDispValue;

	/** 是否默认选中 **/
	private boolean defaultSelect;

	/** 费用项 **/
	private List<ServiceFeeItem> pdtServiceFees;

	/** 贷款请款计算方式 **/
	private String loanAmtCalcMethod;

	/** 还款方式 **/
	private String installmentType;

	/** 利率单位显示值 **/
	private String interestUnitDisplayValue;

	public int getIdProduct() {
		return idProduct;
	}

	public void setIdProduct(int idProduct) {
		this.idProduct = idProduct;
	}

	public String getLoanProductCode() {
		return loanProductCode;
	}

	public void setLoanProductCode(String loanProductCode) {
		this.loanProductCode = loanProductCode;
	}

	public int getIdLoanPdtVersion() {
		return idLoanPdtVersion;
	}

	public void setIdLoanPdtVersion(int idLoanPdtVersion) {
		this.idLoanPdtVersion = idLoanPdtVersion;
	}

	public int getVersion() {
		return version;
	}
	
	public void setVersion(int version) {
		this.version = version;
	}

	public String getLineCur() {
		return lineCur;
	}

	public void setLineCur(String lineCur) {
		this.lineCur = lineCur;
	}

	public BigDecimal getMaxLine() {
		return maxLine;
	}

	public void setMaxLine(BigDecimal maxLine) {
		this.maxLine = maxLine;
	}

	public BigDecimal getMinLine() {
		return minLine;
	}

	public void setMinLine(BigDecimal minLine) {
		this.minLine = minLine;
	}

	public int getLineValidPeriod() {
		return lineValidPeriod;
	}

	public void setLineValidPeriod(int lineValidPeriod) {
		this.lineValidPeriod = lineValidPeriod;
	}

	public String getLineValidPeriodUnit() {
		return lineValidPeriodUnit;
	}

	public void setLineValidPeriodUnit(String lineValidPeriodUnit) {
		this.lineValidPeriodUnit = lineValidPeriodUnit;
	}

	public int getMinTerm() {
		return minTerm;
	}

	public void setMinTerm(int minTerm) {
		this.minTerm = minTerm;
	}

	public int getMaxTerm() {
		return maxTerm;
	}

	public void setMaxTerm(int maxTerm) {
		this.maxTerm = maxTerm;
	}

	public String getValidTerms() {
		return validTerms;
	}

	public void setValidTerms(String validTerms) {
		this.validTerms = validTerms;
	}

	public String getTermUnit() {
		return termUnit;
	}

	public void setTermUnit(String termUnit) {
		this.termUnit = termUnit;
	}

	public BigDecimal getInterestRate() {
		return interestRate;
	}

	public void setInterestRate(BigDecimal interestRate) {
		this.interestRate = interestRate;
	}

	public BigDecimal getLineIncrement() {
		return lineIncrement;
	}

	public void setLineIncrement(BigDecimal lineIncrement) {
		this.lineIncrement = lineIncrement;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes show in this product. The
	 * setter likewise keeps the caller's list reference.
	 */
	public List<ServiceFeeItem> getPdtServiceFees() {
		return pdtServiceFees;
	}

	public void setPdtServiceFees(List<ServiceFeeItem> pdtServiceFees) {
		this.pdtServiceFees = pdtServiceFees;
	}

	/**
	 * Same reference handling as the fee list: the list is neither copied nor guarded against
	 * null.
	 */
	public List<String> getProdDescriptions() {
		return prodDescriptions;
	}

	public void setProdDescriptions(List<String> prodDescriptions) {
		this.prodDescriptions = prodDescriptions;
	}

	/**
	 * order is an int that defaults to 0, and nothing in this class sorts products by it.
	 */
	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * Reads the same field as isCanApply, so both accessors must be kept in step if the field is
	 * renamed or retyped.
	 */
	public boolean getCanApply() {
		return canApply;
	}

	public void setCanApply(boolean canApply) {
		this.canApply = canApply;
	}

	/**
	 * term is one chosen value held apart from minTerm and maxTerm. The class does not check that
	 * it lies in that range or appears in validTerms.
	 */
	public int getTerm() {
		return term;
	}

	public void setTerm(int term) {
		this.term = term;
	}

	/**
	 * Reads the same field as isDefaultSelect; both return the primitive value, false when never
	 * set.
	 */
	public boolean getDefaultSelect() {
		return defaultSelect;
	}

	public void setDefaultSelect(boolean defaultSelect) {
		this.defaultSelect = defaultSelect;
	}

	public String getTermDispValue() {
		return termDispValue;
	}

	public void setTermDispValue(String termDispValue) {
		this.termDispValue = termDispValue;
	}

	public boolean isCanApply() {
		return canApply;
	}

	public boolean isDefaultSelect() {
		return defaultSelect;
	}

	public String getInstallmentType() {
		return installmentType;
	}

	public void setInstallmentType(String installmentType) {
		this.installmentType = installmentType;
	}

	public String getLoanAmtCalcMethod() {
		return loanAmtCalcMethod;
	}

	public void setLoanAmtCalcMethod(String loanAmtCalcMethod) {
		this.loanAmtCalcMethod = loanAmtCalcMethod;
	}

	public String getInterestUnitDisplayValue() {
		return interestUnitDisplayValue;
	}

	public void setInterestUnitDisplayValue(String interestUnitDisplayValue) {
		this.interestUnitDisplayValue = interestUnitDisplayValue;
	}

}
