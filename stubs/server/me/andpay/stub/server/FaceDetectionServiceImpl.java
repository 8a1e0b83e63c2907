// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.List;

import me.andpay.ac.term.api.info.fd.FaceDetectionService;
import me.andpay.ti.util.AttachmentItem;

/**
 * Upload slots for the photos of a liveness check outside the real-name flow.
 */
class FaceDetectionServiceImpl implements FaceDetectionService {

  private final Store store;

  FaceDetectionServiceImpl(Store store) {
    this.store = store;
  }

  public List<AttachmentItem> applyDataUpload(String attachType, int count) {
    store.user();
    return store.files.newSlots(attachType, Math.max(1, count));
  }
}
