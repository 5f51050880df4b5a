package com.gardevex.platform.http;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * A blocking HTTP request; call it off the main thread. The handler reads the response while the
 * connection is open.
 */
public class HttpRequest {

    private static final int TIMEOUT_MILLIS = 15_000;

    /**
     * GET url with the headers (may be null), then hands the response to the handler. Whatever
     * the handler throws comes out of here.
     */
    public void get(String url, ResponseHandler handler, Map<String, String> headers) throws Throwable {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            handler.handle(new HttpConnectionResponse(connection));
        } finally {
            connection.disconnect();
        }
    }
}
