// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.info.idcard.IdCardScanResponse;
import me.andpay.ac.term.api.info.idcard.IdCardScanService;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.AttachmentItem;

/**
 * Reading an ID card from an uploaded photo. No recognition engine is at hand, so a photo is
 * found and checked to be an image, and then reported as unreadable: the user types the data in.
 */
class IdCardScanServiceImpl implements IdCardScanService {

  private final Store store;

  IdCardScanServiceImpl(Store store) {
    this.store = store;
  }

  public IdCardScanResponse scanIdCard(AttachmentItem idCardFile) throws AppBizException {
    store.user();
    if (!store.files.hasImage(idCardFile)) {
      throw new AppBizException("IDCARD.001", "未找到上传的身份证照片，请重新拍摄");
    }
    throw new AppBizException("IDCARD.002", "未能识别身份证信息，请手动填写");
  }
}
