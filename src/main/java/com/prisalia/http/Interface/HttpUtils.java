package com.prisalia.http.Interface;

import android.content.ContentValues;

import com.prisalia.http.HttpRequestBean;
import com.prisalia.http.HttpResponseBean;
import com.prisalia.utils.NotesUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Sends a request over HttpURLConnection and hands the answer to the response bean. The address
 * is the request's url followed by its interface name; the parameters are form-encoded, in the
 * body for POST and in the query for GET; a POST with files goes as multipart/form-data. A status
 * other than 200 reaches the bean as its number, a failed connection as an empty body.
 */
public class HttpUtils {

    private static final int TIMEOUT_MILLIS = 30000;

    private static final String BOUNDARY = "PrisaliaFormBoundary" + Long.toHexString(System.currentTimeMillis());

    public static void excuteHttpRequest(HttpRequestBean request, HttpResponseBean response) {
        HttpURLConnection connection = null;
        try {
            String form = formEncode(request.getParams(), request.getCharset());
            String address = join(request.getUrl(), request.getInterfaceName());
            boolean get = HttpRequestBeanIm.METHOD_GET.equalsIgnoreCase(request.getMethod());
            if (get && form.length() > 0) {
                address = address + "?" + form;
            }
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(get ? HttpRequestBeanIm.METHOD_GET : HttpRequestBeanIm.METHOD_POST);
            if (!get) {
                byte[] body = form.getBytes(request.getCharset());
                String contentType = "application/x-www-form-urlencoded; charset=" + request.getCharset();
                if (request.getFiles() != null && !request.getFiles().isEmpty()) {
                    body = multipart(request);
                    contentType = "multipart/form-data; boundary=" + BOUNDARY;
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                connection.setFixedLengthStreamingMode(body.length);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int status = connection.getResponseCode();
            if (status == HttpURLConnection.HTTP_OK) {
                InputStream in = connection.getInputStream();
                try {
                    response.init(in);
                } finally {
                    in.close();
                }
            } else {
                response.init(String.valueOf(status));
            }
        } catch (IOException e) {
            NotesUtil.log("request failed: ", e.toString());
            response.init("");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The base url and the interface path with one slash between them, whichever of the two
     * brings it.
     */
    private static String join(String url, String interfaceName) {
        if (url.endsWith("/") && interfaceName.startsWith("/")) {
            return url + interfaceName.substring(1);
        }
        return url + interfaceName;
    }

    /**
     * The parameters, then the files, each as a part of a multipart/form-data body.
     */
    private static byte[] multipart(HttpRequestBean request) throws IOException {
        String charset = request.getCharset();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> entry : request.getParams().valueSet()) {
            Object value = entry.getValue();
            body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                    + "\"\r\n\r\n" + (value == null ? "" : value) + "\r\n").getBytes(charset));
        }
        for (Map.Entry<String, File> entry : request.getFiles().entrySet()) {
            body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                    + "\"; filename=\"" + entry.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(charset));
            InputStream in = new FileInputStream(entry.getValue());
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    body.write(buffer, 0, count);
                }
            } finally {
                in.close();
            }
            body.write("\r\n".getBytes(charset));
        }
        body.write(("--" + BOUNDARY + "--\r\n").getBytes(charset));
        return body.toByteArray();
    }

    private static String formEncode(ContentValues params, String charset) throws IOException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.valueSet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            Object value = entry.getValue();
            builder.append(URLEncoder.encode(entry.getKey(), charset)).append('=')
                    .append(URLEncoder.encode(value == null ? "" : value.toString(), charset));
        }
        return builder.toString();
    }
}
