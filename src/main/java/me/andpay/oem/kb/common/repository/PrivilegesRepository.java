/*
 * Answers feature-permission questions from the logged-in party's privilege map in the application
 * TiContext. Every check goes through getPrivileges, which gives an empty map when no party is
 * stored, so with nobody logged in every method returns false. Single checks test one key. The
 * grouped checks for collection, value-added services, payment and credit return true when any one
 * of their keys is present. Only the presence of a key counts, never its mapped value.
 */
package me.andpay.oem.kb.common.repository;

import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;

public class PrivilegesRepository {

    @Inject
    private TiApplication tiApplication;

    public boolean hasWechatPayPrivileges(){
        Map<String, String> privileges = getPrivileges();
        return privileges.containsKey("C5");
    }


    /**
     * 是否有收款权限
     */
    public boolean hasPurchasePrivileges() {
        Map<String, String> privileges = getPrivileges();
        // Key "04" here and "06" for order payment are separate, so the two payment permissions
        // are granted independently.
        return privileges.containsKey("04");
    }

    /**
     * 是否有订单收款权限
     */
    public boolean hasOrderPurchasePrivileges() {
        Map<String, String> privileges = getPrivileges();
        return privileges.containsKey("06");
    }
    
    
    /**
     * 是否有T+0结算权限
     */
    public boolean hasT0SettlePrivileges() {

        Map<String, String> privileges = getPrivileges();
        return privileges.containsKey("A2");

    }

    /**
     * 是否有T+0申请权限
     */
    public boolean hasT0SettleApplyPrivileges() {

        Map<String, String> privileges = getPrivileges();
        return privileges.containsKey("C7");

    }

    /**
     * 是否有转账权限
     */
    public boolean hasTransferPrivileges() {

        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("A3");
    }


    /**
     * 是否有还款权限
     */
    public boolean hasCreditRepayPrivileges() {

        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("A4");
    }

    /**
     * 是否有信用卡申请权限
     */
    public boolean hasCreditCardApplyPrivileges() {
        Map<String, String> privileges = getPrivileges();
        return privileges.containsKey("D1");
    }

    /**
     * 是否有余额查询权限
     */
    public boolean hasInquiryBalancePrivileges() {

        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("03");
    }


    /**
     * 是否有记账权限
     */
    public boolean hasKeepAccountsPrivileges() {
        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("A8");
    }

    /**
     * 是否有财富窗权限
     */
    public boolean hasWealthWindowPrivileges() {
        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("A5");
    }

    /**
     * 是否有贷款权限
     */
    public boolean hasLoanApplyPrivileges() {
        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("L1");
    }

    /**
     * 是否有卡还款权限
     */
    public boolean hasCreditCardRepaid() {
        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("C16");
    }


    /**
     * 是否有 我的收藏 对应的功能
     */
    public boolean hasMyCollectionPrivileges() {

        Map<String, String> privileges = getPrivileges();

        // Any one of "01", "05" or "A0" is enough; a party holding only "05" still gets true.
        return (privileges.containsKey("01")
                || privileges.containsKey("05")
                || privileges.containsKey("A0"));
    }

    /**
     * 是否有 我的增值服务 对应的功能
     */
    public boolean hasMyVasServicePrivileges() {

        Map<String, String> privileges = getPrivileges();

        // Any of three keys grants it; a party holding only "B4" gets true.
        return (privileges.containsKey("B3")
                || privileges.containsKey("B4")
                || privileges.containsKey("B5"));
    }

    /**
     * 是否有 我要支付 对应的功能
     */
    public boolean hasMyPaymentPrivileges() {

        Map<String, String> privileges = getPrivileges();

        // Shares "A3" with hasTransferPrivileges, "A4" with hasCreditRepayPrivileges and "A5" with
        // hasWealthWindowPrivileges. Granting any one of those features also makes this true.
        return (privileges.containsKey("A3")
                || privileges.containsKey("A4")
                || privileges.containsKey("A5"));
    }

    /**
     * 是否有 个人信用 对应的功能
     */
    public boolean hasMyCreditPrivileges() {

        Map<String, String> privileges = getPrivileges();

        // "B8" also drives hasZmxyPrivileges, so a party holding only "B8" passes both checks.
        return (privileges.containsKey("B7")
                || privileges.containsKey("B8"));
    }

    /**
     * 是否有 发放优惠券 对应的功能
     */
    public boolean hasCouponPrivileges() {

        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("C4");
    }

    /**
     * 是否有 芝麻信用 对应的功能
     */
    public boolean hasZmxyPrivileges() {

        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("B8");
    }

    /**
     * 是否有 查询用户信息 权限
     */
    public boolean hasQueryUserInfoPrivileges() {

        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("08");
    }


    /**
     * 是否有 刷卡修复 权限
     */
    public boolean hasRepairMsrPrivileges() {

        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("R1");
    }


    /**
     * 是否有 付款码收款 的权限
     */
    public boolean hasPayCodePrivileges() {

        Map<String, String> privileges = getPrivileges();

        return privileges.containsKey("C10");
    }


    /**
     * Starts from an empty HashMap so callers can use containsKey without a null check when no
     * party is stored. When a party exists, its own map is returned rather than a copy, so
     * whatever that map holds at call time decides the result.
     */
    private Map<String, String> getPrivileges() {
        Map<String, String> privileges = new HashMap<String, String>();
        TiContext context = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONTEXT);
        PartyInfo partyInfo = (PartyInfo) context.getAttribute("party");
        if (null != partyInfo) {
            privileges = partyInfo.getPrivileges();
        }

        return privileges;
    }
}
