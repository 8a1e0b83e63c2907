/*
 * Carries an order's lines, totals, payment choice, seller and terminal context to
 * EcsOrderService.placeOrderAndPay. The class stores values without any checks; it is the service
 * that refuses an order whose amount does not match, with ECS.001.
 */
package me.andpay.ac.term.api.ecs.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

/**
 * An order placed from the terminal. paymentMethods lists the methods the terminal offers,
 * paymentMethod the one the user chose ("4" Alipay, "5" card). The location fields are optional.
 */
public class TermOrderRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * TermGoodsDetailData defines no equals or hashCode, so two line objects with the same goodsId
   * and count stay separate elements of this set.
   */
  private Set<TermGoodsDetailData> termGoodsDetailDatas;

  /**
   * A BigDecimal keeps the amount exact. Compare totals with compareTo, since equals also weighs
   * scale: 198.0 and 198.00 are not equal under equals.
   */
  private BigDecimal totalPrice;

  /**
   * A primitive int, so it reads 0 when never set rather than null.
   */
  private int goodsSum;

  private String goodsName;

  private Set<String> paymentMethods;

  /**
   * A single code string; this class does not check that it is one of paymentMethods.
   */
  private String paymentMethod;

  private String channel;

  private String bizType;

  /**
   * The seller is given explicitly, unlike the buyer, who the service takes from the session.
   */
  private String sellerPartyId;

  private String sellerUserName;

  /**
   * A boxed Double, so an absent position stays null instead of 0.0, which is itself a real
   * coordinate.
   */
  private Double longitude;

  private Double latitude;

  private String location;

  /**
   * The terminal's own clock reading; the mutable Date is stored as the same instance the setter
   * receives.
   */
  private Date terminalTime;

  public Set<TermGoodsDetailData> getTermGoodsDetailDatas() {
    return termGoodsDetailDatas;
  }

  public void setTermGoodsDetailDatas(Set<TermGoodsDetailData> termGoodsDetailDatas) {
    this.termGoodsDetailDatas = termGoodsDetailDatas;
  }

  public BigDecimal getTotalPrice() {
    return totalPrice;
  }

  public void setTotalPrice(BigDecimal totalPrice) {
    this.totalPrice = totalPrice;
  }

  public int getGoodsSum() {
    return goodsSum;
  }

  public void setGoodsSum(int goodsSum) {
    this.goodsSum = goodsSum;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  public Set<String> getPaymentMethods() {
    return paymentMethods;
  }

  public void setPaymentMethods(Set<String> paymentMethods) {
    this.paymentMethods = paymentMethods;
  }

  public String getPaymentMethod() {
    return paymentMethod;
  }

  public void setPaymentMethod(String paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public String getChannel() {
    return channel;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public String getBizType() {
    return bizType;
  }

  public void setBizType(String bizType) {
    this.bizType = bizType;
  }

  public String getSellerPartyId() {
    return sellerPartyId;
  }

  public void setSellerPartyId(String sellerPartyId) {
    this.sellerPartyId = sellerPartyId;
  }

  public String getSellerUserName() {
    return sellerUserName;
  }

  public void setSellerUserName(String sellerUserName) {
    this.sellerUserName = sellerUserName;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public Date getTerminalTime() {
    return terminalTime;
  }

  public void setTerminalTime(Date terminalTime) {
    this.terminalTime = terminalTime;
  }
}
