package com.prisalia.http;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * The answer to a request: init reads the body (a body of digits only is an error code, such as
 * an HTTP status), the getters give its outcome.
 */
public interface HttpResponseBean {

    void init(InputStream reponseInputStream);

    void init(String responseStr);

    void progress(int value);

    String getResponseMessage();

    JSONObject getResponseData();

    String getResponseCode();

    boolean isSuccess();

    /**
     * The number of records the server reports for a list query, used to tell the last page.
     */
    int totalCount();
}
