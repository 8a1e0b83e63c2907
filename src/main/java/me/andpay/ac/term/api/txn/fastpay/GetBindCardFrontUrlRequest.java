/*
 * Only the inherited appBizType is sent to getBindCardFrontUrl.
 */
package me.andpay.ac.term.api.txn.fastpay;

/**
 * 获取标准认证绑卡页面地址的请求对象
 */
public class GetBindCardFrontUrlRequest extends AbstractBindRequest {


  private static final long serialVersionUID = 1L;
}
