/*
 * Turns a server reply into a success flag, a code, a message and a JSON body. A stream reply is
 * first read into one string. init(String) treats an all-digit reply as a bare failure code and
 * parses anything else as JSON. checkResponse then verifies the signature with the merchant key
 * before it reads resp_code and resp_desc. Every path through init sets code, so code is
 * SUCCESS_CODE only when isSuccess is true.
 */
package com.prisalia.http.Interface;

import android.text.TextUtils;

import com.prisalia.http.HttpResponseBean;
import com.prisalia.sicpaysdk.MerchantParams;
import com.prisalia.utils.NotesUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

/**
 * 接口请求返回基础类实现类
 */

public class HttpResponseBeanIm implements HttpResponseBean
{

    /**
     * These are the values of code; the server's own resp_code is kept separately in responseCode.
     */
    public static final String SUCCESS_CODE = "0";
    public static final String FAIL_CODE = "1";
    protected String message;
    protected String code;
    protected String responseCode;
    protected boolean isSuccess = false;
    protected JSONObject responseData;

    @Override
    public void init(InputStream reponseInputStream)
    {
        // A null stream yields "", which init(String) turns into a failure because an empty string
        // is not valid JSON.
        String response = getStreamString(reponseInputStream);
        init(response);
    }

    @Override
    public void init(String responseStr)
    {
        try
        {
            NotesUtil.log("responseStr:", responseStr);
            // Reset before parsing, so a digit-only or unparsable reply leaves an empty object
            // rather than the previous body.
            responseData = new JSONObject();
            isSuccess = false;
            // Example: "500" takes this branch, with message and responseCode both "500"; "" falls
            // to the JSON branch, where the JSONObject constructor throws.
            if (!TextUtils.isEmpty(responseStr)  && TextUtils.isDigitsOnly(responseStr))
            {
                //如果是纯数字，则保留该值，作为错误 返回码上报
                message = responseStr;
                code = FAIL_CODE;
                responseCode = responseStr;
            } else
            {
                responseData = new JSONObject(responseStr);
                checkResponse();
            }
        } catch (Exception e)
        {
            // Parse errors and errors from the signature check both end here; responseCode keeps
            // whatever value it held before.
            code = FAIL_CODE;
            isSuccess = false;
            message = e.getMessage();
        }
    }

    @Override
    public void progress(int value)
    {

    }

    @Override
    public String getResponseMessage()
    {
        return message;
    }

    @Override
    public JSONObject getResponseData()
    {
        return responseData;
    }

    @Override
    public String getResponseCode()
    {
        return responseCode;
    }

    @Override
    public boolean isSuccess()
    {
        return isSuccess;
    }

    @Override
    public int totalCount()
    {
        return 0;
    }

    public void checkResponse()
    {
        // The signature is checked before any field is read, so a badly signed reply never reports
        // its resp_code; only resp_code "00" counts as success.
        if (responseData == null)
        {
            setSuccess(false, "response is empty");
        } else if (!HttpRequestBeanIm.checkSign(responseData, MerchantParams.getMerchantKey(null)))
        {
            setSuccess(false ,"sign error");
        }else
        {
            responseCode = responseData.optString("resp_code");
            message = responseData.optString("resp_desc");
            if ("00".equals(responseCode))
            {
                code = SUCCESS_CODE;
                setSuccess(true, message);
            } else
            {
                setSuccess(false, message);
            }
        }
    }

    public static String getStreamString(InputStream tInputStream)
    {
        if (tInputStream != null)
        {
            try
            {
                // Lines are joined with no separator, so line breaks in the body are dropped; the
                // reader uses the platform default charset.
                BufferedReader tBufferedReader = new BufferedReader(new InputStreamReader(tInputStream));
                StringBuffer tStringBuffer = new StringBuffer();
                String sTempOneLine = "";
                while ((sTempOneLine = tBufferedReader.readLine()) != null)
                {
                    tStringBuffer.append(sTempOneLine);
                }
                return tStringBuffer.toString();
            } catch (Exception ex)
            {
                // A read error discards what was read so far and falls through to return "".
                ex.printStackTrace();
            }
        }
        return "";
    }

    protected void setSuccess(boolean isSuccess, String message)
    {
        this.message = message;
        // Keeps code and isSuccess in step: true gives SUCCESS_CODE and false gives FAIL_CODE.
        this.code = isSuccess ? SUCCESS_CODE : FAIL_CODE;
        this.isSuccess = isSuccess;
    }
}
