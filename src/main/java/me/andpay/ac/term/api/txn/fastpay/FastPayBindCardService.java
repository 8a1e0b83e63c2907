/*
 * Contract for the fast-pay card binding flow: it reads parameters and auth network config,
 * prepares, rebinds, updates and unbinds card bindings, resends verification codes, creates pay
 * orders, and lists bound cards and supported issuers. Request types such as RebindCardRequest and
 * UnbindCardRequest extend AbstractBindRequest, and the responses extend AbstractBindResponse.
 * Once a card is bound, later calls address it by the authBindCardId taken from a BoundCard.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.util.List;

import me.andpay.ac.term.api.base.BizParaSet;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

/**
 * Every method carries the same Sla timeout of 20000. getBoundCardList, countBoundCardList and
 * getBoundCardListToObj take one request type, so a count and a list can be taken for the same
 * query; the ToObj form also returns authNetId and clientSdkCode. Five methods declare no
 * AppBizException: getFastPayParaSet, getBindAuthNetConfig, updateBindCardInfo,
 * getBindCardIssuerList and getBindCardPhotoSwitch.
 */
@LnkService(serviceGroup = "ac-term.txn-srv-nca")
public interface FastPayBindCardService {


  /**
   * 获取快捷支付配置参数
   */
  @Sla(timeout = 20000)
  BizParaSet getFastPayParaSet(GetFastPayParaSetRequest request);


  /**
   * 获取认证网络配置
   */
  @Sla(timeout = 20000)
  GetBindAuthNetConfigResponse getBindAuthNetConfig(GetBindAuthNetConfigRequest request);


  /**
   * 预绑卡接口
   */
  @Sla(timeout = 20000)
  PrepareBindCardResponse prepareBindCard(PrepareBindCardRequest request) throws AppBizException;


  /**
   * 获取前置绑卡信息接口
   */
  @Sla(timeout = 20000)
  GetBindCardAuthConfigResponse getBindCardAuthConfig(GetBindCardAuthConfigRequest request)
    throws AppBizException;


  /**
   * 获取标准认证绑卡前置地址接口
   */
  @Sla(timeout = 20000)
  GetBindCardFrontUrlResponse getBindCardFrontUrl(GetBindCardFrontUrlRequest request)
    throws AppBizException;


  /**
   * 重绑卡接口
   */
  @Sla(timeout = 20000)
  RebindCardResponse rebindCard(RebindCardRequest request) throws AppBizException;


  /**
   * 更新绑卡信息
   */
  @Sla(timeout = 20000)
  void updateBindCardInfo(UpdateBindCardInfoRequest request);


  /**
   * 解绑卡接口
   */
  @Sla(timeout = 20000)
  UnbindCardResponse unbindCard(UnbindCardRequest request) throws AppBizException;


  /**
   * 重新发送绑卡验证码接口
   */
  @Sla(timeout = 20000)
  void resendBindVerificationCode(ResendBindVerificationCodeRequest request) throws AppBizException;


  /**
   * 创建快捷订单
   */
  @Sla(timeout = 20000)
  CreatePayOrderResponse createPayOrder(CreatePayOrderRequest request) throws AppBizException;


  /**
   * 重新发送支付验证码
   */
  @Sla(timeout = 20000)
  void resendPayVerificationCode(ResendPayVerificationCodeRequest request) throws AppBizException;


  /**
   * 获取商户快捷绑定卡列表
   */
  @Sla(timeout = 20000)
  List<BoundCard> getBoundCardList(GetBoundCardListRequest request) throws AppBizException;

  /**
   * 统计商户快捷绑定卡数量
   */
  @Sla(timeout = 20000)
  long countBoundCardList(GetBoundCardListRequest request) throws AppBizException;

  /**
   * 获取商户快捷绑定卡列表，以响应对象返回
   */
  @Sla(timeout = 20000)
  GetBoundCardListResponse getBoundCardListToObj(GetBoundCardListRequest request) throws AppBizException;

  /**
   * 获取绑卡支持的发卡行列表
   */
  @Sla(timeout = 20000)
  List<BindCardIssuerInfo> getBindCardIssuerList(GetBindCardIssuerListRequest request);


  /**
   * 是否开启绑卡拍照
   */
  @Sla(timeout = 20000)
  String getBindCardPhotoSwitch();


}
