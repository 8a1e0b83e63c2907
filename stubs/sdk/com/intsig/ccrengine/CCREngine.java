/*
 * Stand-in for CCREngine of the intsig bank-card recognition SDK, which is not served. No engine
 * that reads the embossed digits of a card is at hand, so this one reads a card number from a QR
 * code in the frame it is handed (zxing, on the frame's luminance plane): a frame whose QR code
 * holds digits (spaces allowed) is a recognised card with that number; any other frame is not
 * recognised. It finds no card borders. init succeeds with any key.
 */
package com.intsig.ccrengine;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class CCREngine {

    /** The code of a recognised card. */
    private static final int CODE_RECOGNISED = 1;

    /**
     * Prepares the engine for the given API key; 0 means ready.
     */
    public int init(Context context, String apiKey) {
        return 0;
    }

    /**
     * Looks for a card's border inside the given part of an NV21 frame. Answers the corners as
     * eight coordinates, or null when no border is found, which is always here.
     */
    public int[] detectBorder(byte[] nv21, int width, int height, int left, int top, int right, int bottom) {
        return null;
    }

    /**
     * Reads the card in an NV21 frame. Answers null when nothing is recognised.
     */
    public ResultData recognize(byte[] nv21, int width, int height) {
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false)))).getText();
        } catch (ReaderException e) {
            return null;
        }
        if (!text.matches("[\\d ]*\\d[\\d ]*")) {
            return null;
        }
        ResultData resultData = new ResultData();
        resultData.code = CODE_RECOGNISED;
        resultData.cardNumber = text;
        return resultData;
    }

    public void release() {
    }

    /**
     * What the engine read from a card; a code above 0 means a card was recognised.
     */
    public static class ResultData {

        private int code;

        private String cardHolderName;

        private String cardNumber;

        private String cardType;

        private String cardValidThru;

        public int getCode() {
            return code;
        }

        public String getCardHolderName() {
            return cardHolderName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardValidThru() {
            return cardValidThru;
        }
    }
}
