/*
 * Turns server response lists into a HomeInfo model for the home page. Campaigns and announcements
 * pass through unchanged. Info-flow records become at most two InfoCards, and only records with
 * the "local_vertical_text_layout" template are kept. Bound-card wrappers become BindCards by bean
 * property copying. Both InfoCard builders apply the same filter and limit, and empty input yields
 * an immutable empty list.
 */
package me.andpay.oem.kb.biz.home.card.helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.andpay.ac.term.api.bts.AgwBoundCardVo;
import me.andpay.ac.term.api.bts.BillDataVo;
import me.andpay.ac.term.api.bts.BindCardVo;
import me.andpay.ac.term.api.cms.CampaignInfo;
import me.andpay.ac.term.api.ifs.model.FormatData;
import me.andpay.ac.term.api.ifs.model.InfoFlowRecord;
import me.andpay.ac.term.api.info.mc.AposAnnouncement;
import me.andpay.oem.kb.biz.home.card.data.BillData;
import me.andpay.oem.kb.biz.home.card.data.BindCard;
import me.andpay.oem.kb.biz.home.card.data.HomeInfo;
import me.andpay.oem.kb.biz.home.card.data.InfoCard;
import me.andpay.oem.kb.dao.model.FlowInfoCard;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.timobileframework.util.BeanUtils;

public final class HomeInfoConvertor {

	/**
	 * Shared cap for both InfoCard builders.
	 */
	private static final int INFO_CARDS_LIST_MAX_SIZE = 2;

	private HomeInfoConvertor() {
	}

	/**
	 * Leaves info cards and bind cards as empty lists.
	 */
	public static HomeInfo convertToHomeInfo(List<CampaignInfo> campaignInfos, List<AposAnnouncement> announceMsgs) {
		return convertToHomeInfo(campaignInfos, announceMsgs, null, null);
	}

	public static HomeInfo convertToHomeInfo(List<CampaignInfo> campaignInfos,
											 List<AposAnnouncement> announceMsgs,
											 List<InfoFlowRecord> infoFlowRecords,
											 List<BindCardVo> bindCardVos) {
		HomeInfo homeInfo =new HomeInfo();
		homeInfo.setCampaignInfos(campaignInfos);
		homeInfo.setAnnounceMsgs(announceMsgs);
		homeInfo.setInfoCards(toInfoCards(infoFlowRecords));
		homeInfo.setBindCards(toBindCards(bindCardVos));
		return homeInfo;
	}

	/**
	 * Example: templates [other, vertical, vertical, vertical] keep records two and three. The
	 * size check at the top of the loop stops it once two cards exist. Each card's subject is the
	 * first FormatData value and stays unset when there is none.
	 */
	private static List<InfoCard> toInfoCards(List<InfoFlowRecord> infoFlowRecords) {
		if (CollectionUtil.isEmpty(infoFlowRecords))
			return Collections.emptyList();

		List<InfoCard> infoCards = new ArrayList();
		for (int i = 0; i < infoFlowRecords.size(); i++) {
			if(CollectionUtil.size(infoCards) >= INFO_CARDS_LIST_MAX_SIZE) break;

			InfoFlowRecord infoFlowRecord = infoFlowRecords.get(i);
			if("local_vertical_text_layout".equals(infoFlowRecord.getTemplateName())){
				InfoCard infoCard = new InfoCard();
				infoCard.setTime(infoFlowRecord.getUpdateTime());
				List<FormatData> formatData = infoFlowRecord.getFormatData();
				if(CollectionUtil.isNotEmpty(formatData)){
					infoCard.setSubject(formatData.get(0).getValue());
				}
				infoCards.add(infoCard);
			}
		}
		return infoCards;
	}

	/**
	 * Same filter, cap and subject rule as toInfoCards, applied to FlowInfoCard objects. The
	 * returned empty list cannot be added to.
	 */
	public static List<InfoCard> convertToInfoCards(List<FlowInfoCard> flowInfoCards) {
		if (CollectionUtil.isEmpty(flowInfoCards))
			return Collections.emptyList();

		List<InfoCard> infoCards = new ArrayList();
		for (int i = 0; i < flowInfoCards.size(); i++) {
			if(CollectionUtil.size(infoCards) >= INFO_CARDS_LIST_MAX_SIZE) break;

			FlowInfoCard flowInfoCard = flowInfoCards.get(i);
			if("local_vertical_text_layout".equals(flowInfoCard.getTemplateName())){
				InfoCard infoCard = new InfoCard();
				infoCard.setTime(flowInfoCard.getUpdateTime());
				List<FormatData> formatData = flowInfoCard.getFormatData();
				if(CollectionUtil.isNotEmpty(formatData)){
					infoCard.setSubject(formatData.get(0).getValue());
				}
				infoCards.add(infoCard);
			}
		}
		return infoCards;
	}

	/**
	 * Null results from toBindCard are dropped, so the output may be shorter than the input.
	 */
	private static List<BindCard> toBindCards(List<BindCardVo> bindCardVos) {
		if (CollectionUtil.isEmpty(bindCardVos))
			return Collections.emptyList();
		List<BindCard> bindCards = new ArrayList<>();
		for (BindCardVo bindCardVo : bindCardVos) {
			BindCard bindCard = toBindCard(bindCardVo);
			if (bindCard != null)
				bindCards.add(bindCard);
		}
		return bindCards;
	}

	/**
	 * Returns null when the wrapper or its inner bound card is absent. Same-named properties are
	 * copied from the inner card, while the two instead-repay control fields come from the wrapper
	 * itself.
	 */
	private static BindCard toBindCard(BindCardVo bindCardVo) {
		if (bindCardVo == null || bindCardVo.getAgwBoundCard() == null)
			return null;
		AgwBoundCardVo boundCardVo = bindCardVo.getAgwBoundCard();
		BindCard bindCard = BeanUtils.copyProperties(BindCard.class, boundCardVo);
		bindCard.setInsteadRepayTxnCtrlId(bindCardVo.getInsteadRepayTxnCtrlId());
		bindCard.setInsteadTxnCtrlStatus(bindCardVo.getInsteadTxnCtrlStatus());

		BillDataVo billDataVo = bindCardVo.getBillData();
		if(billDataVo == null){
			bindCard.setBillData(null);
		}else{
			BillData billData = BeanUtils.copyProperties(BillData.class, billDataVo);
			bindCard.setBillData(billData);
		}
		return bindCard;
	}
}
