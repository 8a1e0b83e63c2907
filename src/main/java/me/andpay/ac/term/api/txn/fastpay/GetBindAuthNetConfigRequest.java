/*
 * Carries no fields beyond the inherited appBizType when calling getBindAuthNetConfig.
 */
package me.andpay.ac.term.api.txn.fastpay;

/**
 * 查询认证网络配置请求对象
 */
public class GetBindAuthNetConfigRequest extends AbstractBindRequest {


  private static final long serialVersionUID = 1L;
}
