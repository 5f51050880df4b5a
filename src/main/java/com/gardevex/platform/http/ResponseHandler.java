package com.gardevex.platform.http;

/**
 * Implementations may throw any Throwable out of handle.
 */
public interface ResponseHandler {
    /**
     * 获取返回值
     *
     * @throws Throwable
     * @param response
     */
    void handle(HttpResponse2 response) throws Throwable;
}
