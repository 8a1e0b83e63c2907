package com.prisalia.http;

import android.content.ContentValues;

import java.io.File;
import java.util.Map;

/**
 * A request that HttpUtils sends: the address is getUrl() followed by getInterfaceName(), the
 * parameters go out form-encoded in getCharset().
 */
public interface HttpRequestBean {

    HttpRequestBean addParams(String key, String value);

    HttpRequestBean addAllParams(ContentValues params);

    HttpRequestBean addFile(String key, File file);

    void progress(int progressPercentage);

    String getUrl();

    void setUrl(String url);

    String getInterfaceName();

    String getMethod();

    void setMethod(String method);

    String getCharset();

    void setCharset(String charset);

    ContentValues getParams();

    Map<String, File> getFiles();
}
