package me.andpay.oem.kb.dao.model;

/**
 * Condition of DistrictDao.query: each property that is set must be equal in a district for it to
 * match (none set matches all). sorts orders the result: a property name with "+" (ascending) or
 * "-" (descending) in front, several separated by commas, as "+pinYin".
 */
public class QueryDistrictCond {

    private String code;

    private String parentCode;

    private String gbCode;

    private Integer level;

    private String name;

    private String sorts;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSorts() {
        return sorts;
    }

    public void setSorts(String sorts) {
        this.sorts = sorts;
    }
}
