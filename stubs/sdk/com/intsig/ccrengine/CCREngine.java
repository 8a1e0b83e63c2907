/*
 * Stand-in for CCREngine of the intsig bank-card recognition SDK, which is not served. It takes
 * frames and answers like the real engine, but it reads nothing from them: no recognition engine
 * is at hand, so every frame comes back unrecognised (recognize answers null) and no card border is
 * ever found. init succeeds with any key, so the scanning screens run and keep asking for frames.
 */
package com.intsig.ccrengine;

import android.content.Context;

public class CCREngine {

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
     * Reads the card in an NV21 frame. Answers null when nothing is recognised, which is always here.
     */
    public ResultData recognize(byte[] nv21, int width, int height) {
        return null;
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
