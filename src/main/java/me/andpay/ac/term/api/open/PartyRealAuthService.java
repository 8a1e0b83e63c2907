/*
 * Remote interface in the "ac-term.open-srv" group for a party's own real-name authentication. It
 * covers uploading data, submitting the authentication and reading back the last application. It
 * also offers settlement parameters by channel, card and bank lookups, ID card and duplicate
 * checks, liveness checks, invitation codes, a settlement verification code and quick
 * certification. Most methods carry an Sla timeout of 20000; realNameAuthenticate and
 * getLastAuthApplyData get 30000, while canQuickCert and quickCert carry none.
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

@LnkService(serviceGroup = "ac-term.open-srv")
public interface PartyRealAuthService {

	@Sla(timeout = 20000)
	List<AttachmentItem> applyPartyDataUpload(String partyId, int type);

	@Sla(timeout = 30000)
	PartySelfAuthResponse realNameAuthenticate(PartySelfAuthRequest request);

	/**
	 * Returns LastAuthApplyData, whose lockedStages and allStageLocked fields tell a caller
	 * whether a new submission can proceed.
	 */
	@Sla(timeout = 30000)
	LastAuthApplyData getLastAuthApplyData();

	/**
	 * Takes a channel, unlike the no-argument form in PartyApplyService.
	 */
	@Sla(timeout = 20000)
	D0StlOpenParas getD0StlOpenParas(String channel);

	@Sla(timeout = 20000)
	T0StlOpenParas getT0StlOpenParas(String channel);

	/**
	 * Takes only the card number; PartyApplyBaseService's version also takes a brand code.
	 */
	@Sla(timeout = 20000)
	CardInfo parseCardInfo(String cardNo) throws AppBizException;

	@Sla(timeout = 20000)
	List<CnapsCode> queryCnapsCodes(QueryCnapsCodeCond queryCond);

	@Sla(timeout = 20000)
	List<BankInfo> queryCnapsBank(QueryCnapsBankCond queryCond) throws AppBizException;

	/**
	 * 身份证校验
	 * 
	 * @param name
	 * @param idCardNo
	 * @return
	 */
	@Sla(timeout = 20000)
	VerificationResult verifyIdCardNo(String name, String idCardNo);

	/**
	 * 获取邀请码列表
	 * 
	 * @return
	 */
	@Sla(timeout = 20000)
	List<PartySelfInvitation> getPartySelfInvitation();

	/**
	 * 查询结算银行列表
	 * 
	 * @return
	 */
	@Sla(timeout = 20000)
	List<BankInfo> getSettleAccountBankList();

	/**
	 * 进件申请 验证人员信息是否重复
	 * 
	 * @param userInfo
	 * @return
	 */
	@Sla(timeout = 20000)
	VerificationResult checkUserInfoDuplicate(UserInfoDuplicateCheckRequest userInfo);

	/** getLivenessCheckParas 获取人脸检测参数 */
	@Sla(timeout = 20000)
	FaceDetectionParas getLivenessCheckParas();

	/** 人脸检测 */
	@Sla(timeout = 20000)
	LivenessCheckResponse livenessCheck(LivenessCheckRequest request);

	/** 根据姓名身份证号获取照片 */
	@Sla(timeout = 20000)
	List<PicFrame> getPhotoWall(PhotoWallRequest req);

	
	
	/**
	 * 发送开通结算验证码
	 */
	@Sla(timeout = 20000)
	void sendOpenSettleAccountVerificationCode()throws AppBizException;
	
	/**
	 * 是否已在平台认证，可否快速认证
	 * @return
	 * @throws AppBizException
	 */
	QuickCertResp canQuickCert() throws AppBizException;
	
	
	/**
	 * Pairs with canQuickCert above; both return QuickCertResp and declare AppBizException, and
	 * the interface itself does not force calling canQuickCert first.
	 */
	QuickCertResp quickCert() throws AppBizException;
}
