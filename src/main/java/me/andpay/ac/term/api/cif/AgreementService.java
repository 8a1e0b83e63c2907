/*
 * Remote agreement service: it requests an upload slot and updates the signature attachment, reads
 * and sets a default T0 settlement flag, and checks a username's cardholder agreement.
 */
package me.andpay.ac.term.api.cif;

import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;
import me.andpay.ti.util.AttachmentItem;

@LnkService(serviceGroup = "ac-term.cif-srv-nca")
public interface AgreementService {
  
  void updateAcqAgreementSign(AttachmentItem att);
  
  AttachmentItem applyAcqAgreementSignUpload();

  boolean getDefaultT0StlSetting();
  
  boolean setDefaultT0Stl(boolean t0Flag);
  
  /**
   * 是否已签署了用户与代理商的个人授权认证协议
   * @return
   */
  @Sla(timeout=20000)
  boolean hasDdpCardholderAgreement(String username);
}
