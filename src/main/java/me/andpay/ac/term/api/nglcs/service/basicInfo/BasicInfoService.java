/*
 * Declares calls that update a party's basic information and check an ID card back image. It uses
 * the same service group as BankAccountService.
 */
package me.andpay.ac.term.api.nglcs.service.basicInfo;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkMethod;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;
import me.andpay.ti.util.AttachmentItem;

@LnkService(serviceGroup = "ac-term.nglcs-srv-nca")
public interface BasicInfoService {

    public UpdateBasicInfoResponse updateBasicInfo(UpdateBasicInfoRequest request) throws AppBizException;

    public VerifyIdCardBackResponse verifyIdCardBack(VerifyIdCardBackRequest request) throws AppBizException;

    /**
     * Marked async with a 60000 ms average-time SLA. It returns void and declares no
     * AppBizException, like updateMobileInfo, so callers get no result back.
     */
    @LnkMethod(async = true)
    @Sla(avgTime = 60000)
    public void updateCallLogs(AttachmentItem callLogs);

    @LnkMethod(async = true)
    @Sla(avgTime = 60000)
    public void updateMobileInfo(SubmitMobileContactsRequest request);

}
