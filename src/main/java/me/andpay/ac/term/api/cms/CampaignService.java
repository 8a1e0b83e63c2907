package me.andpay.ac.term.api.cms;

import java.util.List;
import java.util.Map;

import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * The Map methods apply the same three filters as their List counterparts but return
 * CampaignListInfo values keyed by a string id. getValidCampsNoLogin and getValidCampsNoLoginV2
 * take only a referrer traderId, which may belong to a merchant or an agent. The other NoLogin
 * methods take a full QueryCampaignRequest.
 */
@LnkService(serviceGroup = "ac-term.cms-srv")
public interface CampaignService {

	/**
	 * 查询需要被展示的活动列表,查这些活动:<br>
	 * <ul>
	 * <li>活动未过期</li>
	 * <li>活动被查询人的范围包含查询条件</li>
	 * <li>关联了活动模板</li>
	 * </ul>
	 * 
	 * @param cond
	 * @return
	 */
	List<CampaignInfo> getValidCamps(QueryCampaignRequest cond);

    /**
     * 查询需要被展示的活动Map<id,CampaignListInfo>,查这些活动:<br>
     * <ul>
     * <li>活动未过期</li>
     * <li>活动被查询人的范围包含查询条件</li>
     * <li>关联了活动模板</li>
     * </ul>
     *
     * @param cond
     * @return
     */
    Map<String,CampaignListInfo> getValidCampMap(QueryCampaignRequest cond);


	/**
	 * @param referrerTraderId 商户的traderId，或者代理商的traderId
	 * @return
	 */
	List<CampaignInfo> getValidCampsNoLogin(String referrerTraderId);

	/**
	 * <p>注意：如果活动被未登录查询携带的Referrer可以被查询到，则所有未登录的方式中可见</p>
	 * @param referrerTraderId
	 * @return
	 */
	List<CampaignInfo> getValidCampsNoLoginV2(String referrerTraderId);
    /**
     * 未登录用户,用TrialCode换取CampaignInfo
     * <br>
     * 
     * <ul>
     * <li>活动未过期</li>
     * <li>活动被查询人的范围包含查询条件</li>
     * <li>关联了活动模板</li>
     * </ul>
     * 
     * @param cond
     * @return
     */
    List<CampaignInfo> getValidCampsNoLoginWithType(QueryCampaignRequest cond);

    /**
     * 未登录用户,用TrialCode换取CampaignInfo
     *
     * <br>
     *
     * <ul>
     * <li>活动未过期</li>
     * <li>活动被查询人的范围包含查询条件</li>
     * <li>关联了活动模板</li>
     * </ul>
     *
     * @param cond
     * @return Map<String,CampaignListInfo>
     */
    Map<String,CampaignListInfo> getValidCampMapNoLogin(QueryCampaignRequest cond);


}
