package me.andpay.oem.kb.common.contextdata;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * The merchant party the user is signed in to, kept in the app context under "party". It is built
 * from the bound Party at login and then overlaid with the matching properties of FullPartyInfo.
 */
public class PartyInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String partyId;

    private String partyName;

    private Set<String> roles;

    /**
     * Privilege codes held by the party, as keys; the values are not read.
     */
    private Map<String, String> privileges;

    private Map<String, String> extFuncConfigs;

    /**
     * Real-name status: blank or "4" not applied, "0" in audit, "1" normal, "3" papers to append.
     */
    private String applyStatus;

    private String brandCode;

    private String applyChannel;

    private String referrerNameCn;

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    public Map<String, String> getPrivileges() {
        return privileges;
    }

    public void setPrivileges(Map<String, String> privileges) {
        this.privileges = privileges;
    }

    public Map<String, String> getExtFuncConfigs() {
        return extFuncConfigs;
    }

    public void setExtFuncConfigs(Map<String, String> extFuncConfigs) {
        this.extFuncConfigs = extFuncConfigs;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getApplyChannel() {
        return applyChannel;
    }

    public void setApplyChannel(String applyChannel) {
        this.applyChannel = applyChannel;
    }

    public String getReferrerNameCn() {
        return referrerNameCn;
    }

    public void setReferrerNameCn(String referrerNameCn) {
        this.referrerNameCn = referrerNameCn;
    }
}
