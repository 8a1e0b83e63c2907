package me.andpay.ac.term.api.open;

import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.AttachmentItem;

public interface PartyApplyBaseService {

	/**
	 * 获取分支D0开通参数
	 * @param brandCode
	 * @return
	 */
	D0StlOpenParas getD0StlOpenParas(String brandCode,String partyId);
	
	/**
	 * This is the T0 counterpart of getD0StlOpenParas above. It takes the same brandCode and
	 * partyId pair, in the same order.
	 */
	T0StlOpenParas getT0StlOpenParas(String brandCode, String partyId);
	
	/**
	  * 进件申请 验证人员信息是否重复
	  * @param userInfo
	  * @return
	  */
	 VerificationResult checkUserInfoDuplicate(
	         UserInfoDuplicateCheckRequest userInfo,String channel,String brandCode);

    /**
     * 获取清算银行支行查询的接口
     * @return
     * @throws AppBizException
     */
    List<BankInfo> queryCnapsBank(QueryCnapsBankCond queryCond) throws AppBizException;

    /**
     * 解析卡号, 识别信用卡和借记卡
     * @param cardNo
     * @param brandCode
     * @return
     * @throws AppBizException
     */
    CardInfo parseCardInfo(String cardNo, String brandCode) throws AppBizException;

    /**
     * 进件申请资料上传
     * @param brandCode
     * @param type
     * @return
     */
	List<AttachmentItem> applyDataUpload(String brandCode,int type);
	
	/**
	 * 获取人脸检测参数
	 * @return
	 */
	FaceDetectionParas getFaceDetectionParas();
	
	/**
	 * getLivenessCheckParas
	 * 获取人脸检测参数
	 * @return
	 */
	FaceDetectionParas getLivenessCheckParas(String brandCode	);
	
	/**
	 * 人脸检测
	 * @param request
	 * @return
	 */
	LivenessCheckResponse livenessCheck(LivenessCheckRequest request,String brandCode,String partyId,String accessModel);
	
	 /**
	  * 身份证校验
	  * @param name 姓名
	  * @param idCardNo 身份证号
	  * @return
	  */
	 VerificationResult verifyIdCardNo(String name, String idCardNo,String brandCode,String partyId,String accessModel);
	
    /**
     * 根据姓名身份证号获取照片
     * @param req
     * @return
     */
    List<PicFrame> getPhotoWall(PhotoWallRequest req);

    /**
     * 查询清算行清单
     * @param queryCond brandCode-参数中传入的分支代码，非必填  q-查询条件
     * @return
     */
    List<CnapsCode> queryCnapsCodes(QueryCnapsCodeCond queryCond);

    /**
     * 查询结算银行列表
     * @param brandCode
     * @return
     */
    List<BankInfo> getSettleAccountBankList(String brandCode);
    
    /**
     * 人脸检测
     * @param request
     * @return
     */
    LivenessCheckResponse livenessCheckForLms(LivenessCheckRequest request,String brandCode,String partyId,String accessModel);
    
	 /**
     * 获取微型进件参数
     * @param brandCode
     * @param partyId
     * @param accessModel
     * @return
     */
    Map<String, String> getMicroPartyOpenParams(String brandCode, String partyId,String accessModel);
}
