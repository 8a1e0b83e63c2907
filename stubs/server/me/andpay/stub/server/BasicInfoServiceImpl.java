// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.nglcs.service.basicInfo.BasicInfoService;
import me.andpay.ac.term.api.nglcs.service.basicInfo.SubmitMobileContactsRequest;
import me.andpay.ac.term.api.nglcs.service.basicInfo.UpdateBasicInfoRequest;
import me.andpay.ac.term.api.nglcs.service.basicInfo.UpdateBasicInfoResponse;
import me.andpay.ac.term.api.nglcs.service.basicInfo.VerifyIdCardBackRequest;
import me.andpay.ac.term.api.nglcs.service.basicInfo.VerifyIdCardBackResponse;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.AttachmentItem;

/**
 * Basic data of the user for loans: the back of the ID card (accepted when a photo was uploaded
 * as an image; nothing reads its text) and the phone contacts.
 */
class BasicInfoServiceImpl implements BasicInfoService {

  private final Store store;

  BasicInfoServiceImpl(Store store) {
    this.store = store;
  }

  public VerifyIdCardBackResponse verifyIdCardBack(VerifyIdCardBackRequest request) throws AppBizException {
    store.user();
    if (request.getFileSrvId() == null || store.files.get(request.getFileSrvId()) == null) {
      throw new AppBizException("IDCARD.001", "未找到上传的身份证照片，请重新拍摄");
    }
    VerifyIdCardBackResponse response = new VerifyIdCardBackResponse();
    response.setValidity(store.files.hasImage(request.getFileSrvId()));
    return response;
  }

  /**
   * Keeps the latest contact list of the user.
   */
  public void updateMobileInfo(SubmitMobileContactsRequest request) {
    Store.User user = store.user();
    user.contacts.clear();
    if (request.getMobileContacts() != null) {
      user.contacts.addAll(request.getMobileContacts());
    }
  }

  public UpdateBasicInfoResponse updateBasicInfo(UpdateBasicInfoRequest request) {
    throw new UnsupportedOperationException();
  }

  public void updateCallLogs(AttachmentItem callLogs) {
    throw new UnsupportedOperationException();
  }
}
