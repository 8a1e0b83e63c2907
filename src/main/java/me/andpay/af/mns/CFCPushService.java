/*
 * Declares the push operations grouped as af-mns.srv. It pushes a message under a policy, builds a
 * BizMessage from stored message data, pushes a follow message and archives messages by id.
 * pushMessage is marked async in lnk, and both of its arguments are annotated Poly.
 */
package me.andpay.af.mns;

import java.util.Set;

import me.andpay.af.mns.msg.BizMessage;
import me.andpay.af.mns.policy.CFCPushPolicy;
import me.andpay.af.mns.request.CFCMessage;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkMethod;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Poly;

@LnkService(serviceGroup = "af-mns.srv")
public interface CFCPushService {

  /**
   * 根据消息体里多个p2p类型执行多次推送
   *
   * @param cfcMessage {@link me.andpay.af.mns.request.CFCMessage}
   * @param cfcPushPolicy 消息推送策略 {@link me.andpay.af.mns.policy.CFCPushPolicy}
   * @throws AppBizException
   */
  @LnkMethod(async = true)
  public void pushMessage(@Poly CFCMessage cfcMessage,
                          @Poly CFCPushPolicy cfcPushPolicy)
    throws AppBizException;

  /**
   * Builds a BizMessage from a message id, its type and a resourceIds string.
   */
  public BizMessage convertToBizMessage(String messageId,
                                        String messageType,
                                        String resourceIds);

  /**
   * Pushes a follow message to the given party for the given app.
   */
  public void pushAttentionMsg(String cfaPartyId, String appId);
  
  /**
   * Archives each message whose id is in the set.
   */
  public void archiveMessage(Set<String> idMessageSet);
}
