package me.andpay.oem.kb.biz.seb.model;

/**
 * One stage of the opening progress shown to the merchant: its type code, its progress value, the
 * text, and whether the stage is drawn highlighted.
 */
public class SebProgressModel {

    private final String type;

    private final String progress;

    private final String desc;

    private final boolean highlight;

    public SebProgressModel(String type, String progress, String desc, boolean highlight) {
        this.type = type;
        this.progress = progress;
        this.desc = desc;
        this.highlight = highlight;
    }
}
