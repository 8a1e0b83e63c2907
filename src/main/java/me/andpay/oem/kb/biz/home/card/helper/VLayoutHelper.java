/*
 * Creates the four home-page adapters, each with its own vlayout layout helper and empty initial
 * data, so they can be registered before any data arrives. Every adapter except the banner gets
 * left and right margins from getItemSpace. It also extracts one banner image URL per campaign.
 */
package me.andpay.oem.kb.biz.home.card.helper;

import android.content.Context;
import android.util.Pair;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.cms.CampaignInfo;
import me.andpay.ac.term.api.info.mc.AposAnnouncement;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.adapter.BannerAdapter;
import me.andpay.oem.kb.biz.home.card.adapter.CardAdapter;
import me.andpay.oem.kb.biz.home.card.adapter.FooterAdapter;
import me.andpay.oem.kb.biz.home.card.adapter.NotificationAdapter;
import me.andpay.oem.kb.biz.home.card.data.BindCard;
import me.andpay.oem.kb.biz.home.card.data.InfoCard;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.MapUtil;
import me.andpay.ti.util.StringUtil;

public class VLayoutHelper {

	/**
	 * 布局元素之间的间隙
	 */
	public static int getItemSpace(Context context) {
		// The dimension resource is rounded to whole pixels.
		return Math.round(context.getResources().getDimension(R.dimen.dhc_space_short));
	}

	/**
	 * The banner is the only adapter created without side margins.
	 */
	public static BannerAdapter createBannerAdapter(Context context) {
		SingleLayoutHelper bannerLayoutHelper = new SingleLayoutHelper();
		BannerAdapter bannerAdapter = new BannerAdapter(context, bannerLayoutHelper,
				Collections.<CampaignInfo>emptyList());
		return bannerAdapter;
	}

	public static NotificationAdapter createNotificationAdapter(Context context) {
		SingleLayoutHelper notificationLayoutHelper = new SingleLayoutHelper();
		notificationLayoutHelper.setMarginLeft(getItemSpace(context));
		notificationLayoutHelper.setMarginRight(getItemSpace(context));
		Pair<List<AposAnnouncement>, List<InfoCard>> pair = Pair.create(
				Collections.<AposAnnouncement>emptyList(),
				Collections.<InfoCard>emptyList()
		);
		NotificationAdapter notificationAdapter = new NotificationAdapter(
				context, notificationLayoutHelper, pair);
		return notificationAdapter;
	}

	/**
	 * A LinearLayoutHelper is used because the card section shows one row per bound card, whereas
	 * the other sections use SingleLayoutHelper for a single item.
	 */
	public static CardAdapter createCardAdapter(Context context) {
		LinearLayoutHelper cardLayoutHelper = new LinearLayoutHelper();
		cardLayoutHelper.setMarginLeft(getItemSpace(context));
		cardLayoutHelper.setMarginRight(getItemSpace(context));
		CardAdapter cardAdapter = new CardAdapter(context, cardLayoutHelper,
				Collections.<BindCard>emptyList());
		return cardAdapter;
	}

	public static FooterAdapter createFooterAdapter(Context context) {
		SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
		singleLayoutHelper.setMarginLeft(getItemSpace(context));
		singleLayoutHelper.setMarginRight(getItemSpace(context));
		// The footer starts with a false flag and no cards.
		Pair<Boolean, List<BindCard>> pair = Pair.create(
				false, Collections.<BindCard>emptyList()
		);
		FooterAdapter footerAdapte = new FooterAdapter(context,
				singleLayoutHelper, pair);
		return footerAdapte;
	}

	/**
	 * A campaign without a usable picture still adds "", so URL positions line up with campaign
	 * positions.
	 */
	public static List<String> getBannerImageUrls(List<CampaignInfo> campaignInfos) {
		if (CollectionUtil.isEmpty(campaignInfos))
			return Collections.emptyList();
		List<String> images = new ArrayList<>();
		for (CampaignInfo campaignInfo : campaignInfos) {
			images.add(getPicUrl(campaignInfo));
		}
		return images;
	}

	/**
	 * Prefers the "X2" entry. Otherwise it takes the first non-blank value in the map's iteration
	 * order, and it returns "" when none is found.
	 */
	private static String getPicUrl(CampaignInfo campaignInfo) {
		if (campaignInfo == null || MapUtil.isEmpty(campaignInfo.getPicResources()))
			return "";
		Map<String, String> picResources = campaignInfo.getPicResources();
		String picUrl = MapUtil.get(picResources, "X2");
		if (StringUtil.isBlank(picUrl)) {
			for (Map.Entry<String, String> entry : picResources.entrySet()) {
				picUrl = entry.getValue();
				if (StringUtil.isNotBlank(picUrl))
					break;
			}
		}
		if (StringUtil.isBlank(picUrl)) {
			picUrl = "";
		}
		return picUrl;
	}
}
