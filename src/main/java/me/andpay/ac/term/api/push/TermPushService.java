/*
 * A remote interface in the ac-term.push-srv group. It repeats, with identical signatures, all
 * four methods of PushMessageService and all three of PushService, so one type covers both message
 * retrieval and device binding.
 */
package me.andpay.ac.term.api.push;

import java.util.Date;
import java.util.List;
import java.util.Set;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.push-srv")
public interface TermPushService {

    /**
     * This has the same contract shape as PushMessageService.getNewsMessage but is reached through
     * a different service group.
     */
    List<PushMessage> getNewsMessage(String bizType, Date lastQueryTime);

    List<PushMessage> getPushMessages(String bizType, Set<String> msgIds);

    void acknowledge(String bizType, Set<String> msgIds);

    List<PushMessage> getHistoryMessage(QueryMessageRequest queryMessageRequest);

    PushConfig getPushParam();

    void bindPushDevice(PushDeviceBindRequest bindRequest) throws AppBizException;

    void unBindPushDevice(PushDeviceUnBindRequest unBindRequest);
}
