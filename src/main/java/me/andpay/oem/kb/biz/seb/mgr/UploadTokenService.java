package me.andpay.oem.kb.biz.seb.mgr;

import java.util.List;

import me.andpay.ac.term.api.info.fd.FaceDetectionService;
import me.andpay.ac.term.api.open.PartyRealAuthService;
import me.andpay.ac.term.api.open.PartySelfInfoService;
import me.andpay.oem.kb.biz.seb.constant.SebConstants;
import me.andpay.ti.util.AttachmentItem;
import me.andpay.timobileframework.util.LogUtil;

/**
 * Asks the server for upload slots (tokens) for liveness photos, from the service of the flow: the
 * first opening, the resubmission of papers, or the fast loan's face detection.
 */
public class UploadTokenService {

    private static final String TAG = UploadTokenService.class.getName();

    private PartyRealAuthService partyRealAuthService;

    private PartySelfInfoService partySelfInfoService;

    private FaceDetectionService faceDetectionService;

    /**
     * Runs on the calling thread. Returns null when the service type is unknown or the request
     * fails.
     *
     * @param microAttachmentTypes the photos' micro attachment types, comma separated (logged)
     */
    public List<AttachmentItem> syncGetUploadToken(int count, int serviceType, String microAttachmentTypes) {
        try {
            switch (serviceType) {
                case SebConstants.REGISTER_SERVICE_TYPE:
                    return partyRealAuthService.applyPartyDataUpload("0.D", count);
                case SebConstants.EVIDENCE_SERVICE_TYPE:
                    return partySelfInfoService.applyPartyDataUpload("0.D", count);
                case SebConstants.FAST_LOAN_SERVICE_TYPE:
                    return faceDetectionService.applyDataUpload("0.L", count);
                default:
                    return null;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "no upload tokens for " + microAttachmentTypes, e);
            return null;
        }
    }
}
