package me.andpay.ac.term.api.info;

import java.io.Serializable;

/**
 * Asks for the terminal parameters; termParaVersion is the version the client already holds, or
 * null when it holds none.
 */
public class GetTermParaSetReq implements Serializable {

  private static final long serialVersionUID = 1L;

  private String termParaVersion;

  public String getTermParaVersion() {
    return termParaVersion;
  }

  public void setTermParaVersion(String termParaVersion) {
    this.termParaVersion = termParaVersion;
  }
}
