package com.prisalia.http;

/**
 * Where a BaseHttpTask stands in its HttpTask.
 */
public enum HttpTaskStatus {
    EXCUTING,
    COMPLETE,
    CANCEL
}
