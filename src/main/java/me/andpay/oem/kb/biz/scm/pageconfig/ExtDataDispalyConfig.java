/*
 * A bean that Jackson fills from a display item's extData JSON. DisplaySortComparator reads its
 * position field as an integer string.
 */
package me.andpay.oem.kb.biz.scm.pageconfig;

/**
 * 运营配置项的扩展数据
 *
 */
public class ExtDataDispalyConfig {
    //展示位置，实际是展示顺序
    private String position;
    //业务方的功能模块标识
    private String sectionFlag;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSectionFlag() {
        return sectionFlag;
    }

    public void setSectionFlag(String sectionFlag) {
        this.sectionFlag = sectionFlag;
    }
}
