/*
 * Parses account responses. The raw text is either a bare numeric code or an ampersand-separated
 * key=value string. In the second case, the encryptData value is read as XML, converted to JSON
 * and unwrapped from an ipay root when one exists. checkResponse then splits the JSON into head
 * and body and sets success from head.respCode. totalCount reads the record count from body.
 */
package com.prisalia.sicpaysdk.httpinterface.account;

import android.content.Context;
import android.text.TextUtils;

import com.prisalia.http.Interface.HttpResponseBeanIm;
import com.prisalia.utils.NotesUtil;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AccountResponseBean extends HttpResponseBeanIm {
    Context context;
    JSONObject head;
    JSONObject body;
    public AccountResponseBean(Context context){
        this.context=context;
    }

    @Override
    public void init(InputStream reponseInputStream) {
        init(getStreamString(reponseInputStream));
    }

    @Override
    public void init(String responseStr) {
        try {
            NotesUtil.log("responseStr:", responseStr);
            responseData = new JSONObject();
            isSuccess = false;

            // An all-digit reply such as "500" is a failure whose message is that text. An empty
            // reply skips this branch and throws inside parseMap, which the catch turns into a
            // failure.
            if (!TextUtils.isEmpty(responseStr) && TextUtils.isDigitsOnly(responseStr)) {
                setSuccess(false, responseStr);
            } else {
                Map<String, String> paramKeyMap = parseMap(responseStr);
                String originData = paramKeyMap.get("encryptData");
                // The encryptData value is handed straight to XmlToJson as XML text.
                XmlToJson xmlToJson = new XmlToJson.Builder(originData).build();
                responseData = xmlToJson.toJson();
                if (null != responseData && responseData.has("ipay")) {
                    responseData = responseData.optJSONObject("ipay");
                }

                checkResponse();
            }
        } catch (Exception e) {
            code = "1";
            isSuccess = false;
            message = e.getMessage();
        }
    }

    @Override
    public void checkResponse() {
        if (responseData == null) {
            setSuccess(false, "response is empty");
        } else {
            head=responseData.optJSONObject("head");
            body=responseData.optJSONObject("body");
            if(head==null){
                setSuccess(false, "数据格式错误");
                return;
            }
            responseCode=head.optString("respCode");
            String msg=head.optString("respMsg");
            // Both 000000 and 100011 count as success. Every other code is a failure carrying
            // respMsg, including the empty string optString returns when respCode is absent.
            if ("000000".equals(responseCode)) {
                setSuccess(true,msg);
            }else if ("100011".equals(responseCode)){
                setSuccess(true,msg);
            } else {
                setSuccess(false, msg);
            }
        }
    }

    @Override
    public int totalCount() {
        if(body==null)
            return 0;
        // listNum is used when it is positive; otherwise size is used, and 0 when neither key
        // exists.
        int count = body.optInt("listNum", 0);
        if (count<=0)
            count = body.optInt("size", 0);
        return count;
    }
    /**
     * Splits on & and then at the first = in each pair, so a=1&b=x=y maps b to x=y. A pair with no
     * = throws StringIndexOutOfBoundsException, which init catches.
     */
    public Map parseMap(String response) {
        Map<String, String> map = new HashMap<String, String>();
        int index;
        String[] resp = response.split("&");
        for (int i = 0; i < resp.length; i++) {
            index = resp[i].indexOf('=');
            String key = resp[i].substring(0, index).toString();
            String value = resp[i].substring(index + 1, resp[i].length())
                    .toString();
            map.put(key, value);
        }
        return map;
    }

}
