/*
 * Serializable group of referred users for one level, returned as list entries by
 * OemExtendService.getExtendCountDetail.
 */
package me.andpay.ac.term.api.extend;

import java.io.Serializable;
import java.util.List;

/**
 * The referred users at one level (curLevelName; "全部" for all levels) and their count.
 */
public class SummaryDetailInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String curLevelName;

  /**
   * Set independently of bizDetails; nothing here ties this count to the list's size, and it reads
   * 0 when unset.
   */
  private int count;

  private List<BizDetail> bizDetails;

  public String getCurLevelName() {
    return curLevelName;
  }

  public void setCurLevelName(String curLevelName) {
    this.curLevelName = curLevelName;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public List<BizDetail> getBizDetails() {
    return bizDetails;
  }

  public void setBizDetails(List<BizDetail> bizDetails) {
    this.bizDetails = bizDetails;
  }
}
