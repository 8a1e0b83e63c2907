/*
 * Serves the merchant self-onboarding screens by turning named action requests into remote service
 * calls and reporting the results back to the caller. Each public handler reads its inputs from
 * the ActionRequest under the PARA_ keys and casts the request handler to a callback. Most
 * handlers use an integer service type to choose between the real-auth, self-info and party-info
 * services. They deliver the outcome through success, network-error or server-error callbacks and
 * return null. Photo uploads first reserve an attachment slot, then hand the local file to the
 * upload service. Two maps shared across calls time each slot reservation for analytics events.
 */
package me.andpay.oem.kb.biz.seb.action;

import android.app.Application;

import com.google.inject.Inject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.ac.term.api.cif.SettleAccountRequest;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ac.term.api.info.CardInfoService;
import me.andpay.ac.term.api.info.fd.FaceDetectionService;
import me.andpay.ac.term.api.open.CnapsCode;
import me.andpay.ac.term.api.open.D0StlOpenParas;
import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ac.term.api.open.PartyRealAuthService;
import me.andpay.ac.term.api.open.PartySelfApplyService;
import me.andpay.ac.term.api.open.PartySelfInfoService;
import me.andpay.ac.term.api.open.QueryCnapsBankCond;
import me.andpay.ac.term.api.open.QueryCnapsCodeCond;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.ac.term.api.open.UserInfoDuplicateCheckRequest;
import me.andpay.oem.kb.biz.seb.callback.SelfOpenUtilCallback;
import me.andpay.oem.kb.biz.seb.form.UploadFileForm;
import me.andpay.oem.kb.common.callback.FileUploadCallback;
import me.andpay.oem.kb.common.service.UploadSebFileService;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.AttachmentItem;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.UUIDUtil;

/**
 * The framework routes requests for this domain to the public method whose name matches the
 * requested action; the string constants below spell those method names, so renaming a method
 * without its constant breaks dispatch.
 */
@ActionMapping(domain = SelfOpenUtilAction.DOMAIN_NAME)
public class SelfOpenUtilAction extends MultiAction {

  public static final String DOMAIN_NAME = "/seb/selfOpenUtil.action";

  /**
   * Each value must equal the name of a public handler method in this class, since the constant is
   * what callers send as the action name.
   */
  public static final String GET_D0_PARAS = "getD0Paras";
  public static final String GET_T0_PARAS = "getT0Paras";

  public static final String QUERY_CNAPS_CODES = "queryCnapsCodes";
  public static final String PARSE_CARD_INFO = "parseCardInfo";
  public static final String VERIFY_ID_CARD_NUMBER = "verifyIdCardNo";
  public static final String VERIFY_PERSON_INFO = "verifyPersonInfo";
  public static final String UPLOAD_SINGLE_PICTURE = "upLoadSinglePicture";
  public static final String RES_VERIFY_PERSON_INFO = "resVerifyPersonInfo";
  public static final String GET_SETTLE_BANK_LIST = "getSettleBankList";
  public static final String GET_BANK_NAME_AND_ICON = "getBankSimpleNameAndIcon";
  /**
   * The value differs from the constant's name; it matches the handler getFastSettleBankStr.
   */
  public static final String GET_FAST_SETTLEMENT_BANKS = "getFastSettleBankStr";
  public static final String SERVER_VALIDATE_CARD_BUMBER = "serverValidateCardNumber";
  public static final String UPLOAD_WATCH_PICTURE = "upLoadWatchPicture";

  /**
   * Keys under which callers place inputs in the ActionRequest; a handler casts each value to a
   * fixed type, so a wrong type throws ClassCastException before any callback runs.
   */
  public static final String PARA_BANK_SET_TAG = "paraBankSetTag";
  public static final String PARA_SERVICE_TYPE = "paraServiceType";
  public static final String PARA_WATCH_FILE_FORM = "paraWatchFileForm";
  public static final String PARA_ID_CARD_NAME = "paraIdCardName";
  public static final String PARA_QUERY_CNAPS_COND = "paraQueryCnapsCond";
  public static final String PARA_QUERY_BABK_COND = "paraQueryBankCond";
  public static final String PARA_BANK_CARD_NUMBER = "paraBankCardNumber";
  public static final String PARA_ID_CARD_NUMBER = "paraIdCardNumber";
  public static final String PARA_MICRO_ATTACHMENT_TYPE = "paraMicroAttachmentType";
  public static final String PARA_AGENT_PARTY_ID = "paraAgentPartyId";
  public static final String PARA_SETTLE_ACCOUNT_REQUEST = "paraSettleAccountRequest";
  public static final String PARA_ATTACHMENT_FILE_COUNT = "paraAttachFileCount";
  public static final String PARA_PERSON_INFO = "paraPersonInfo";
  public static final String PARA_SIGN_FILE_FORM = "paraSignFileForm";

  /**
   * The service-type parameter picks among these: 1 selects partyRealAuthService, 0
   * partySelfInfoService and 2 partyInfoService; face detection is reachable only from the
   * single-picture upload with type 3.
   */
  private CardInfoService cardInfoService;

  private PartyRealAuthService partyRealAuthService;

  private PartySelfApplyService partySelfApplyService;

  private PartySelfInfoService partySelfInfoService;

  private PartyInfoService partyInfoService;

  private FaceDetectionService faceDetectionService;

  @Inject
  private Application application;

  @Inject
  private UploadSebFileService uploadSebFileService;

  /**
   * Trace number of the latest slot reservation per micro attachment type; a new start for the
   * same type overwrites the entry, and nothing removes entries.
   */
  private Map<String, String> traceNoMap = new HashMap<String, String>();
  /**
   * Start time in milliseconds per micro attachment type, read by the end events to compute a
   * duration; overwritten on each new start.
   */
  private Map<String, Long> startTimeMap = new HashMap<String, Long>();


  /**
   * Reserves one server attachment slot for the photo, then starts uploading the local file into
   * it; failures reach the callback as uploadFailed, and this method itself never calls
   * uploadSuccess.
   */
  public ModelAndView upLoadSinglePicture(ActionRequest request) {
    UploadFileForm fileForm = (UploadFileForm) request.getParameterValue(PARA_SIGN_FILE_FORM);
    // The service type must be present, because unboxing a missing Integer throws before the try
    // block and before any callback.
    int serviceType = (Integer) request.getParameterValue(PARA_SERVICE_TYPE);
    FileUploadCallback callback = (FileUploadCallback) request.getHandler();
    MicroAttachmentItem mItem = null;

    try {
      //start
      publishGetPhotoRoomEvent("photoGetRoom_start", fileForm, true, false, null);

      List<AttachmentItem> attachmentList = null;
      // A service type other than 1, 0 or 3 leaves the list null, and an empty list fails the same
      // way; get(0) then throws inside the try and the caller receives the generic upload-failed
      // message.
      if (serviceType == 1) {
        attachmentList = this.partyRealAuthService.applyPartyDataUpload("0.D", 1);
      } else if (serviceType == 0) {
        attachmentList = this.partySelfInfoService.applyPartyDataUpload("0.D", 1);
      } else if (serviceType == 3) {
        attachmentList = this.faceDetectionService.applyDataUpload("0.L", 1);
      }
      // The item combines the server's slot identity from the first returned attachment with the
      // client's micro attachment type, so the upload service knows where to store the file.
      mItem = new MicroAttachmentItem();
      mItem.setAttachmentType(attachmentList.get(0).getAttachmentType());
      mItem.setIdUnderType(attachmentList.get(0).getIdUnderType());
      mItem.setMicroAttachmentType(fileForm.getMicroAttachmentType());

      publishGetPhotoRoomEvent("photoGetRoom_success", fileForm, false, true, null);
    } catch (Exception e) {
      // Network errors always emit a failure event with the code networkError; other errors emit
      // one only when the exception has a non-blank message, though the callback is notified
      // either way.
      if (ErrorMsgUtil.isNetworkError(e)) {
        publishGetPhotoRoomEvent("photoGetRoom_failed", fileForm, false, false, "networkError");
        callback.uploadFailed(fileForm.getMicroAttachmentType(), "网络无法连接，请稍后再试");
      } else {
        if (StringUtil.isNotBlank(e.getLocalizedMessage())) {
          publishGetPhotoRoomEvent("photoGetRoom_failed", fileForm, false, false, "severError " + e.getLocalizedMessage());
        }

        callback.uploadFailed(fileForm.getMicroAttachmentType(), "图片上传失败,请稍后再试");
      }
      ExceptionCollectorManager.getInstance().collectException(e, request);
      return null;
    }

    // The file is checked only after a slot has been granted, so a missing photo still consumes a
    // reservation; errors in this stage go to the callback without being collected.
    try {
      File sourcefile = new File(fileForm.getFileUri());
      if (sourcefile.exists()) {
        this.uploadSebFileService.startUpload(callback, mItem, sourcefile);
      } else {
        callback.uploadFailed(fileForm.getMicroAttachmentType(), "照片文件不存在，请检查存储卡是否存在或者有可用空间后重新拍照");
      }
    } catch (Exception e2) {
      callback.uploadFailed(fileForm.getMicroAttachmentType(), "图片上传失败，请稍后再试");
    }

    return null;
  }

  /**
   * Publishes analytics for one slot reservation. A start call stores a fresh trace number and the
   * current time under the micro attachment type. A later call publishes that trace number, the
   * stop time and, when a start time exists, the duration; for example a start at 1000 and a stop
   * at 1450 give "450". Success adds the photo path and size, failure adds the error code.
   */
  private void publishGetPhotoRoomEvent(String eventId, UploadFileForm fileForm, boolean isStart, boolean isSuccess, String errorCode) {
    Map<String, String> dataMap = new HashMap<String, String>();

    if (isStart) {
      String traceNo = UUIDUtil.getUUID();
      Long startTime = System.currentTimeMillis();

      traceNoMap.put(fileForm.getMicroAttachmentType(), traceNo);
      startTimeMap.put(fileForm.getMicroAttachmentType(), startTime);

      dataMap.put("traceNo", traceNo);
      dataMap.put("time", String.valueOf(startTime));
      dataMap.put("photoType", fileForm.getMicroAttachmentType());

      EventPublisherManager.getInstance().publishUserDefinedEvent(eventId, dataMap);
    } else {
      if (traceNoMap.containsKey(fileForm.getMicroAttachmentType())) {
        dataMap.put("traceNo", traceNoMap.get(fileForm.getMicroAttachmentType()));
      }

      long stopTime = System.currentTimeMillis();
      dataMap.put("time", String.valueOf(stopTime));

      long startTime;
      if (startTimeMap.containsKey(fileForm.getMicroAttachmentType())) {
        startTime = startTimeMap.get(fileForm.getMicroAttachmentType()).longValue();
        dataMap.put("duration", String.valueOf(stopTime - startTime));
      }

      dataMap.put("photoType", fileForm.getMicroAttachmentType());

      if (isSuccess) {
        // Size stays 0 when the URI is blank or the file no longer exists, so a success event is
        // still sent without a real length.
        long length = 0;
        if (StringUtil.isNotBlank(fileForm.getFileUri())) {
          File photoFile = new File(fileForm.getFileUri());
          boolean isFileExist = photoFile.exists();
          if (isFileExist) {
            length = photoFile.length();
          }
        }

        dataMap.put("photoPath", fileForm.getFileUri());
        dataMap.put("photoSize", String.valueOf(length));
        EventPublisherManager.getInstance().publishUserDefinedEvent(eventId, dataMap);
      } else {
        dataMap.put("errorCode", errorCode);
        EventPublisherManager.getInstance().publishUserDefinedEvent(eventId, dataMap);
      }
    }
  }

  /**
   * Fetches T+0 settlement opening parameters; only the real-auth path takes the agent party id. A
   * type other than 1, 0 or 2 calls the success callback with null.
   */
  public ModelAndView getT0Paras(ActionRequest request) {
    int serviceType = (Integer) request.getParameterValue(PARA_SERVICE_TYPE);
    String agentPartyId = (String) request.getParameterValue(PARA_AGENT_PARTY_ID);
    SelfOpenUtilCallback callback = (SelfOpenUtilCallback) request.getHandler();

    T0StlOpenParas para = null;
    try {
      if (serviceType == 1) {
        para = this.partyRealAuthService.getT0StlOpenParas(agentPartyId);
      } else if (serviceType == 0) {
        para = this.partySelfInfoService.getT0StlOpenParas();
      } else if (serviceType == 2) {
        para = this.partyInfoService.getT0StlOpenParas();
      }

      callback.getT0ParametersSuccess(para);
    } catch (Throwable e) {
      // Every failure is turned into a display message, sorted as network or server error, and
      // reported to the exception collector.
      String errorMsg = ErrorMsgUtil.parseError(this.application, e);
      if (ErrorMsgUtil.isNetworkError(e)) {
        callback.networkError(errorMsg);
      } else {
        callback.serverSystemError(errorMsg);
      }
      ExceptionCollectorManager.getInstance().collectException(e, request);
    }
    return null;
  }

  /**
   * Fetches D+0 settlement parameters with the same service selection and error handling as
   * getT0Paras, including a null result for unknown types.
   */
  public ModelAndView getD0Paras(ActionRequest request) {
    int serviceType = (Integer) request.getParameterValue(PARA_SERVICE_TYPE);
    String agentPartyId = (String) request.getParameterValue(PARA_AGENT_PARTY_ID);
    SelfOpenUtilCallback callback = (SelfOpenUtilCallback) request.getHandler();

    D0StlOpenParas para = null;
    try {
      if (serviceType == 1) {
        para = this.partyRealAuthService.getD0StlOpenParas(agentPartyId);
      } else if (serviceType == 0) {
        para = this.partySelfInfoService.getD0StlOpenParas();
      } else if (serviceType == 2) {
        para = this.partyInfoService.getD0StlOpenParas();
      }

      callback.getD0ParametersSuccess(para);
    } catch (Throwable e) {
      String errorMsg = ErrorMsgUtil.parseError(this.application, e);
      if (ErrorMsgUtil.isNetworkError(e)) {
        callback.networkError(errorMsg);
      } else {
        callback.serverSystemError(errorMsg);
      }
      ExceptionCollectorManager.getInstance().collectException(e, request);
    }
    return null;
  }


  /**
   * Checks an ID card name against its number. The two services take the arguments in opposite
   * order: real-auth receives name then number, self-info receives number then name.
   */
  public ModelAndView verifyIdCardNo(ActionRequest request) {
    int serviceType = (Integer) request.getParameterValue(PARA_SERVICE_TYPE);
    String idCardName = (String) request.getParameterValue(PARA_ID_CARD_NAME);
    String idCardNumber = (String) request.getParameterValue(PARA_ID_CARD_NUMBER);
    SelfOpenUtilCallback callback = (SelfOpenUtilCallback) request.getHandler();

    VerificationResult verificationResult = null;
    try {
      if (serviceType == 1) {
        verificationResult = this.partyRealAuthService.verifyIdCardNo(idCardName, idCardNumber);
      } else if (serviceType == 0) {
        verificationResult = this.partySelfInfoService.verifyIdCardNo(idCardNumber, idCardName);
      }

      // For a type other than 1 or 0 the result stays null and no callback is made at all.
      if (verificationResult != null) {
        callback.verifyIdCardNoResult(verificationResult);
      }
    } catch (Throwable e) {
      String errorMsg = ErrorMsgUtil.parseError(this.application, e);
      if (ErrorMsgUtil.isNetworkError(e)) {
        callback.networkError(errorMsg);
      } else {
        callback.serverSystemError(errorMsg);
      }
      ExceptionCollectorManager.getInstance().collectException(e, request);
    }
    return null;
  }

  /**
   * Has no error handling of its own, so a failed duplicate check propagates to the caller; the
   * result is returned in the model under RES_VERIFY_PERSON_INFO rather than through a callback.
   */
  public ModelAndView verifyPersonInfo(ActionRequest request) {
    UserInfoDuplicateCheckRequest checkRequest = (UserInfoDuplicateCheckRequest) request.getParameterValue(PARA_PERSON_INFO);
    VerificationResult verificationResult = this.partyRealAuthService.checkUserInfoDuplicate(checkRequest);
    ModelAndView mv = new ModelAndView();
    mv.addModelValue(RES_VERIFY_PERSON_INFO, verificationResult);
    return mv;
  }

  /**
   * Always reserves its slot through the self-info service with one fixed type code, whatever the
   * caller's service type, and reports uploadSuccess as soon as startUpload returns.
   */
  public ModelAndView upLoadWatchPicture(ActionRequest request) {
    UploadFileForm fileForm = (UploadFileForm) request.getParameterValue(PARA_WATCH_FILE_FORM);
    FileUploadCallback callback = (FileUploadCallback) request.getHandler();
    MicroAttachmentItem mItem = null;
    try {
      List<AttachmentItem> attachmentList = this.partySelfInfoService.applyPartyDataUpload("0.K", 1);
      mItem = new MicroAttachmentItem();
      mItem.setAttachmentType(attachmentList.get(0).getAttachmentType());
      mItem.setIdUnderType(attachmentList.get(0).getIdUnderType());
      mItem.setMicroAttachmentType(fileForm.getMicroAttachmentType());
    } catch (Exception e) {
      callback.uploadFailed(fileForm.getMicroAttachmentType(), "图片上传失败，请稍后再试");
      ExceptionCollectorManager.getInstance().collectException(e, request);
      return null;
    }

    try {
      File sourcefile = new File(fileForm.getFileUri());
      if (sourcefile.exists()) {
        this.uploadSebFileService.startUpload(callback, mItem, sourcefile);
        callback.uploadSuccess(mItem);
      } else {
        callback.uploadFailed(fileForm.getMicroAttachmentType(), "照片文件不存在，请检查存储卡是否存在或者有可用空间后重新拍照");
      }
    } catch (Exception e2) {

      callback.uploadFailed(fileForm.getMicroAttachmentType(), "图片上传失败，请稍后再试");

    }
    return null;
  }

  /**
   * Loads the banks usable as settlement accounts; an unknown service type passes a null list to
   * the success callback.
   */
  public ModelAndView getSettleBankList(ActionRequest request) {
    int serviceType = (Integer) request.getParameterValue(PARA_SERVICE_TYPE);
    SelfOpenUtilCallback callback = (SelfOpenUtilCallback) request.getHandler();

    List<BankInfo> bankInfoList = null;

    try {
      if (serviceType == 1) {
        bankInfoList = this.partyRealAuthService.getSettleAccountBankList();
      } else if (serviceType == 0) {
        bankInfoList = this.partySelfInfoService.getSettleAccountBankList();
      } else if (serviceType == 2) {
        bankInfoList = this.partyInfoService.getSettleAccountBankList();
      }
      callback.getSettleBankListSuccess(bankInfoList);
    } catch (Throwable e) {
      String errorMsg = ErrorMsgUtil.parseError(this.application, e);
      if (ErrorMsgUtil.isNetworkError(e)) {
        callback.networkError(errorMsg);
      } else {
        callback.serverSystemError(errorMsg);
      }
      ExceptionCollectorManager.getInstance().collectException(e, request);
    }

    return null;
  }

  /**
   * Queries bank short names and icons with the caller's condition; an unknown service type passes
   * null to the callback.
   */
  public ModelAndView getBankSimpleNameAndIcon(ActionRequest request) {
    int serviceType = (Integer) request.getParameterValue(PARA_SERVICE_TYPE);
    QueryCnapsBankCond queryCnapsBankCond = (QueryCnapsBankCond) request
        .getParameterValue(PARA_QUERY_BABK_COND);
    SelfOpenUtilCallback callback = (SelfOpenUtilCallback) request.getHandler();

    List<BankInfo> bankInfoList = null;

    try {
      if (serviceType == 1) {
        bankInfoList = this.partyRealAuthService.queryCnapsBank(queryCnapsBankCond);
      } else if (serviceType == 0) {
        bankInfoList = this.partySelfInfoService.queryCnapsBank(queryCnapsBankCond);
      } else if (serviceType == 2) {
        bankInfoList = this.partyInfoService.queryCnapsBank(queryCnapsBankCond);
      }
      callback.getBankSimpleNameAndIcon(bankInfoList);
    } catch (Throwable e) {
      String errorMsg = ErrorMsgUtil.parseError(this.application, e);
      if (ErrorMsgUtil.isNetworkError(e)) {
        callback.networkError(errorMsg);
      } else {
        callback.serverSystemError(errorMsg);
      }
      ExceptionCollectorManager.getInstance().collectException(e, request);
    }
    return null;
  }

  /**
   * Fetches the same settlement bank list as getSettleBankList, then splits it into personal and
   * merchant strings for the callback.
   */
  public ModelAndView getFastSettleBankStr(ActionRequest request) {
    int serviceType = (Integer) request.getParameterValue(PARA_SERVICE_TYPE);
    SelfOpenUtilCallback callback = (SelfOpenUtilCallback) request.getHandler();

    try {
      List<BankInfo> bankInfoList = null;

      if (serviceType == 1) {
        bankInfoList = this.partyRealAuthService.getSettleAccountBankList();
      } else if (serviceType == 0) {
        bankInfoList = this.partySelfInfoService.getSettleAccountBankList();
      } else if (serviceType == 2) {
        bankInfoList = this.partyInfoService.getSettleAccountBankList();
      }
      String[] quickBankStrArray = getPersonalFastBankList(bankInfoList);
      // A null array means no list was fetched, which happens for an unknown service type, and
      // then no callback is made; an empty list still calls back with two empty strings.
      if (quickBankStrArray != null) {
        callback.getFastSettleBankStr(quickBankStrArray[0], quickBankStrArray[1]);
      }

    } catch (Throwable e) {
      String errorMsg = ErrorMsgUtil.parseError(this.application, e);
      if (ErrorMsgUtil.isNetworkError(e)) {
        callback.networkError(errorMsg);
      } else {
        callback.serverSystemError(errorMsg);
      }
      ExceptionCollectorManager.getInstance().collectException(e, request);
    }

    return null;
  }

  /**
   * Resolves card details from a card number; type 1 uses the real-auth service and any other
   * value, not only 0 or 2, uses the card info service.
   */
  public ModelAndView parseCardInfo(ActionRequest request) {
    SelfOpenUtilCallback callback = (SelfOpenUtilCallback) request.getHandler();
    String cardNo = (String) request.getParameterValue(PARA_BANK_CARD_NUMBER);
    int serviceType = (Integer) request.getParameterValue(PARA_SERVICE_TYPE);

    try {
      CardInfo cardInfo;
      if (serviceType == 1) {
        cardInfo = this.partyRealAuthService.parseCardInfo(cardNo);
      } else {
        cardInfo = this.cardInfoService.parseCardInfo(cardNo);
      }

      callback.parseSuccess(cardInfo);
    } catch (AppBizException appExce) {
      callback.serverSystemError(StringUtil.isNotBlank(appExce.getLocalizedMessage()) ? appExce.getLocalizedMessage() : "卡号解析错误");
    } catch (Throwable e) {
      String errorMsg = ErrorMsgUtil.parseError(this.application, e);
      if (ErrorMsgUtil.isNetworkError(e)) {
        callback.networkError(errorMsg);
      } else {
        callback.serverSystemError(errorMsg);
      }
      ExceptionCollectorManager.getInstance().collectException(e, request);
    }

    return null;
  }

  /**
   * Looks up CNAPS codes matching the caller's condition through the selected service.
   */
  public ModelAndView queryCnapsCodes(ActionRequest request) {
    int serviceType = (Integer) request.getParameterValue(PARA_SERVICE_TYPE);
    QueryCnapsCodeCond queryCnapsCodeCond = (QueryCnapsCodeCond) request
        .getParameterValue(PARA_QUERY_CNAPS_COND);
    SelfOpenUtilCallback callback = (SelfOpenUtilCallback) request.getHandler();

    List<CnapsCode> cnapsCodeList = null;

    try {
      if (serviceType == 1) {
        cnapsCodeList = this.partyRealAuthService.queryCnapsCodes(queryCnapsCodeCond);
      } else if (serviceType == 0) {
        cnapsCodeList = this.partySelfInfoService.queryCnapsCodes(queryCnapsCodeCond);
      } else if (serviceType == 2) {
        cnapsCodeList = this.partyInfoService.queryCnapsCodes(queryCnapsCodeCond);
      }

      // A null or empty result makes no callback, so the caller hears nothing when no codes match
      // or the service type is unknown.
      if (cnapsCodeList != null && cnapsCodeList.size() > 0) {
        callback.queryCnapsCodesSuccess(cnapsCodeList);
      }
    } catch (Throwable e) {
      String errorMsg = ErrorMsgUtil.parseError(this.application, e);
      if (ErrorMsgUtil.isNetworkError(e)) {
        callback.networkError(errorMsg);
      } else {
        callback.serverSystemError(errorMsg);
      }
      ExceptionCollectorManager.getInstance().collectException(e, request);
    }

    return null;
  }

  /**
   * Validation runs on the party-info service whatever the service type; a rejected account number
   * propagates as AppBizException, and success echoes the account number in the model.
   */
  public ModelAndView serverValidateCardNumber(ActionRequest request) throws AppBizException {
    SettleAccountRequest settleAccountRequest = (SettleAccountRequest) request
        .getParameterValue(PARA_SETTLE_ACCOUNT_REQUEST);
    this.partyInfoService.validateSettleAccountNo(settleAccountRequest);

    ModelAndView mv = new ModelAndView();
    mv.addModelValue(PARA_BANK_CARD_NUMBER, settleAccountRequest.getSettleAccountNo());
    return mv;
  }

  /**
   * Builds two comma-terminated "issuerId:bankName," lists from each bank's profile flags. Returns
   * null only for a null list, and banks with a blank profile are skipped.
   */
  private String[] getPersonalFastBankList(List<BankInfo> bankInfoList) {
    if (bankInfoList == null) {
      return null;
    }
    String personalStr = "";
    String merchantStr = "";
    Iterator<BankInfo> iter = bankInfoList.iterator();
    while (iter.hasNext()) {
      BankInfo bankInfo = iter.next();

      String profile = bankInfo.getProfile();
      if (StringUtil.isNotBlank(profile)) {
        // String.matches must cover the whole string, so this accepts exactly two characters
        // starting with 1: "10" and "11" qualify, while "110" does not.
        if (profile.matches("^1.")) {
          personalStr = personalStr + bankInfo.getIssuerId();
          personalStr = personalStr + ":";
          personalStr = personalStr + bankInfo.getBankName();
          personalStr = personalStr + ",";
        }
        // Accepts exactly two characters ending in 1, so a bank with profile "11" lands in both
        // lists; for issuer P1 named Bank A each list gets "P1:Bank A,".
        if (profile.matches("^.1$")) {
          merchantStr = merchantStr + bankInfo.getIssuerId();
          merchantStr = merchantStr + ":";
          merchantStr = merchantStr + bankInfo.getBankName();
          merchantStr = merchantStr + ",";
        }
      }
    }

    // Index 0 holds the personal list and index 1 the merchant list, the order
    // getFastSettleBankStr passes to its callback.
    return new String[]{personalStr, merchantStr};
  }
}
