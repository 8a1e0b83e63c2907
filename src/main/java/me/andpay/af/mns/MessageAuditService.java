/*
 * Declares message audit operations grouped as af-mns.srv: a paged query of messages to audit, and
 * recording one audit decision. Both carry a 3000 Sla timeout.
 */
package me.andpay.af.mns;

import me.andpay.af.mns.audit.AuditResult;
import me.andpay.af.mns.audit.Message;
import me.andpay.af.mns.request.QueryAuditCFCMessageRequest;
import me.andpay.ti.daf.dao.QueryResult;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "af-mns.srv")
public interface MessageAuditService {

  @Sla(timeout = 3000)
  public QueryResult<Message> queryMessage(QueryAuditCFCMessageRequest request);

  /**
   * Result, auditor, remark and time all arrive as strings; only the message id is a long.
   */
  @Sla(timeout = 3000)
  public AuditResult messageAudit(long messageId, String auditResult, String auditor, String auditRemark, String auditTime);
}
