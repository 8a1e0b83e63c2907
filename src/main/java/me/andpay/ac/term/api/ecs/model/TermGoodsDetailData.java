package me.andpay.ac.term.api.ecs.model;

import java.io.Serializable;

/**
 * One line of an order: which goods and how many.
 */
public class TermGoodsDetailData implements Serializable {

  private static final long serialVersionUID = 1L;

  private Long goodsId;

  private int count;

  public Long getGoodsId() {
    return goodsId;
  }

  public void setGoodsId(Long goodsId) {
    this.goodsId = goodsId;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }
}
