package me.andpay.ac.term.api.info;

import java.io.Serializable;
import java.util.Map;

/**
 * The terminal parameters of the logged-in party (names such as feeRateSite or
 * appMerchantProtocol mapped to their values) with the version they carry. The app keeps the set
 * as JSON.
 */
public class TermParaSet implements Serializable {

  private static final long serialVersionUID = 1L;

  private String configVersion;

  private Map<String, String> termParas;

  public String getConfigVersion() {
    return configVersion;
  }

  public void setConfigVersion(String configVersion) {
    this.configVersion = configVersion;
  }

  public Map<String, String> getTermParas() {
    return termParas;
  }

  public void setTermParas(Map<String, String> termParas) {
    this.termParas = termParas;
  }
}
