/*
 * Request for getBindCardIssuerList carrying only the inherited appBizType.
 */
package me.andpay.ac.term.api.txn.fastpay;

/**
 * 获取绑卡发卡行列表请求对象
 */

public class GetBindCardIssuerListRequest extends AbstractBindRequest {



  private static final long serialVersionUID = 1L;
}
