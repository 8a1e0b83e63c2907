package me.andpay.oem.kb.biz.home.card.data;

import java.io.Serializable;
import java.util.List;

import me.andpay.ac.term.api.cms.CampaignInfo;
import me.andpay.ac.term.api.info.mc.AposAnnouncement;

/**
 * Everything the home page shows: banner campaigns, announcements, at most two info cards and the
 * bound cards. Logged-out users get campaigns and announcements only, with the other two lists
 * empty.
 */
public class HomeInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<CampaignInfo> campaignInfos;

    private List<AposAnnouncement> announceMsgs;

    private List<InfoCard> infoCards;

    private List<BindCard> bindCards;

    public List<CampaignInfo> getCampaignInfos() {
        return campaignInfos;
    }

    public void setCampaignInfos(List<CampaignInfo> campaignInfos) {
        this.campaignInfos = campaignInfos;
    }

    public List<AposAnnouncement> getAnnounceMsgs() {
        return announceMsgs;
    }

    public void setAnnounceMsgs(List<AposAnnouncement> announceMsgs) {
        this.announceMsgs = announceMsgs;
    }

    public List<InfoCard> getInfoCards() {
        return infoCards;
    }

    public void setInfoCards(List<InfoCard> infoCards) {
        this.infoCards = infoCards;
    }

    public List<BindCard> getBindCards() {
        return bindCards;
    }

    public void setBindCards(List<BindCard> bindCards) {
        this.bindCards = bindCards;
    }
}
