package me.andpay.oem.kb.biz.nitification.infoflow.helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.andpay.ac.consts.ifs.ActionTypes;
import me.andpay.ac.consts.ifs.TemplateNames;
import me.andpay.ac.term.api.ifs.model.BizAction;
import me.andpay.ac.term.api.ifs.model.FormatData;
import me.andpay.ac.term.api.ifs.model.InfoFlowRecord;
import me.andpay.ac.term.api.info.mc.AposAnnouncement;
import me.andpay.oem.kb.dao.model.FlowInfoCard;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.StringUtil;

/**
 * Turns what the server sends into the cards of the info flow list.
 */
public final class FlowInfoCardConvertor {

    private FlowInfoCardConvertor() {
    }

    /**
     * One card per record, in order. Null records and records of a template the list cannot show
     * (other than image, vertical text and rich text) are skipped.
     */
    public static List<FlowInfoCard> fromInfoFlowRecords(List<InfoFlowRecord> records) {
        if (CollectionUtil.isEmpty(records)) {
            return Collections.emptyList();
        }
        List<FlowInfoCard> cards = new ArrayList<>();
        for (InfoFlowRecord record : records) {
            if (record == null || !isKnownTemplate(record.getTemplateName())) {
                continue;
            }
            FlowInfoCard card = new FlowInfoCard();
            card.setTemplateName(record.getTemplateName());
            card.setUpdateTime(record.getUpdateTime());
            card.setFormatData(record.getFormatData());
            card.setBizActions(record.getBizActions());
            cards.add(card);
        }
        return cards;
    }

    /**
     * Shows announcements (for a user who is not logged in) as vertical text cards: the title as
     * subject, the content below it, no actions.
     */
    public static List<FlowInfoCard> fromAnnouncements(List<AposAnnouncement> announcements) {
        if (CollectionUtil.isEmpty(announcements)) {
            return Collections.emptyList();
        }
        List<FlowInfoCard> cards = new ArrayList<>();
        for (AposAnnouncement announcement : announcements) {
            if (announcement == null) {
                continue;
            }
            List<FormatData> formatData = new ArrayList<>();
            formatData.add(formatData(announcement.getTitle()));
            if (StringUtil.isNotBlank(announcement.getContent())) {
                formatData.add(formatData(announcement.getContent()));
            }
            FlowInfoCard card = new FlowInfoCard();
            card.setTemplateName(TemplateNames.VERTICAL_TEXT_LAYOUT);
            card.setUpdateTime(announcement.getPublishTime());
            card.setFormatData(formatData);
            card.setBizActions(Collections.<BizAction>emptyList());
            cards.add(card);
        }
        return cards;
    }

    /**
     * The card's main action: the first action of type MAIN, else null.
     */
    public static BizAction getMainAction(FlowInfoCard card) {
        if (card == null || CollectionUtil.isEmpty(card.getBizActions())) {
            return null;
        }
        for (BizAction action : card.getBizActions()) {
            if (action != null && ActionTypes.MAIN.equals(action.getActionType())) {
                return action;
            }
        }
        return null;
    }

    /**
     * The card's button actions (type BUTTON), in order.
     */
    public static List<BizAction> getButtonActions(FlowInfoCard card) {
        if (card == null || CollectionUtil.isEmpty(card.getBizActions())) {
            return Collections.emptyList();
        }
        List<BizAction> buttons = new ArrayList<>();
        for (BizAction action : card.getBizActions()) {
            if (action != null && ActionTypes.BUTTON.equals(action.getActionType())) {
                buttons.add(action);
            }
        }
        return buttons;
    }

    private static boolean isKnownTemplate(String templateName) {
        return TemplateNames.SIGNLE_IMAGE_LAYOUT.equals(templateName)
                || TemplateNames.VERTICAL_TEXT_LAYOUT.equals(templateName)
                || TemplateNames.RICH_TEXT_LAYOUT.equals(templateName);
    }

    private static FormatData formatData(String value) {
        FormatData data = new FormatData();
        data.setValue(value);
        return data;
    }
}
