package me.andpay.oem.kb.dao.model;

import java.io.Serializable;

/**
 * An administrative division of China (GB/T 2260): a province (level 0, code of 2 digits), a city
 * (level 1, 4 digits, parent the province) or a county or district (level 2, 6 digits, parent the
 * city). gbCode is the code padded to the 6-digit national code ("11" gives "110000").
 * municipality is 1 for the divisions of Beijing, Tianjin, Shanghai and Chongqing, whose cities
 * are the placeholders "市辖区" and "县". pinYin is the name's pinyin in upper case, which the
 * picker sorts and groups by.
 */
public class District implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String parentCode;

    private String gbCode;

    private Integer level;

    private Integer municipality;

    private String name;

    private String pinYin;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getGbCode() {
        return gbCode;
    }

    public void setGbCode(String gbCode) {
        this.gbCode = gbCode;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getMunicipality() {
        return municipality;
    }

    public void setMunicipality(Integer municipality) {
        this.municipality = municipality;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinYin() {
        return pinYin;
    }

    public void setPinYin(String pinYin) {
        this.pinYin = pinYin;
    }
}
