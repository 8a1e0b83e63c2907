/*
 * Carries one acquiring party's fee terms, settlement flags, transaction-amount limits and running
 * totals as a serializable bean. The fields are grouped by channel (card, wechat, alipay, fastPay,
 * qqWallet, upwPay), and each group has a base rate, a fixed fee, D0 variants and amount limits.
 * The class does no fee or quota arithmetic and checks no limit against a total. Every method is a
 * plain getter or setter, except the two qqWallet flag getters, which turn null into false. The
 * validation annotations only take effect when a Bean Validation validator is run on an instance.
 */
package me.andpay.ac.term.api.rcs;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * No constructor is declared, so the implicit no-argument one lets mappers create an empty
 * instance and fill it through setters; equals and hashCode are not overridden, so two instances
 * with equal values still compare unequal.
 */
public class PartyTxnAmtQuotaInfo implements Serializable{

	/**
	 * Fixed at 1 so that Java serialization keeps accepting older streams when fields are only
	 * added: a field missing from the stream is left at its default (false, 0 or null). Changing a
	 * field's type would still break reading of earlier streams.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * This is a primitive long, so an instance whose setter was never called holds 0 rather than
	 * null.
	 */
	@NotNull
	private long acqAgreementId;
	
	@NotNull
	@Size(max=32)
	private String acqPartyId;
	
	//计费类型
	private String feeType;
	
	//扣率
	private BigDecimal feeRate;
	
	//节假日可结算标志
	private boolean holidaySettle;
	
	//T+0结算标志
	private boolean t0SettleFlag = false;

	//T+0结算限额
	private BigDecimal t0SettleQuota;
	
	//节假日计费方式
	private boolean holidayFeeRate = false;
	
	//节假日计费方式可选标志
	private boolean holidayFeeRateHideFlag = false;
	
	/**
	 * Like most BigDecimal fields here it has no initializer, so it stays null until set; readers
	 * must null-check before doing arithmetic.
	 */
	private BigDecimal maxDebitCardFixedFee;
	
	//T0加急服务费扣率
	private BigDecimal t0SettleSrvFeeRate;
	
	//节假日每天加急服务费率
	private BigDecimal holidayPerDaySrvFeeRate;
	
	//节假日加急服务费率
	private BigDecimal holidaySrvFeeRate;
	
	//是否开通D0
	private Boolean openD0;
	
	//D0服务费率
	private BigDecimal d0FeeRate;
	
	//D0金额服务费率
	private BigDecimal d0SrvFeeRate;
	
	//D0固定服务费率
	private BigDecimal d0FixedSrvFee;
	
	//借记卡交易费率
	private BigDecimal debitCardFeeRate;
	//借记卡交易固定手续费
	private BigDecimal debitCardFixedFee;
	
	//T0加急服务费固定金额扣除
	private BigDecimal t0SettleFixedExtFee;
	
	//微信支付服务费率
	private BigDecimal wechatFeeRate;
	//微信支付固定服务费
	private BigDecimal wechatFixedFee;
	//微信支付固定手续费阈值
	private BigDecimal wechatFixedFeeAmtThreshold;
	//微信支付开通标志
	private Boolean wechatOpenFlag;
	
	//信用卡月消费交易总额
	private BigDecimal monthlyCreditCardTxnAmtTotal;
	
	/**
	 * 日交易累计额
	 */
	private BigDecimal dailyTxnTotal;
	
	/**
	 * 月交易累计额
	 */
	private BigDecimal monthlyTxnTotal;
	
	/**
	 * 日交易限额
	 */
	private BigDecimal dailyTxnAmtQuota;

	/**
	 * 月交易限额
	 */
	private BigDecimal monthlyTxnAmtQuota;
	
	/**
	 * 信用卡月消费交易限额
	 */
	private BigDecimal monthlyCreditCardTxnAmtQuota;
	
	/**
	 * T0 单卡月累计记账限额
	 */
	private BigDecimal monthlyTxnAmtQuotaPerCc;
	
	/**
	 * T1 单卡日累计消费限额
	 */
	private BigDecimal dailyTxnAmtQuotaPerCc;
	
	/**
	 * 单笔交易最小金额
	 */
	private BigDecimal minTxnAmt;
	
	/**
	 * 单笔交易最大金额
	 */
	private BigDecimal maxTxnAmt;
	
	/**
	 * 单张IC卡月累计消费限额
	 */
	private BigDecimal monthlyTxnAmtQuotaPerICCc;
	
	/**
	 * The wechat limits are a maximum per transaction plus daily and monthly caps; unlike the
	 * qqWallet and upwPay groups, there is no minimum-amount field.
	 */
	private BigDecimal wechatMaxTxnAmt;  //微信T1最大交易额
	
	private BigDecimal wechatDailyQuota; //微信T1日累计消费额
	
	private BigDecimal wechatMonthlyQuota;  //微信T1月累计消费额
	
	/**
	 * A primitive boolean, so it defaults to false, whereas wechatOpenFlag is a Boolean that can
	 * be null; the two flags can't be read the same way.
	 */
	private boolean openWechatD0; //是否开通微信D0
	
	/**
	 * It sits alongside wechatFeeRate; which of the two applies depends on how the caller reads
	 * openWechatD0.
	 */
	private BigDecimal wechatD0FeeRate; //微信T0扣率
	
	private BigDecimal wechatD0FixedSrvFee; //微信T0固定服务费
	
	/**
	 * 默认复合费率标志 默认false .如果isAlipayOpenFlag()为true 则必须有alipayFeeRate 
	 */
	private boolean alipayOpenFlag = false; 
	/**
	 * Nothing in this class enforces the rule in the Javadoc above: setAlipayOpenFlag(true) is
	 * accepted while alipayFeeRate is still null, so whoever reads the object must check the
	 * pairing.
	 */
	private BigDecimal alipayFeeRate;   //默认支付宝扣率
	private BigDecimal alipayFixedFee;  //默认支付宝固定手续费
	
	/**
	 * A primitive flag, false until set, unlike the nullable Boolean D0 flags of the card,
	 * qqWallet and upwPay groups.
	 */
	private boolean openAlipayD0; //是否开通阿里D0
	
	private BigDecimal alipayD0FeeRate; //阿里D0支付服务费率
	
	private BigDecimal alipayD0FixedSrvFee; //阿里D0固定服务费
	
	/**
	 * 默认标志 默认false .如果fastPayOpenFlag()为true 则必须有fastpPayFeeRate
	 */
	private boolean fastPayOpenFlag = false;
	/**
	 * As with alipay, the rule that an open fastPay flag needs a rate isn't checked here; a true
	 * flag with a null rate is a valid state for this object.
	 */
	private BigDecimal fastPayFeeRate; //快捷扣率
	private BigDecimal fastPayFixedFee; //快捷支付固定手续费用
	
	/**
	 * A debit-card counterpart to monthlyTxnAmtQuotaPerCc. It sits among the fastPay fields, but
	 * its own comment ties it to debit cards.
	 */
	private BigDecimal monthlyTxnAmtQuotaPerDc; //借记卡单卡月累计记账限额
	
	/**
	 * A primitive boolean, false by default, so an unset value and an explicit false can't be told
	 * apart.
	 */
	private boolean openFastPayD0;  //是否开通快捷支付的D0
	
	/**
	 * The fastPay D0 group has only a rate and a fixed service fee: there is no D0
	 * amount-service-rate field like d0SrvFeeRate or qqWalletD0SrvFeeRate.
	 */
	private BigDecimal fastPayD0FeeRate; //快捷支付D0费率
	
	private BigDecimal fastPayD0FixedSrvFee; //快捷支付D0固定服务费
	
	/**qq钱包的费率*/
	private BigDecimal qqWalletFeeRate;
	/**QQ钱包固定手续费*/
	private BigDecimal qqWalletFixedFee;
	/**QQ钱包固定手续费的金额门限(小于该门限,使用qqWalletFixedFee作为对该笔交易的扣率，大于等于该门限使用qqWalletFeeRate作为对该笔交易的扣率)*/
	private BigDecimal qqWalletFixedFeeAmtThreshold;
	/**QQ支付单笔交易最小金额*/
	private BigDecimal qqWalletMinTxnAmt;
	/**QQ支付单笔交易最大金额*/
	private BigDecimal qqWalletMaxTxnAmt;
	/**QQ钱包日交易限额*/
	private BigDecimal qqWalletDailyQuota;
	/**QQ钱包月交易限额*/
	private BigDecimal qqWalletMonthlyQuota;
	/**QQ钱包开通标志*/
	private Boolean qqWalletOpenFlag;
	
	/**是否开通QQ支付D0*/
	private Boolean openQQWalletD0;
	/**QQ支付单笔交易D0最小金额*/
	private BigDecimal qqWalletD0MinTxnAmt;
	/**QQ支付单笔交易D0最大金额*/
	private BigDecimal qqWalletD0MaxTxnAmt;
	/**QQ支付D0扣率*/
	private BigDecimal qqWalletD0FeeRate;
	/**QQ支付D0金额服务费率*/
	private BigDecimal qqWalletD0SrvFeeRate;
	/**QQ支付D0固定服务费*/
	private BigDecimal qqWalletD0FixedSrvFee;
	
	/**银联在线支付的费率*/
	private BigDecimal upwPayFeeRate;
	/**银联在线支付固定手续费*/
	private BigDecimal upwPayFixedFee;
	/**银联在线支付固定手续费的金额门限(小于该门限,使用upwPayFixedFee作为对该笔交易的扣率，大于等于该门限使用upwPayFeeRate作为对该笔交易的扣率)*/
	private BigDecimal upwPayFixedFeeAmtThreshold;
	/**银联在线支付单笔交易最小金额*/
	private BigDecimal upwPayMinTxnAmt;
	/**银联在线支付单笔交易最大金额*/
	private BigDecimal upwPayMaxTxnAmt;
	/**银联在线支付日交易限额*/
	private BigDecimal upwPayDailyQuota;
	/**银联在线支付月交易限额*/
	private BigDecimal upwPayMonthlyQuota;
	
	/**银联在线支付D0单笔交易最小金额*/
	private BigDecimal upwPayD0MinTxnAmt;
	/**银联在线支付D0单笔交易最大金额*/
	private BigDecimal upwPayD0MaxTxnAmt;
	/**银联在线支付D0扣率*/
	private BigDecimal upwPayD0FeeRate;
	/**银联在线支付D0服务费率*/
	private BigDecimal upwPayD0SrvFeeRate;
	/**银联在线支付D0固定服务费*/
	private BigDecimal upwPayD0FixedSrvFee;
	
	/**银联在线支付开通标志*/
	private Boolean upwPayOpenFlag;
	
	/**D0支付开通标志*/
	private Boolean openUpwPayD0;
	
	/**
	 * The alipay limits are a maximum per transaction plus daily and monthly caps, all null until
	 * set; there is no minimum or D0 range field for this channel.
	 */
	private BigDecimal alipayMaxTxnAmt;
	
	private BigDecimal alipayDailyQuota;
	
	private BigDecimal alipayMonthlyQuota;
	
	/**
	 * The fastPay limits follow the same three-field shape as the alipay ones.
	 */
	private BigDecimal fastPayMaxTxnAmt;
	
	private BigDecimal fastPayDailyQuota;
	
	private BigDecimal fastPayMonthlyQuota;
	
	
	
	/**
	 * Returns 0 when the id was never set, because the field is a primitive.
	 */
	public long getAcqAgreementId() {
		return acqAgreementId;
	}

	public void setAcqAgreementId(long acqAgreementId) {
		this.acqAgreementId = acqAgreementId;
	}

	/**
	 * The setter does no length or null check; the 32-character limit holds only if a validator
	 * runs on the bean.
	 */
	public String getAcqPartyId() {
		return acqPartyId;
	}

	public void setAcqPartyId(String acqPartyId) {
		this.acqPartyId = acqPartyId;
	}

	public String getFeeType() {
		return feeType;
	}

	public void setFeeType(String feeType) {
		this.feeType = feeType;
	}

	/**
	 * Returns the stored reference. BigDecimal is immutable, so sharing it with callers can't
	 * change this object's state.
	 */
	public BigDecimal getFeeRate() {
		return feeRate;
	}

	public void setFeeRate(BigDecimal feeRate) {
		this.feeRate = feeRate;
	}

	/**
	 * false by default, because the field is a primitive with no initializer.
	 */
	public boolean isHolidaySettle() {
		return holidaySettle;
	}

	public void setHolidaySettle(boolean holidaySettle) {
		this.holidaySettle = holidaySettle;
	}

	/**
	 * The flag and t0SettleQuota are stored separately; setting one does not change the other.
	 */
	public boolean isT0SettleFlag() {
		return t0SettleFlag;
	}

	public void setT0SettleFlag(boolean t0SettleFlag) {
		this.t0SettleFlag = t0SettleFlag;
	}

	/**
	 * null until set; no link to t0SettleFlag is enforced here.
	 */
	public BigDecimal getT0SettleQuota() {
		return t0SettleQuota;
	}

	public void setT0SettleQuota(BigDecimal t0SettleQuota) {
		this.t0SettleQuota = t0SettleQuota;
	}

	/**
	 * Despite the "Rate" in the name, this returns a boolean flag, not a BigDecimal like
	 * holidaySrvFeeRate.
	 */
	public boolean isHolidayFeeRate() {
		return holidayFeeRate;
	}

	public void setHolidayFeeRate(boolean holidayFeeRate) {
		this.holidayFeeRate = holidayFeeRate;
	}

	/**
	 * Stored independently of holidayFeeRate; setting one doesn't change the other.
	 */
	public boolean isHolidayFeeRateHideFlag() {
		return holidayFeeRateHideFlag;
	}

	public void setHolidayFeeRateHideFlag(boolean holidayFeeRateHideFlag) {
		this.holidayFeeRateHideFlag = holidayFeeRateHideFlag;
	}

	public BigDecimal getMaxDebitCardFixedFee() {
		return maxDebitCardFixedFee;
	}

	public void setMaxDebitCardFixedFee(BigDecimal maxDebitCardFixedFee) {
		this.maxDebitCardFixedFee = maxDebitCardFixedFee;
	}

	public BigDecimal getT0SettleSrvFeeRate() {
		return t0SettleSrvFeeRate;
	}

	public void setT0SettleSrvFeeRate(BigDecimal t0SettleSrvFeeRate) {
		this.t0SettleSrvFeeRate = t0SettleSrvFeeRate;
	}

	public BigDecimal getHolidayPerDaySrvFeeRate() {
		return holidayPerDaySrvFeeRate;
	}

	public void setHolidayPerDaySrvFeeRate(BigDecimal holidayPerDaySrvFeeRate) {
		this.holidayPerDaySrvFeeRate = holidayPerDaySrvFeeRate;
	}

	public BigDecimal getHolidaySrvFeeRate() {
		return holidaySrvFeeRate;
	}

	public void setHolidaySrvFeeRate(BigDecimal holidaySrvFeeRate) {
		this.holidaySrvFeeRate = holidaySrvFeeRate;
	}

	/**
	 * Returns the wrapper as stored, so it is null when never set, and an unboxing test such as if
	 * (info.getOpenD0()) then throws NullPointerException; Boolean.TRUE.equals(...) avoids that.
	 */
	public Boolean getOpenD0() {
		return openD0;
	}

	public void setOpenD0(Boolean openD0) {
		this.openD0 = openD0;
	}

	public BigDecimal getD0FeeRate() {
		return d0FeeRate;
	}

	public void setD0FeeRate(BigDecimal d0FeeRate) {
		this.d0FeeRate = d0FeeRate;
	}

	public BigDecimal getD0SrvFeeRate() {
		return d0SrvFeeRate;
	}

	public void setD0SrvFeeRate(BigDecimal d0SrvFeeRate) {
		this.d0SrvFeeRate = d0SrvFeeRate;
	}

	public BigDecimal getD0FixedSrvFee() {
		return d0FixedSrvFee;
	}

	public void setD0FixedSrvFee(BigDecimal d0FixedSrvFee) {
		this.d0FixedSrvFee = d0FixedSrvFee;
	}

	public BigDecimal getDebitCardFeeRate() {
		return debitCardFeeRate;
	}

	public void setDebitCardFeeRate(BigDecimal debitCardFeeRate) {
		this.debitCardFeeRate = debitCardFeeRate;
	}

	public BigDecimal getDebitCardFixedFee() {
		return debitCardFixedFee;
	}

	public void setDebitCardFixedFee(BigDecimal debitCardFixedFee) {
		this.debitCardFixedFee = debitCardFixedFee;
	}

	public BigDecimal getT0SettleFixedExtFee() {
		return t0SettleFixedExtFee;
	}

	public void setT0SettleFixedExtFee(BigDecimal t0SettleFixedExtFee) {
		this.t0SettleFixedExtFee = t0SettleFixedExtFee;
	}

	public BigDecimal getWechatFeeRate() {
		return wechatFeeRate;
	}

	public void setWechatFeeRate(BigDecimal wechatFeeRate) {
		this.wechatFeeRate = wechatFeeRate;
	}

	public BigDecimal getWechatFixedFee() {
		return wechatFixedFee;
	}

	public void setWechatFixedFee(BigDecimal wechatFixedFee) {
		this.wechatFixedFee = wechatFixedFee;
	}

	public BigDecimal getWechatFixedFeeAmtThreshold() {
		return wechatFixedFeeAmtThreshold;
	}

	public void setWechatFixedFeeAmtThreshold(BigDecimal wechatFixedFeeAmtThreshold) {
		this.wechatFixedFeeAmtThreshold = wechatFixedFeeAmtThreshold;
	}

	/**
	 * Like getOpenD0, this may return null; unlike getQqWalletOpenFlag, it does no null-to-false
	 * conversion.
	 */
	public Boolean getWechatOpenFlag() {
		return wechatOpenFlag;
	}

	public void setWechatOpenFlag(Boolean wechatOpenFlag) {
		this.wechatOpenFlag = wechatOpenFlag;
	}

	/**
	 * The running monthly credit-card total pairs with monthlyCreditCardTxnAmtQuota, but this
	 * class never compares them. A caller that wants the remaining headroom subtracts the total
	 * from the quota: 10000 minus 8000 leaves 2000, after checking that neither is null.
	 */
	public BigDecimal getMonthlyCreditCardTxnAmtTotal() {
		return monthlyCreditCardTxnAmtTotal;
	}

	public void setMonthlyCreditCardTxnAmtTotal(BigDecimal monthlyCreditCardTxnAmtTotal) {
		this.monthlyCreditCardTxnAmtTotal = monthlyCreditCardTxnAmtTotal;
	}

	/**
	 * The daily running total; the matching limit is dailyTxnAmtQuota. Neither is updated or
	 * checked here.
	 */
	public BigDecimal getDailyTxnTotal() {
		return dailyTxnTotal;
	}

	public void setDailyTxnTotal(BigDecimal dailyTxnTotal) {
		this.dailyTxnTotal = dailyTxnTotal;
	}

	/**
	 * The monthly running total; its limit is monthlyTxnAmtQuota, and any comparison happens
	 * outside this class.
	 */
	public BigDecimal getMonthlyTxnTotal() {
		return monthlyTxnTotal;
	}

	public void setMonthlyTxnTotal(BigDecimal monthlyTxnTotal) {
		this.monthlyTxnTotal = monthlyTxnTotal;
	}

	/**
	 * The daily cap paired with dailyTxnTotal; null when the caller set no value.
	 */
	public BigDecimal getDailyTxnAmtQuota() {
		return dailyTxnAmtQuota;
	}

	public void setDailyTxnAmtQuota(BigDecimal dailyTxnAmtQuota) {
		this.dailyTxnAmtQuota = dailyTxnAmtQuota;
	}

	public BigDecimal getMonthlyTxnAmtQuota() {
		return monthlyTxnAmtQuota;
	}

	public void setMonthlyTxnAmtQuota(BigDecimal monthlyTxnAmtQuota) {
		this.monthlyTxnAmtQuota = monthlyTxnAmtQuota;
	}

	public BigDecimal getMonthlyCreditCardTxnAmtQuota() {
		return monthlyCreditCardTxnAmtQuota;
	}

	public void setMonthlyCreditCardTxnAmtQuota(BigDecimal monthlyCreditCardTxnAmtQuota) {
		this.monthlyCreditCardTxnAmtQuota = monthlyCreditCardTxnAmtQuota;
	}

	/**
	 * A per-credit-card monthly limit, distinct from the party-wide monthlyCreditCardTxnAmtQuota.
	 */
	public BigDecimal getMonthlyTxnAmtQuotaPerCc() {
		return monthlyTxnAmtQuotaPerCc;
	}

	public void setMonthlyTxnAmtQuotaPerCc(BigDecimal monthlyTxnAmtQuotaPerCc) {
		this.monthlyTxnAmtQuotaPerCc = monthlyTxnAmtQuotaPerCc;
	}

	/**
	 * A per-credit-card daily limit; this object keeps no per-card totals to compare it against.
	 */
	public BigDecimal getDailyTxnAmtQuotaPerCc() {
		return dailyTxnAmtQuotaPerCc;
	}

	public void setDailyTxnAmtQuotaPerCc(BigDecimal dailyTxnAmtQuotaPerCc) {
		this.dailyTxnAmtQuotaPerCc = dailyTxnAmtQuotaPerCc;
	}

	/**
	 * The setters don't check that minTxnAmt is at most maxTxnAmt, and either may be null; range
	 * checks belong to the reader.
	 */
	public BigDecimal getMinTxnAmt() {
		return minTxnAmt;
	}

	public void setMinTxnAmt(BigDecimal minTxnAmt) {
		this.minTxnAmt = minTxnAmt;
	}

	public BigDecimal getMaxTxnAmt() {
		return maxTxnAmt;
	}

	public void setMaxTxnAmt(BigDecimal maxTxnAmt) {
		this.maxTxnAmt = maxTxnAmt;
	}

	/**
	 * A separate monthly limit for IC cards; nothing links it to monthlyTxnAmtQuotaPerCc here.
	 */
	public BigDecimal getMonthlyTxnAmtQuotaPerICCc() {
		return monthlyTxnAmtQuotaPerICCc;
	}

	public void setMonthlyTxnAmtQuotaPerICCc(BigDecimal monthlyTxnAmtQuotaPerICCc) {
		this.monthlyTxnAmtQuotaPerICCc = monthlyTxnAmtQuotaPerICCc;
	}

	public BigDecimal getWechatMaxTxnAmt() {
		return wechatMaxTxnAmt;
	}

	public void setWechatMaxTxnAmt(BigDecimal wechatMaxTxnAmt) {
		this.wechatMaxTxnAmt = wechatMaxTxnAmt;
	}

	public BigDecimal getWechatDailyQuota() {
		return wechatDailyQuota;
	}

	public void setWechatDailyQuota(BigDecimal wechatDailyQuota) {
		this.wechatDailyQuota = wechatDailyQuota;
	}

	public BigDecimal getWechatMonthlyQuota() {
		return wechatMonthlyQuota;
	}

	public void setWechatMonthlyQuota(BigDecimal wechatMonthlyQuota) {
		this.wechatMonthlyQuota = wechatMonthlyQuota;
	}
	
	/**
	 * Returns the primitive field, so this is never null and is false until set.
	 */
	public boolean isOpenWechatD0() {
		return openWechatD0;
	}

	/**
	 * The parameter is a Boolean but the field is a primitive boolean, so passing null throws
	 * NullPointerException when it is unboxed on assignment.
	 */
	public void setOpenWechatD0(Boolean openWechatD0) {
		this.openWechatD0 = openWechatD0;
	}
	
	public BigDecimal getWechatD0FeeRate() {
		return wechatD0FeeRate;
	}

	public void setWechatD0FeeRate(BigDecimal wechatD0FeeRate) {
		this.wechatD0FeeRate = wechatD0FeeRate;
	}
	
	public BigDecimal getWechatD0FixedSrvFee() {
		return wechatD0FixedSrvFee;
	}

	public void setWechatD0FixedSrvFee(BigDecimal wechatD0FixedSrvFee) {
		this.wechatD0FixedSrvFee = wechatD0FixedSrvFee;
	}

	/**
	 * The primitive flag defaults to false, so a fresh instance reports alipay as not open.
	 */
	public boolean isAlipayOpenFlag() {
		return alipayOpenFlag;
	}

	public void setAlipayOpenFlag(boolean alipayOpenFlag) {
		this.alipayOpenFlag = alipayOpenFlag;
	}

	public BigDecimal getAlipayFeeRate() {
		return alipayFeeRate;
	}

	public void setAlipayFeeRate(BigDecimal alipayFeeRate) {
		this.alipayFeeRate = alipayFeeRate;
	}

	public BigDecimal getAlipayFixedFee() {
		return alipayFixedFee;
	}

	public void setAlipayFixedFee(BigDecimal alipayFixedFee) {
		this.alipayFixedFee = alipayFixedFee;
	}

	public boolean isOpenAlipayD0() {
		return openAlipayD0;
	}

	public void setOpenAlipayD0(boolean openAlipayD0) {
		this.openAlipayD0 = openAlipayD0;
	}

	public BigDecimal getAlipayD0FeeRate() {
		return alipayD0FeeRate;
	}

	public void setAlipayD0FeeRate(BigDecimal alipayD0FeeRate) {
		this.alipayD0FeeRate = alipayD0FeeRate;
	}

	public BigDecimal getAlipayD0FixedSrvFee() {
		return alipayD0FixedSrvFee;
	}

	public void setAlipayD0FixedSrvFee(BigDecimal alipayD0FixedSrvFee) {
		this.alipayD0FixedSrvFee = alipayD0FixedSrvFee;
	}

	/**
	 * false by default; fastPayFeeRate may still be null whatever this returns.
	 */
	public boolean isFastPayOpenFlag() {
		return fastPayOpenFlag;
	}

	public void setFastPayOpenFlag(boolean fastPayOpenFlag) {
		this.fastPayOpenFlag = fastPayOpenFlag;
	}

	public BigDecimal getFastPayFeeRate() {
		return fastPayFeeRate;
	}

	public void setFastPayFeeRate(BigDecimal fastPayFeeRate) {
		this.fastPayFeeRate = fastPayFeeRate;
	}

	public BigDecimal getFastPayFixedFee() {
		return fastPayFixedFee;
	}

	public void setFastPayFixedFee(BigDecimal fastPayFixedFee) {
		this.fastPayFixedFee = fastPayFixedFee;
	}

	public BigDecimal getMonthlyTxnAmtQuotaPerDc() {
		return monthlyTxnAmtQuotaPerDc;
	}

	public void setMonthlyTxnAmtQuotaPerDc(BigDecimal monthlyTxnAmtQuotaPerDc) {
		this.monthlyTxnAmtQuotaPerDc = monthlyTxnAmtQuotaPerDc;
	}

	public BigDecimal getFastPayD0FeeRate() {
		return fastPayD0FeeRate;
	}

	public void setFastPayD0FeeRate(BigDecimal fastPayD0FeeRate) {
		this.fastPayD0FeeRate = fastPayD0FeeRate;
	}

	public BigDecimal getFastPayD0FixedSrvFee() {
		return fastPayD0FixedSrvFee;
	}

	public void setFastPayD0FixedSrvFee(BigDecimal fastPayD0FixedSrvFee) {
		this.fastPayD0FixedSrvFee = fastPayD0FixedSrvFee;
	}
	
	/**
	 * Never null, because the backing field is a primitive.
	 */
	public boolean isOpenFastPayD0() {
		return openFastPayD0;
	}

	public void setOpenFastPayD0(boolean openFastPayD0) {
		this.openFastPayD0 = openFastPayD0;
	}

	public BigDecimal getQqWalletFeeRate() {
		return qqWalletFeeRate;
	}

	public void setQqWalletFeeRate(BigDecimal qqWalletFeeRate) {
		this.qqWalletFeeRate = qqWalletFeeRate;
	}

	public BigDecimal getQqWalletFixedFee() {
		return qqWalletFixedFee;
	}

	public void setQqWalletFixedFee(BigDecimal qqWalletFixedFee) {
		this.qqWalletFixedFee = qqWalletFixedFee;
	}

	/**
	 * The threshold is stored as given; no check that it is positive or non-null is made here.
	 */
	public BigDecimal getQqWalletFixedFeeAmtThreshold() {
		return qqWalletFixedFeeAmtThreshold;
	}

	public void setQqWalletFixedFeeAmtThreshold(BigDecimal qqWalletFixedFeeAmtThreshold) {
		this.qqWalletFixedFeeAmtThreshold = qqWalletFixedFeeAmtThreshold;
	}

	public BigDecimal getQqWalletMinTxnAmt() {
		return qqWalletMinTxnAmt;
	}

	public void setQqWalletMinTxnAmt(BigDecimal qqWalletMinTxnAmt) {
		this.qqWalletMinTxnAmt = qqWalletMinTxnAmt;
	}

	public BigDecimal getQqWalletMaxTxnAmt() {
		return qqWalletMaxTxnAmt;
	}

	public void setQqWalletMaxTxnAmt(BigDecimal qqWalletMaxTxnAmt) {
		this.qqWalletMaxTxnAmt = qqWalletMaxTxnAmt;
	}

	public BigDecimal getQqWalletDailyQuota() {
		return qqWalletDailyQuota;
	}

	public void setQqWalletDailyQuota(BigDecimal qqWalletDailyQuota) {
		this.qqWalletDailyQuota = qqWalletDailyQuota;
	}

	public BigDecimal getQqWalletMonthlyQuota() {
		return qqWalletMonthlyQuota;
	}

	public void setQqWalletMonthlyQuota(BigDecimal qqWalletMonthlyQuota) {
		this.qqWalletMonthlyQuota = qqWalletMonthlyQuota;
	}

	/**
	 * Maps a stored null to false, so callers can unbox the result safely. The setter still stores
	 * null as given, so a tool that reads the field directly sees null where this getter reports
	 * false.
	 */
	public Boolean getQqWalletOpenFlag() {
		return qqWalletOpenFlag == null ? false : qqWalletOpenFlag;
	}

	public void setQqWalletOpenFlag(Boolean qqWalletOpenFlag) {
		this.qqWalletOpenFlag = qqWalletOpenFlag;
	}

	/**
	 * Same null-to-false mapping as getQqWalletOpenFlag; the stored field may still be null.
	 */
	public Boolean getOpenQQWalletD0() {
		return openQQWalletD0 == null ? false : openQQWalletD0;
	}

	public void setOpenQQWalletD0(Boolean openQQWalletD0) {
		this.openQQWalletD0 = openQQWalletD0;
	}

	/**
	 * No check ties this D0 minimum to qqWalletMinTxnAmt or to qqWalletD0MaxTxnAmt.
	 */
	public BigDecimal getQqWalletD0MinTxnAmt() {
		return qqWalletD0MinTxnAmt;
	}

	public void setQqWalletD0MinTxnAmt(BigDecimal qqWalletD0MinTxnAmt) {
		this.qqWalletD0MinTxnAmt = qqWalletD0MinTxnAmt;
	}

	public BigDecimal getQqWalletD0MaxTxnAmt() {
		return qqWalletD0MaxTxnAmt;
	}

	public void setQqWalletD0MaxTxnAmt(BigDecimal qqWalletD0MaxTxnAmt) {
		this.qqWalletD0MaxTxnAmt = qqWalletD0MaxTxnAmt;
	}

	public BigDecimal getQqWalletD0FeeRate() {
		return qqWalletD0FeeRate;
	}

	public void setQqWalletD0FeeRate(BigDecimal qqWalletD0FeeRate) {
		this.qqWalletD0FeeRate = qqWalletD0FeeRate;
	}

	public BigDecimal getQqWalletD0SrvFeeRate() {
		return qqWalletD0SrvFeeRate;
	}

	public void setQqWalletD0SrvFeeRate(BigDecimal qqWalletD0SrvFeeRate) {
		this.qqWalletD0SrvFeeRate = qqWalletD0SrvFeeRate;
	}

	public BigDecimal getQqWalletD0FixedSrvFee() {
		return qqWalletD0FixedSrvFee;
	}

	public void setQqWalletD0FixedSrvFee(BigDecimal qqWalletD0FixedSrvFee) {
		this.qqWalletD0FixedSrvFee = qqWalletD0FixedSrvFee;
	}

	public BigDecimal getUpwPayFeeRate() {
		return upwPayFeeRate;
	}

	public void setUpwPayFeeRate(BigDecimal upwPayFeeRate) {
		this.upwPayFeeRate = upwPayFeeRate;
	}

	public BigDecimal getUpwPayFixedFee() {
		return upwPayFixedFee;
	}

	public void setUpwPayFixedFee(BigDecimal upwPayFixedFee) {
		this.upwPayFixedFee = upwPayFixedFee;
	}

	public BigDecimal getUpwPayFixedFeeAmtThreshold() {
		return upwPayFixedFeeAmtThreshold;
	}

	public void setUpwPayFixedFeeAmtThreshold(BigDecimal upwPayFixedFeeAmtThreshold) {
		this.upwPayFixedFeeAmtThreshold = upwPayFixedFeeAmtThreshold;
	}

	public BigDecimal getUpwPayMinTxnAmt() {
		return upwPayMinTxnAmt;
	}

	public void setUpwPayMinTxnAmt(BigDecimal upwPayMinTxnAmt) {
		this.upwPayMinTxnAmt = upwPayMinTxnAmt;
	}

	public BigDecimal getUpwPayMaxTxnAmt() {
		return upwPayMaxTxnAmt;
	}

	public void setUpwPayMaxTxnAmt(BigDecimal upwPayMaxTxnAmt) {
		this.upwPayMaxTxnAmt = upwPayMaxTxnAmt;
	}

	public BigDecimal getUpwPayDailyQuota() {
		return upwPayDailyQuota;
	}

	public void setUpwPayDailyQuota(BigDecimal upwPayDailyQuota) {
		this.upwPayDailyQuota = upwPayDailyQuota;
	}

	public BigDecimal getUpwPayMonthlyQuota() {
		return upwPayMonthlyQuota;
	}

	public void setUpwPayMonthlyQuota(BigDecimal upwPayMonthlyQuota) {
		this.upwPayMonthlyQuota = upwPayMonthlyQuota;
	}

	/**
	 * The upwPay D0 range is kept apart from upwPayMinTxnAmt and upwPayMaxTxnAmt; callers choose
	 * which range applies.
	 */
	public BigDecimal getUpwPayD0MinTxnAmt() {
		return upwPayD0MinTxnAmt;
	}

	public void setUpwPayD0MinTxnAmt(BigDecimal upwPayD0MinTxnAmt) {
		this.upwPayD0MinTxnAmt = upwPayD0MinTxnAmt;
	}

	public BigDecimal getUpwPayD0MaxTxnAmt() {
		return upwPayD0MaxTxnAmt;
	}

	public void setUpwPayD0MaxTxnAmt(BigDecimal upwPayD0MaxTxnAmt) {
		this.upwPayD0MaxTxnAmt = upwPayD0MaxTxnAmt;
	}

	public BigDecimal getUpwPayD0FeeRate() {
		return upwPayD0FeeRate;
	}

	public void setUpwPayD0FeeRate(BigDecimal upwPayD0FeeRate) {
		this.upwPayD0FeeRate = upwPayD0FeeRate;
	}

	public BigDecimal getUpwPayD0SrvFeeRate() {
		return upwPayD0SrvFeeRate;
	}

	public void setUpwPayD0SrvFeeRate(BigDecimal upwPayD0SrvFeeRate) {
		this.upwPayD0SrvFeeRate = upwPayD0SrvFeeRate;
	}

	public BigDecimal getUpwPayD0FixedSrvFee() {
		return upwPayD0FixedSrvFee;
	}

	public void setUpwPayD0FixedSrvFee(BigDecimal upwPayD0FixedSrvFee) {
		this.upwPayD0FixedSrvFee = upwPayD0FixedSrvFee;
	}

	/**
	 * Unlike the qqWallet flags, this returns the raw wrapper, so it is null when never set, and
	 * unboxing it throws NullPointerException.
	 */
	public Boolean getUpwPayOpenFlag() {
		return upwPayOpenFlag;
	}

	public void setUpwPayOpenFlag(Boolean upwPayOpenFlag) {
		this.upwPayOpenFlag = upwPayOpenFlag;
	}

	/**
	 * May return null for the same reason as getUpwPayOpenFlag.
	 */
	public Boolean getOpenUpwPayD0() {
		return openUpwPayD0;
	}

	public void setOpenUpwPayD0(Boolean openUpwPayD0) {
		this.openUpwPayD0 = openUpwPayD0;
	}

	/**
	 * null until set; there is no fallback to the card-wide maxTxnAmt.
	 */
	public BigDecimal getAlipayMaxTxnAmt() {
		return alipayMaxTxnAmt;
	}

	public void setAlipayMaxTxnAmt(BigDecimal alipayMaxTxnAmt) {
		this.alipayMaxTxnAmt = alipayMaxTxnAmt;
	}

	/**
	 * The alipay daily cap; this object keeps no alipay running total to check it against.
	 */
	public BigDecimal getAlipayDailyQuota() {
		return alipayDailyQuota;
	}

	public void setAlipayDailyQuota(BigDecimal alipayDailyQuota) {
		this.alipayDailyQuota = alipayDailyQuota;
	}

	public BigDecimal getAlipayMonthlyQuota() {
		return alipayMonthlyQuota;
	}

	public void setAlipayMonthlyQuota(BigDecimal alipayMonthlyQuota) {
		this.alipayMonthlyQuota = alipayMonthlyQuota;
	}

	/**
	 * null until set, with no fallback to maxTxnAmt.
	 */
	public BigDecimal getFastPayMaxTxnAmt() {
		return fastPayMaxTxnAmt;
	}

	public void setFastPayMaxTxnAmt(BigDecimal fastPayMaxTxnAmt) {
		this.fastPayMaxTxnAmt = fastPayMaxTxnAmt;
	}

	public BigDecimal getFastPayDailyQuota() {
		return fastPayDailyQuota;
	}

	public void setFastPayDailyQuota(BigDecimal fastPayDailyQuota) {
		this.fastPayDailyQuota = fastPayDailyQuota;
	}

	/**
	 * The fastPay monthly cap, stored as given and never compared with monthlyTxnTotal here.
	 */
	public BigDecimal getFastPayMonthlyQuota() {
		return fastPayMonthlyQuota;
	}

	public void setFastPayMonthlyQuota(BigDecimal fastPayMonthlyQuota) {
		this.fastPayMonthlyQuota = fastPayMonthlyQuota;
	}
	
	
}
