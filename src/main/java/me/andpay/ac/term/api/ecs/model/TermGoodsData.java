package me.andpay.ac.term.api.ecs.model;

import java.io.Serializable;
import java.math.BigDecimal;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Goods on sale to terminal users (the membership), as configured in the extend parameters under
 * termGoodsDatas (JSON).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TermGoodsData implements Serializable {

  private static final long serialVersionUID = 1L;

  private Long goodsInfoId;

  private String name;

  /** Unit price in yuan. */
  private BigDecimal price;

  public Long getGoodsInfoId() {
    return goodsInfoId;
  }

  public void setGoodsInfoId(Long goodsInfoId) {
    this.goodsInfoId = goodsInfoId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }
}
