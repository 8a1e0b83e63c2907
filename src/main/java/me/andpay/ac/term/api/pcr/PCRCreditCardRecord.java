/*
 * Serializable model of the credit card section, returned by PCRService.queryCardCreditRecords and
 * held in PCRRecord. It pairs titles with string row lists for open and closed cards, then keeps
 * quota amounts and card counts as separate fields. The amounts are stored as given; nothing
 * checks that used and unused quota add up to the total.
 */
package me.andpay.ac.term.api.pcr;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PCRCreditCardRecord implements Serializable {
	private static final long serialVersionUID = 1L;

	// 贷记卡信息标题
	private String pageTitle;

	// 未销户贷记卡信息中表格的标题
	private String unOverduedItemTitle;

	// 未销户贷记卡信息
	private List<String> unOverduedCreditCardRecords;

	// 已销户贷记卡信息中表格的标题
	private String overduedItemTitle;

	// 已销户贷记卡信息
	private List<String> overduedCreditCardRecords;

	// 贷记卡总额度
	private BigDecimal totalQuota;

	// 贷记卡已用额度
	private BigDecimal usedQuota;

	// 贷记卡未用额度
	private BigDecimal unusedQuota;

	// 贷记卡非活动账户透支未偿还余额
	private BigDecimal inactiveQuota;


	// 正常使用卡数量
	private Integer usingCardNum;

	// 被分类为“循环贷账户逾期(透支)超过90天”的已销户账户数量
	private Integer badAccountNum;

	public String getPageTitle() {
		return pageTitle;
	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public String getOverduedItemTitle() {
		return overduedItemTitle;
	}

	public void setOverduedItemTitle(String overduedItemTitle) {
		this.overduedItemTitle = overduedItemTitle;
	}

	/**
	 * Returns the stored list reference, so the caller and this object share it and edits on
	 * either side show in both.
	 */
	public List<String> getOverduedCreditCardRecords() {
		return overduedCreditCardRecords;
	}

	public void setOverduedCreditCardRecords(
			List<String> overduedCreditCardRecords) {
		this.overduedCreditCardRecords = overduedCreditCardRecords;
	}

	public String getUnOverduedItemTitle() {
		return unOverduedItemTitle;
	}

	public void setUnOverduedItemTitle(String unOverduedItemTitle) {
		this.unOverduedItemTitle = unOverduedItemTitle;
	}

	public List<String> getUnOverduedCreditCardRecords() {
		return unOverduedCreditCardRecords;
	}

	public void setUnOverduedCreditCardRecords(
			List<String> unOverduedCreditCardRecords) {
		this.unOverduedCreditCardRecords = unOverduedCreditCardRecords;
	}

	/**
	 * Amounts use BigDecimal so that decimal money values stay exact; a null means the value was
	 * never set, so guard it before doing arithmetic.
	 */
	public BigDecimal getTotalQuota() {
		return totalQuota;
	}

	public void setTotalQuota(BigDecimal totalQuota) {
		this.totalQuota = totalQuota;
	}

	public BigDecimal getUsedQuota() {
		return usedQuota;
	}

	public void setUsedQuota(BigDecimal usedQuota) {
		this.usedQuota = usedQuota;
	}

	public BigDecimal getUnusedQuota() {
		return unusedQuota;
	}

	public void setUnusedQuota(BigDecimal unusedQuota) {
		this.unusedQuota = unusedQuota;
	}

	public BigDecimal getInactiveQuota() {
		return inactiveQuota;
	}

	public void setInactiveQuota(BigDecimal inactiveQuota) {
		this.inactiveQuota = inactiveQuota;
	}

	/**
	 * The counts are boxed, so they read null rather than 0 when missing; unbox them with care.
	 */
	public Integer getUsingCardNum() {
		return usingCardNum;
	}

	public void setUsingCardNum(Integer usingCardNum) {
		this.usingCardNum = usingCardNum;
	}

	/**
	 * This count is set independently of overduedCreditCardRecords and may not match the number of
	 * rows.
	 */
	public Integer getBadAccountNum() {
		return badAccountNum;
	}

	public void setBadAccountNum(Integer badAccountNum) {
		this.badAccountNum = badAccountNum;
	}

	

}
