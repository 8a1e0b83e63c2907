/*
 * Declares the remote query operations, grouped as af-mns.query-srv, for inbox messages,
 * one-to-one push messages and mass messages. Each kind has a list form and a paged form that
 * returns a QueryResult. Inbox queries take a QueryCFCMessageRequest, one-to-one queries take the
 * push library's QueryPushMessageRequest, and mass queries take a QuerySysPushMessageRequest. The
 * paged one-to-one and mass queries carry a 3000 Sla timeout, and only those two kinds declare
 * AppBizException.
 */
package me.andpay.af.mns;

import java.util.List;

import me.andpay.af.mns.model.CFCMassMessage;
import me.andpay.af.mns.model.CFCMessageRecord;
import me.andpay.af.mns.model.CFCP2PMessage;
import me.andpay.af.mns.request.QueryCFCMessageRequest;
import me.andpay.af.mns.request.QuerySysPushMessageRequest;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.daf.dao.QueryResult;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;
import me.andpay.ti.push.api.PushMessage;
import me.andpay.ti.push.api.QueryPushMessageRequest;

@LnkService(serviceGroup = "af-mns.query-srv")
public interface CFCMessageQueryService {

  /**
   * 收信箱消息查询
   *
   * @param queryRequest
   * @return
   */
  public List<CFCMessageRecord> queryCFCMessage(
    QueryCFCMessageRequest queryRequest);

  /**
   * 分页查询收信箱消息
   *
   * @param queryRequest
   * @return
   */
  public QueryResult<CFCMessageRecord> queryCFCMessage2QR(
    QueryCFCMessageRequest queryRequest);

  /**
   * Takes the same inbox request as queryCFCMessage but returns the matches as generic PushMessage
   * objects instead of CFCMessageRecord.
   */
  public List<PushMessage> queryCFCMessageToPushMessage(
    QueryCFCMessageRequest queryRequest);

  /**
   * 一对一消息查询
   *
   * @param request
   * @return
   * @throws me.andpay.ti.base.AppBizException
   */
  public List<CFCP2PMessage> queryPushMessage(QueryPushMessageRequest request)
    throws AppBizException;

  /**
   * 分页查询一对一消息
   *
   * @param request
   * @return
   * @throws me.andpay.ti.base.AppBizException
   */
  @Sla(timeout = 3000)
  public QueryResult<CFCP2PMessage> queryPushMessageToQR(
    QueryPushMessageRequest request) throws AppBizException;

  /**
   * 消息群发查询
   * 
   * @param request
   * @return
   * @throws AppBizException
   */
  public List<CFCMassMessage> querySysPushMessage(
      QuerySysPushMessageRequest request) throws AppBizException;

  /**
   * 分页消息群发查询
   * 
   * @param request
   * @return
   * @throws AppBizException
   */
  @Sla(timeout = 3000)
  public QueryResult<CFCMassMessage> querySysPushMessageToQR(
      QuerySysPushMessageRequest request) throws AppBizException;
}
