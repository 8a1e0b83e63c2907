// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import me.andpay.ac.term.api.info.idcard.IdCardScanResponse;
import me.andpay.ac.term.api.info.idcard.IdCardScanService;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.AttachmentItem;

/**
 * Reading an ID card from an uploaded photo. No engine that reads the printed text of a card is at
 * hand, so the card's fields are read from a QR code in the photo: its lines "姓名 &lt;name&gt;" and
 * "公民身份号码 &lt;number&gt;", as the card prints them. A photo without both is reported as
 * unreadable: the user types the data in.
 */
class IdCardScanServiceImpl implements IdCardScanService {

  private static final String NAME_LABEL = "姓名";

  private static final String NUMBER_LABEL = "公民身份号码";

  private final Store store;

  IdCardScanServiceImpl(Store store) {
    this.store = store;
  }

  public IdCardScanResponse scanIdCard(AttachmentItem idCardFile) throws AppBizException {
    store.user();
    if (!store.files.hasImage(idCardFile)) {
      throw new AppBizException("IDCARD.001", "未找到上传的身份证照片，请重新拍摄");
    }
    IdCardScanResponse response = new IdCardScanResponse();
    for (String line : qrText(store.files.get(idCardFile)).split("\n")) {
      if (line.startsWith(NAME_LABEL)) {
        response.setPersonName(line.substring(NAME_LABEL.length()).trim());
      } else if (line.startsWith(NUMBER_LABEL)) {
        response.setIdNumber(line.substring(NUMBER_LABEL.length()).trim());
      }
    }
    if (response.getPersonName() == null || response.getIdNumber() == null) {
      throw new AppBizException("IDCARD.002", "未能识别身份证信息，请手动填写");
    }
    return response;
  }

  /**
   * The text of the QR code in the image, or "" when there is none.
   */
  private static String qrText(byte[] image) {
    try {
      BufferedImage picture = ImageIO.read(new ByteArrayInputStream(image));
      int width = picture.getWidth();
      int height = picture.getHeight();
      int[] pixels = picture.getRGB(0, 0, width, height, null, 0, width);
      return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
          new RGBLuminanceSource(width, height, pixels)))).getText();
    } catch (IOException | ReaderException e) {
      return "";
    }
  }
}
