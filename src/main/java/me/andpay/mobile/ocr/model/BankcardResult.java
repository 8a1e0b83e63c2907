/*
 * Plain data holder: six fields, each with a getter and setter and no checks, so the string fields
 * stay null and code stays 0 until a setter fills them.
 */
package me.andpay.mobile.ocr.model;

/**
 * A bank card read by the OCR engine, with the photo cut from the frame it was read in.
 */
public class BankcardResult {

    private String cardHoldername;

    private String cardNumber;

    private String cardType;

    private String cardValidThru;

    private int code;

    /**
     * A file path as a string; nothing here checks that the file exists.
     */
    private String cardPhotoPath;

    public String getCardHoldername() {
        return cardHoldername;
    }

    public void setCardHoldername(String cardHoldername) {
        this.cardHoldername = cardHoldername;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardValidThru() {
        return cardValidThru;
    }

    public void setCardValidThru(String cardValidThru) {
        this.cardValidThru = cardValidThru;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCardPhotoPath() {
        return cardPhotoPath;
    }

    public void setCardPhotoPath(String cardPhotoPath) {
        this.cardPhotoPath = cardPhotoPath;
    }
}
