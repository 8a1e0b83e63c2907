/*
 * Base for account HTTP tasks. Each subclass fixes the message type, business code and endpoint
 * path, and this class builds the matching request and response beans from them. getRequestBean
 * creates an AccountRequstBean and gives it a message id. On success, the JSON body object is
 * passed to SuccWithBody.
 */
package com.prisalia.sicpaysdk.httpinterface.account;

import android.text.TextUtils;

import com.prisalia.base.FormInterface;
import com.prisalia.http.HttpRequestBean;
import com.prisalia.http.HttpResponseBean;
import com.prisalia.http.Interface.BaseHttpInterfaceTask;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseAccountInterfaceTask extends BaseHttpInterfaceTask {
    protected String messageType;
    protected String businessCode;
    protected String messageId;


    public BaseAccountInterfaceTask(FormInterface baseForm, String messageType, String bussCode) {
        super(baseForm);
        this.messageType = messageType;
        this.businessCode = bussCode;
    }

    @Override
    public void SuccCallBack(JSONObject responseJson) {
        // optJSONObject returns null when body is missing or not an object, and that null is
        // passed unchanged to SuccWithBody.
        JSONObject body = responseJson.optJSONObject("body");

        SuccWithBody(body);
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public abstract void SuccWithBody(JSONObject body);

    /**
     * Same splitting as AccountResponseBean.parseMap: a split at the first = in each pair, and a
     * segment without = throws StringIndexOutOfBoundsException.
     */
    public Map parseMap(String response)
    {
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

    @Override
    public HttpResponseBean getHttpResponseBean(){
        return new AccountResponseBean(mBaseForm.getContext());
    }

    @Override
    protected HttpRequestBean getRequestBean() {
        AccountRequstBean nBean = new AccountRequstBean(mBaseForm.getContext(), InterfaceName(), messageType, businessCode);
        // Without an explicit id, the current time in milliseconds is used. An id set through
        // setMessageId is reused for every later request of this task.
        if (TextUtils.isEmpty(messageId))
            nBean.setMessageId(String.valueOf(System.currentTimeMillis()));
        else
            nBean.setMessageId(messageId);
        return nBean;
    }
}
