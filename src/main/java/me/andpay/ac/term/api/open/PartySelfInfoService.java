/*
 * Declares the operations used once an application exists, registered under the separate
 * ac-term.open-srv-nca service group: bank and CNAPS lookups, D0 and T0 parameters, real-name
 * checks, data upload, and reading and updating the stored application. Unlike in
 * PartySelfApplyService, its D0 and T0 parameter methods take no partyId, so the target party is
 * not passed in the call.
 */
package me.andpay.ac.term.api.open;

import java.util.List;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;
import me.andpay.ti.util.AttachmentItem;

/**
 * 申请之后的信息业务
 */
@LnkService(serviceGroup="ac-term.open-srv-nca")
public interface PartySelfInfoService {
    /**
     * 业务无关，获取银行列表
     * Session中需要的数据：没有；
     */

    @Sla(timeout=20000)
    public List<BankInfo> getSettleAccountBankList();
    

    /**
     * 获取CNAPS代码。
     * Session中需要的数据：没有；
     * @param cond 查找CNAPS代码的条件
     */

    @Sla(timeout=20000)
    public List<CnapsCode> queryCnapsCodes(QueryCnapsCodeCond cond);
    
    /**
     * 查找CNAPS代码。
     * Session中需要的数据：没有；
     * @param queryCnapsBankCond 查找CNAPS代码的条件
     * @throws AppBizException 输入参数有误或查询失败时抛出
     */
    @Sla(timeout=20000)
    public List<BankInfo> queryCnapsBank(QueryCnapsBankCond queryCnapsBankCond)
        throws AppBizException;
    
    /**
     * 获取D0结算开通参数。
     */
    @Sla(timeout=20000)
    public D0StlOpenParas getD0StlOpenParas();
    
    /**
     * 获取T0结算开通参数。
     */
    @Sla(timeout=20000)
    public T0StlOpenParas getT0StlOpenParas();
    
    /**
     * 校验身份证号是否实名
     */
    @Sla(timeout=20000)
    public VerificationResult verifyIdCardNo(String idCardNo, String name);
    
    /**
     * Same signature and timeout as PartySelfApplyService.applyPartyDataUpload.
     */
    @Sla(timeout=20000)
    public List<AttachmentItem> applyPartyDataUpload(String accountNo,int length);

    /**
     * 获取开户费率等信息
     */
    @Sla(timeout=30000)
    public PartyApplyDetail getPartyApplyDetail();
    
    /**
     * Reuses applyParty's ApplyPartyRequest and ApplyPartyResponse types and its 30000 timeout.
     */
    @Sla(timeout=30000)
    public ApplyPartyResponse updatePartyApplyInfo(ApplyPartyRequest req);


}
