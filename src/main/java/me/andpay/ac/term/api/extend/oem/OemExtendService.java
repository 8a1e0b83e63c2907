package me.andpay.ac.term.api.extend.oem;

import java.util.List;

import me.andpay.ac.term.api.base.BizParaSet;
import me.andpay.ac.term.api.extend.SummaryDetailInfo;
import me.andpay.ac.term.api.extend.SummaryInfo;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Promotion ("extend") of an OEM app by its users: the promotion settings, the referrer link
 * between two users and the counts of the people a user has referred. Needs a logged-in session;
 * the user in question is always the session's user.
 */
@LnkService(serviceGroup = "ac-term.extend-srv-nca")
public interface OemExtendService {

	/**
	 * The promotion settings of the app: goods (termGoodsDatas, JSON of a TermGoodsData), payment
	 * methods (memberPaymentMethod, "code|flag" entries separated by commas), member levels
	 * (partyHierarchy, JSON list), quotas, fee rates and the texts shown for members and others.
	 */
	BizParaSet getExtendConfigs(String appCode);

	/**
	 * Links the session user to the user who owns the given referral code.
	 * 
	 * @throws AppBizException when the code is unknown, is the user's own, or the user already has
	 *             a referrer or registered too long ago.
	 */
	void bindReferrer(String code) throws AppBizException;

	/**
	 * The session user's referral totals: summaryInfo holds currentmemberNum, the number of
	 * referred users who are members.
	 */
	SummaryInfo summaryReferrer();

	/**
	 * The session user's referred users grouped by their level: one entry named "全部" with all of
	 * them, then one entry for each level.
	 */
	List<SummaryDetailInfo> getExtendCountDetail();
}
