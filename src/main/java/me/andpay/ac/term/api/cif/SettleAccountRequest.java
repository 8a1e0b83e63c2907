/*
 * Request to set a party's settlement bank account: holder, account number, corporate flag, short
 * bank code and full bank name, settleAccountBankCnaps, city code and a verification code, on top
 * of what ValidateSecurityRequest carries. Every field is stored exactly as given with no checks;
 * as the field comments show, the codes travel as numeric strings, so leading zeros and length are
 * kept as sent. Unlike most other requests here, it declares no serialVersionUID of its own.
 */
package me.andpay.ac.term.api.cif;

public class SettleAccountRequest extends ValidateSecurityRequest {

    //收款人名称
    private String settleAccountHolder;
    //收款人账号
    private String settleAccountNo;
    //是否为对公账户
    private Boolean settleAccountCorpFlag;
    //收款人银行简写，如102，104
    private String settleAccountPrimaryBankName;
    //收款人银行名称
    private String settleAccountBankName;
    //收款人联号，如104100000056
    private String settleAccountBankCnaps;
    //收款人所在城市代码，如440300
    private String settleAccountCityCode;
    /**
     * Carried as a String with no format or length check, and sent in the same request as the
     * account details it goes with.
     */
    private String reservedMobileVerificationCode;

    public String getSettleAccountHolder() {
        return settleAccountHolder;
    }

    public void setSettleAccountHolder(String settleAccountHolder) {
        this.settleAccountHolder = settleAccountHolder;
    }

    public String getSettleAccountNo() {
        return settleAccountNo;
    }

    public void setSettleAccountNo(String settleAccountNo) {
        this.settleAccountNo = settleAccountNo;
    }

    /**
     * Returns the boxed value as is, so a caller unboxing it to boolean must check for null first
     * or get NullPointerException.
     */
    public Boolean isSettleAccountCorpFlag() {
        return settleAccountCorpFlag;
    }

    public void setSettleAccountCorpFlag(Boolean settleAccountCorpFlag) {
        this.settleAccountCorpFlag = settleAccountCorpFlag;
    }

    public String getSettleAccountPrimaryBankName() {
        return settleAccountPrimaryBankName;
    }

    public void setSettleAccountPrimaryBankName(String settleAccountPrimaryBankName) {
        this.settleAccountPrimaryBankName = settleAccountPrimaryBankName;
    }

    public String getSettleAccountBankName() {
        return settleAccountBankName;
    }

    public void setSettleAccountBankName(String settleAccountBankName) {
        this.settleAccountBankName = settleAccountBankName;
    }

    public String getSettleAccountBankCnaps() {
        return settleAccountBankCnaps;
    }

    public void setSettleAccountBankCnaps(String settleAccountBankCnaps) {
        this.settleAccountBankCnaps = settleAccountBankCnaps;
    }

    public String getSettleAccountCityCode() {
        return settleAccountCityCode;
    }

    public void setSettleAccountCityCode(String settleAccountCityCode) {
        this.settleAccountCityCode = settleAccountCityCode;
    }

    public String getReservedMobileVerificationCode() {
        return reservedMobileVerificationCode;
    }

    public void setReservedMobileVerificationCode(String reservedMobileVerificationCode) {
        this.reservedMobileVerificationCode = reservedMobileVerificationCode;
    }
}
