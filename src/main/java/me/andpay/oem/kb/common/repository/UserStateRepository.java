/*
 * Classifies the logged-in user by the apply status string on the "party" PartyInfo in the
 * application TiContext. Each method compares that string with literal codes. isRealName treats a
 * missing party, a blank status or "4" as false and anything else as true. The other three each
 * require one exact code.
 */
package me.andpay.oem.kb.common.repository;

import com.google.inject.Inject;

import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;

public class UserStateRepository {

    @Inject
    private TiApplication tiApplication;

    /**
     * 是否已实名
     */
    public boolean isRealName() {
        TiContext context = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONTEXT);
        PartyInfo partyInfo = (PartyInfo) context.getAttribute("party");
        // Starting from an empty string lets a missing party fall into the blank branch below and
        // return false.
        String applyStatus = "";
        if (null != partyInfo) {
            applyStatus = partyInfo.getApplyStatus();
        }
        // Status "0" or "3" still counts as real-name here, since only blank and "4" are excluded.
        if (StringUtil.isBlank(applyStatus) || "4".equals(applyStatus)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 正常用户
     */
    public boolean isUserNormal() {

        TiContext context = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONTEXT);
        PartyInfo partyInfo = (PartyInfo) context.getAttribute("party");
        // Unlike isRealName, this reads the party without a null check, so a "party" attribute
        // must already be stored. The same holds for isUserAudit and isUserAppendPaper.
        String applyStatus = partyInfo.getApplyStatus();

        // A null or blank status skips the comparison and ends in false.
        if (StringUtil.isNotBlank(applyStatus)) {
            if ("1".equals(applyStatus)) {
                return true;
            }
        }

        return false;
    }


    /**
     * 审核中用户
     */
    public boolean isUserAudit() {

        TiContext context = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONTEXT);
        PartyInfo partyInfo = (PartyInfo) context.getAttribute("party");
        String applyStatus = partyInfo.getApplyStatus();

        if (StringUtil.isNotBlank(applyStatus)) {
            if ("0".equals(applyStatus)) {
                return true;
            }
        }

        return false;
    }


    /**
     * 待补充资料
     */
    public boolean isUserAppendPaper() {
        TiContext context = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONTEXT);
        PartyInfo partyInfo = (PartyInfo) context.getAttribute("party");
        String applyStatus = partyInfo.getApplyStatus();

        if (StringUtil.isNotBlank(applyStatus)) {
            if ("3".equals(applyStatus)) {
                return true;
            }
        }

        return false;
    }

}
