package com.prisalia.http;

/**
 * One exchange run by an HttpTask: request() is called on the task's worker thread, response()
 * on the main thread with the answer.
 */
public interface HttpTaskHandler {

    HttpRequestBean request();

    void response(HttpResponseBean responseBean);
}
