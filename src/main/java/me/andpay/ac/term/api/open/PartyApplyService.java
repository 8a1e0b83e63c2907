/*
 * Remote interface in the "ac-term.open-srv" group for merchant onboarding applications. It covers
 * uploading attachment data, submitting and querying applications, D0 and T0 settlement parameters
 * and their banks, and clearing-bank codes. It also covers ID card and name checks, duplicate
 * checks, and liveness checks in an original and a V2 form. Each method carries an Sla timeout of
 * 20000 except applyParty, and none declares a checked exception, so callers get results or
 * failures through the return objects.
 */
package me.andpay.ac.term.api.open;

import java.util.List;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;
import me.andpay.ti.util.AttachmentItem;

@LnkService(serviceGroup = "ac-term.open-srv")
public interface PartyApplyService {

	@Sla(timeout = 20000)
	List<AttachmentItem> applyPartyDataUpload(String partyId, int type);

	/**
	 * Gets twice the timeout of every other method here, 40000 against 20000.
	 */
	@Sla(timeout = 40000)
	ApplyPartyResponse applyParty(ApplyPartyRequest request);

	@Sla(timeout = 20000)
	List<PartyApply> queryPartyApply(QueryPartyApplyCond queryCond, long start, int limit);

	@Sla(timeout = 20000)
	PartyApplyDetail getPartyApplyDetail(String partyId);

	/**
	 * Takes no arguments, whereas PartyRealAuthService takes a channel and PartyApplyBaseService
	 * takes a brand code and party id for the same lookup.
	 */
	@Sla(timeout = 20000)
	D0StlOpenParas getD0StlOpenParas();

	@Sla(timeout = 20000)
	List<BankInfo> getD0SupportSettleAccountBankList();

	@Sla(timeout = 20000)
	T0StlOpenParas getT0StlOpenParas();

	@Sla(timeout = 20000)
	List<BankInfo> getT0SupportSettleAccountBankList();

	/**
	 * Returns the clearing-bank list for the given condition; unlike
	 * PartyRealAuthService.queryCnapsBank, it declares no AppBizException.
	 */
	@Sla(timeout = 20000)
	List<CnapsCode> queryCnapsCodes(QueryCnapsCodeCond queryCond);

	/**
	 * 身份证(图片文字校验)校验
	 * 
	 * @param name
	 * @param idCardNo
	 * @return
	 */
	@Sla(timeout = 20000)
	VerificationResult verifyIdCardNo(String name, String idCardNo);

	/**
	 * 身份证(图片文字校验)校验
	 * 
	 * @param name
	 * @param idCardNo
	 * @param brandCode
	 * @return
	 */
	@Sla(timeout = 20000)
	VerificationResult verifyIdCardNoWithBrandCode(String name, String idCardNo, String brandCode);
	
	/**
	 * 姓名校验
	 * 
	 * @param name
	 * @return
	 */
	@Sla(timeout = 20000)
	VerificationResult verifyUserName(String name);
	
	/**
	 * 进件申请 验证人员信息是否重复
	 * 
	 * @param userInfo
	 * @return
	 */
	@Sla(timeout = 20000)
	VerificationResult checkUserInfoDuplicate(UserInfoDuplicateCheckRequest userInfo);
	
	/**
	 * getLivenessCheckParas 获取人脸检测参数
	 * 
	 * @return
	 */
	@Sla(timeout = 20000)
	FaceDetectionParas getLivenessCheckParas();
	
	/**
	 * 人脸检测
	 * 
	 * @param request
	 * @return
	 */
	@Sla(timeout = 20000)
	LivenessCheckResponse livenessCheck(LivenessCheckRequest request);

	/**
	 * 根据姓名身份证号获取照片
	 * 
	 * @param req
	 * @return
	 */
	@Sla(timeout = 20000)
	List<PicFrame> getPhotoWall(PhotoWallRequest req);

	/**
	 * getLivenessCheckParas 获取人脸检测参数,使用v2文档
	 * 
	 * @return
	 */
	@Sla(timeout = 20000)
	FaceDetectionParas getLivenessCheckParasV2();

	/**
	 * @param request
	 * @return
	 */
	@Sla(timeout = 20000)
	LivenessCheckResponse livenessCheckV2(LivenessCheckRequest request);

	/**
	 * 获取结算银行列表
	 * 
	 * @return
	 */
	@Sla(timeout = 20000)
	List<BankInfo> getSettleAccountBankList();

}
