/*
 * Declares the remote operations used during a merchant's self-service account application,
 * grouped by @LnkService under the ac-term.open-srv service group. These cover initial password
 * setup, bank and CNAPS lookups, card parsing, verification codes, real-name checks, invitations,
 * face and liveness checks, the photo wall, and submission of the application. The interface holds
 * no state of its own. Failures come back either as AppBizException or inside result objects such
 * as ValidationResult and VerificationResult.
 */
package me.andpay.ac.term.api.open;

import java.util.List;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;
import me.andpay.ti.util.AttachmentItem;

/**
 * 申请开户相关的服务
 */
@LnkService(serviceGroup="ac-term.open-srv")
public interface PartySelfApplyService {

    /**
     * Takes no arguments and reports its outcome only as a boolean. It pairs with setInitPassword
     * below, and PartySelfRegService declares the same pair under the same service group.
     */
    @Sla(timeout=20000)
    public boolean applyInitPassword();
    

    
    /**
     * Returns a String; any failure arrives as AppBizException rather than through the return
     * value.
     */
    @Sla(timeout=20000)
    public String setInitPassword(InitPasswordRequest request)
        throws AppBizException;
    
    /**
     * 申请开户。
     * Session中需要的数据：没有。
     */

    @Sla(timeout=10000)
    public ValidationResult selfApplyOpenParty();
    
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
     * 解析银行卡。
     * Session中需要的数据：没有。
     * @param accountNo 卡号
     * @return 解析结果对象
     * @throws AppBizException 解析失败时抛出
     */
    @Sla(timeout=20000)
    public CardInfo parseCardInfo(String accountNo) throws AppBizException;
    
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

    public D0StlOpenParas getD0StlOpenParas(String partyId);
    
    /**
     * 获取T0结算开通参数。
     */
    @Sla(timeout=20000)
    public T0StlOpenParas getT0StlOpenParas(String partyId);
    
    /**
     * 发送验证码。
     */
    @Sla(timeout=20000)
    public boolean sendVerificationCode(String phoneNo);
    
    /**
     * 校验身份证号是否实名
     */
    @Sla(timeout=20000)
    public VerificationResult verifyIdCardNo(String idCardNo, String name);
    
    /**
     * 检查验证码是否正确。
     */
    @Sla(timeout=20000)
    public boolean validateVerificationCode(String verificationCode);
    
    /**
     * Takes an account number and an int length and returns AttachmentItem entries;
     * PartySelfInfoService declares the identical method.
     */
    @Sla(timeout=20000)
    public List<AttachmentItem> applyPartyDataUpload(String accountNo,int length);

    @Sla(timeout=20000)
    public List<PartySelfInvitation> getPartySelfInvitation();
    
    /**
     * Returns nothing, so AppBizException is the only failure signal; updateInvitation below takes
     * the same InvitationAcceptionReq type.
     */
    @Sla(timeout=20000)
    public void acceptInvitation(InvitationAcceptionReq request) throws AppBizException;
    
    @Sla(timeout=20000)
    public void updateInvitation(InvitationAcceptionReq request) throws AppBizException;
    
    /**
     * 获取人脸识别参数
     */
    @Sla(timeout=20000)
    public FaceDetectionParas getFaceppParas();
    
    /**
     * 获取活体检测参数
     */
    @Sla(timeout=20000)
    public FaceDetectionParas getLivenessCheckParas();

    /**
     * Returns the same FaceDetectionParas type as getLivenessCheckParas and getFaceppParas, so
     * callers read all three through one type.
     */
    @Sla(timeout=20000)
    public FaceDetectionParas getLivenessCheckParasV2();
    
    /**
     * 活体检测
     */
    @Sla(timeout=20000)
    public LivenessCheckResponse livenessCheck(LivenessCheckRequest req);
    
    /**
     * Uses the same request and response types as livenessCheck, so callers can switch between the
     * two without changing their data.
     */
    @Sla(timeout=20000)
    public LivenessCheckResponse livenessCheckV2(LivenessCheckRequest req);
    
    /**
     * 重复信息校验
     */
    @Sla(timeout=20000)
    public VerificationResult checkUserInfoDuplicate(UserInfoDuplicateCheckRequest req);
    
    /**
     * 获取照片
     */
    @Sla(timeout=20000)
    public List<PicFrame> getPhotoWall(PhotoWallRequest req);

    
    /**
     * Carries the longest timeout in this interface: 30000, against 20000 for most methods and
     * 10000 for selfApplyOpenParty. PartySelfInfoService.updatePartyApplyInfo reuses its request
     * and response types.
     */
    @Sla(timeout=30000)
    public ApplyPartyResponse applyParty(ApplyPartyRequest req);
    
    /**
     * 申请邀请渠道开户。
     * Session中需要的数据：没有；返回：申请ID（applyId）。
     */
    @Sla(timeout=20000)
    public String applyOpenParty();

}
