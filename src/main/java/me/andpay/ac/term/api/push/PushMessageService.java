/*
 * A remote interface registered through LnkService in the ac-term.push-srv-nca group. It fetches
 * new, selected or historical push messages for a business type and acknowledges them by id.
 */
package me.andpay.ac.term.api.push;

import java.util.Date;
import java.util.List;
import java.util.Set;

import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.push-srv-nca")
public interface PushMessageService {

  List<PushMessage> getNewsMessage(String bizType, Date lastQueryTime);

  List<PushMessage> getPushMessages(String bizType, Set<String> msgIds);

  void acknowledge(String bizType, Set<String> msgIds);

  List<PushMessage> getHistoryMessage(QueryMessageRequest queryMessageRequest);

}
