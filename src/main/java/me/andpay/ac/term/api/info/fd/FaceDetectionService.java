package me.andpay.ac.term.api.info.fd;

import java.util.List;

import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;
import me.andpay.ti.util.AttachmentItem;

/**
 * Face detection outside the opening of a party (the fast loan's liveness check).
 */
@LnkService(serviceGroup = "ac-term.info-srv")
public interface FaceDetectionService {

    /**
     * Hands out upload slots for the liveness photos: count attachment items of the given
     * attachment type, each naming where one file goes.
     */
    @Sla(timeout = 20000)
    List<AttachmentItem> applyDataUpload(String attachType, int count);
}
