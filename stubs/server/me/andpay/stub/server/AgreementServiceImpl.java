// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.cif.AgreementService;
import me.andpay.ti.base.AppRtException;
import me.andpay.ti.util.AttachmentItem;

/**
 * The session party's signature of the acquiring agreement: an upload slot for the picture of
 * the signature, then the record of the uploaded picture.
 */
class AgreementServiceImpl implements AgreementService {

  private static final String ATTACHMENT_TYPE = "0.S";

  private final Store store;

  AgreementServiceImpl(Store store) {
    this.store = store;
  }

  public AttachmentItem applyAcqAgreementSignUpload() {
    store.party();
    return store.files.newSlots(ATTACHMENT_TYPE, 1).get(0);
  }

  public void updateAcqAgreementSign(AttachmentItem att) {
    Store.Party party = store.party();
    if (!store.files.hasImage(att)) {
      throw new AppRtException("签名图片未上传成功，请重试");
    }
    party.agreementSign = att;
  }

  public boolean getDefaultT0StlSetting() {
    throw new UnsupportedOperationException();
  }

  public boolean setDefaultT0Stl(boolean t0Flag) {
    throw new UnsupportedOperationException();
  }

  public boolean hasDdpCardholderAgreement(String username) {
    throw new UnsupportedOperationException();
  }
}
