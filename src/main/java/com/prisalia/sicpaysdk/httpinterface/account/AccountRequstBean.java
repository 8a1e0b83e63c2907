/*
 * Builds the encrypted envelope for account requests. The constructor reads the merchant code,
 * token, server address and an RSA public key from running info, then prepares an XML message
 * template. Every change to the body fields, the merchant code or the message id rebuilds the
 * outgoing form params. Body fields are wrapped as XML elements and merged into the template. The
 * result is AES-encrypted with a fresh random key, and that key is RSA-encrypted with the public
 * key. The final params carry encryptData, encryptKey, agencyId, signData and tranCode.
 */
package com.prisalia.sicpaysdk.httpinterface.account;

import android.content.ContentValues;
import android.content.Context;
import android.support.annotation.NonNull;

import com.prisalia.http.HttpRequestBean;
import com.prisalia.http.Interface.HttpRequestBeanIm;
import com.prisalia.security.CryptoUtil;
import com.prisalia.sicpaysdk.MerchantParams;
import com.prisalia.utils.Base64;
import com.prisalia.utils.DateUtil;
import com.prisalia.utils.FileUtil;
import com.prisalia.utils.NotesUtil;
import com.prisalia.utils.PrisaliaRunningInfo;
import com.prisalia.utils.StringUtil;

import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Set;

public class AccountRequstBean extends HttpRequestBeanIm {
    protected String tokenId;
    protected Context context;
    /**
     * Plain body fields, kept unencrypted so the whole envelope can be re-encrypted whenever one
     * of them changes.
     */
    protected ContentValues paramContentValues = new ContentValues();
    protected String merchantCode;
    protected String messageType;
    protected String businessCode;
    protected String messageId;
    protected PublicKey yhPubKey;
    protected PrivateKey hzfPriKey;
    /**
     * Positional placeholders %1$s to %7$s are filled in reBuildParams in this order: agencyId,
     * msgType, tranCode, reqMsgId, tokenId, reqDate and body.
     */
    protected String requestTemplet = "";


    public AccountRequstBean(@NonNull Context context, String url, String messageType, String businessCode) {
        super("", url);
        merchantCode = MerchantParams.getMerchantCode(context);
        this.messageType = messageType;
        this.businessCode = businessCode;
        this.context = context;
        tokenId = PrisaliaRunningInfo.getTokenId(this.context);

        setUrl(PrisaliaRunningInfo.getOverallParam(context,
                "PRISALIA_RUNNINFINFO_KEY_URL_SERVER_APP"));

        String pubKeyStr = PrisaliaRunningInfo.getOverallParam(context, "PRISALIA_RUNNINFINFO_KEY_PUBLIC_KEY_FILE_NAME");

        // The key file name is itself a running-info setting. That asset's text is parsed as the
        // RSA public key, which later wraps each AES key.
        yhPubKey = CryptoUtil.getRSAPublicKeyByString(FileUtil.getKeyFromAssets(context, pubKeyStr), "RSA");

        StringBuilder requestTemplet = new StringBuilder();
        requestTemplet.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        requestTemplet.append("<merchant>");
        requestTemplet.append("<head>");
        requestTemplet.append("<version>1.0.0</version>");//固定不变
        requestTemplet.append("<agencyId>%1$s</agencyId>");//请求机构代号
        requestTemplet.append("<msgType>%2$s</msgType>");
        requestTemplet.append("<tranCode>%3$s</tranCode>");//交易代码
        requestTemplet.append("<reqMsgId>%4$s</reqMsgId>");//请求报文流水号
        requestTemplet.append("<tokenId>%5$s</tokenId>");
        requestTemplet.append("<reqDate>%6$s</reqDate>");
        requestTemplet.append("</head>");
        requestTemplet.append("<body>%7$s</body>");
        requestTemplet.append("</merchant>");

        this.requestTemplet = requestTemplet.toString();

    }

    /**
     * Rebuilding here keeps agencyId in the encrypted head and in the plain form field equal to
     * the new code.
     */
    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
        reBuildParams();
    }

    /**
     * Params are cleared first so no earlier ciphertext survives. With no body fields, params stay
     * empty. This happens when setMessageId is called before any addParams.
     */
    void reBuildParams() {
        params.clear();
        StringBuilder builder = new StringBuilder();

        if (paramContentValues != null && paramContentValues.size() > 0) {
            Set<String> key = paramContentValues.keySet();
            // Each entry becomes <key>value</key>. For example, key corpmanMobile with value abc
            // yields <corpmanMobile>abc</corpmanMobile>, in the order the ContentValues keySet
            // returns.
            for (String string : key) {
                builder.append(String.format("<%s>", string));

                builder.append(paramContentValues.getAsString(string));

                builder.append(String.format("</%s>", string));
            }
        }
        if (builder.length() > 0) {
            // reqDate is taken from DateUtil.getDateLong() on each rebuild, so the head's date
            // reflects the latest field change.
            String requestParams = String.format(requestTemplet,
                    merchantCode, messageType, businessCode, messageId, tokenId, DateUtil.getDateLong(),
                    builder.toString()
            );
            builder.delete(0, builder.length());

            try {
                byte[] originBtyearray = requestParams.getBytes("UTF-8");

                // A new random AES key is made on every rebuild, so identical bodies still produce
                // different encryptData and encryptKey values.
                String rndStr = StringUtil.getRandom(16);

                byte[] aesKeyBtyearray = rndStr.getBytes("UTF-8");

                byte[] encrydata = CryptoUtil.AESEncrypt(originBtyearray, aesKeyBtyearray, "AES", "AES/ECB/PKCS5Padding", null);

                String encryDataStr = Base64.encode(encrydata);

                // The key is encoded with android.util.Base64 DEFAULT, which inserts line breaks,
                // whereas the data uses the project's Base64 class.
                byte[] enceyrptKey = CryptoUtil.RSAEncrypt(aesKeyBtyearray, yhPubKey, 2048, 11, "RSA/ECB/PKCS1Padding");
                String encrtptKey = android.util.Base64.encodeToString(enceyrptKey, android.util.Base64.DEFAULT);

                params.put("encryptData", encryDataStr);
                params.put("encryptKey", encrtptKey);
                params.put("agencyId", merchantCode);
                params.put("signData", "11");
                params.put("tranCode", businessCode);

            } catch (UnsupportedEncodingException e) {
                // Every failure is rethrown unchecked, so addParams, addAllParams and the setters
                // can throw IllegalStateException.
                throw new IllegalStateException(e);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
        reBuildParams();
    }

    /**
     * Each added field triggers a full re-encryption. Adding n fields one at a time encrypts n
     * times, and only the last result is kept in params.
     */
    @Override
    public HttpRequestBean addParams(String key, String value) {
        paramContentValues.put(key, value);
        reBuildParams();
        return this;
    }

    @Override
    public HttpRequestBean addAllParams(ContentValues values) {
        // putAll replaces existing keys of the same name, then rebuilds once for the whole batch.
        paramContentValues.putAll(values);
        reBuildParams();
        return this;
    }

}
