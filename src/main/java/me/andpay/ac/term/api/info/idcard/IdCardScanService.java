package me.andpay.ac.term.api.info.idcard;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.util.AttachmentItem;

/**
 * Reads ID cards from photos already uploaded to the file service. Shares the ac-term.info-srv
 * group with CardInfoService.
 */
@LnkService(serviceGroup = "ac-term.info-srv")
public interface IdCardScanService {

  /**
   * Reads the front of the ID card in the uploaded photo. Throws when the photo shows no readable
   * ID card front.
   */
  IdCardScanResponse scanIdCard(AttachmentItem idCardFile) throws AppBizException;
}
