package me.andpay.ac.term.api.cw;

import java.io.Serializable;

public class QueryCouponInfoCond implements Serializable {

  private static final long serialVersionUID = 1L;
}
