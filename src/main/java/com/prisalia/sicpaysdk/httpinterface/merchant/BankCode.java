package com.prisalia.sicpaysdk.httpinterface.merchant;

/**
 * The payment methods the cashier offers, by bank code, with the names it shows for them. The
 * server names each method of an order by its business code, which is the bank code itself.
 */
public class BankCode {

    /**
     * Bank code, name and subtitle of each method.
     */
    private static final String[][] METHODS = {
            {"WECHAT", "微信扫码支付", "保存二维码，用微信扫一扫付款"},
            {"ALIPAY", "支付宝扫码支付", "保存二维码，用支付宝扫一扫付款"},
            {"APPWECHAT", "微信支付", "打开微信完成付款"},
            {"APPALIPAY", "支付宝支付", "打开支付宝完成付款"},
            {"ABCQBY", "快捷支付", "输入银行卡号，无需开通网银"},
            {"CREDITQBY", "快捷支付", "输入信用卡号，无需开通网银"},
            {"JD_FRONT", "京东扫码支付", "保存二维码，用京东扫一扫付款"},
            {"UNIONZS", "银联扫码支付", "保存二维码，用云闪付或银行APP扫码付款"},
    };

    /**
     * The bank code of a payment's business code; "" when the cashier does not offer it.
     */
    public static String getBankCodeBusiness(String busiCode) {
        return find(busiCode) != null ? busiCode : "";
    }

    public static String getDispayBankCode(String bankCode) {
        String[] method = find(bankCode);
        return method != null ? method[1] : "";
    }

    public static String getSubDispayBankCode(String bankCode) {
        String[] method = find(bankCode);
        return method != null ? method[2] : "";
    }

    private static String[] find(String bankCode) {
        for (String[] method : METHODS) {
            if (method[0].equals(bankCode)) {
                return method;
            }
        }
        return null;
    }
}
