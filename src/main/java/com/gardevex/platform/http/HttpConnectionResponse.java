/*
 * Wraps an HttpURLConnection so it can be used as an HttpResponse2. Each of the four interface
 * calls goes straight to the wrapped connection. This lets code that reads a response's status,
 * headers and body streams work without depending on the connection class.
 */
package com.gardevex.platform.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

public class HttpConnectionResponse implements HttpResponse2 {
    private HttpURLConnection connection;

    public HttpConnectionResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public InputStream getErrorStream() throws IOException {
        return connection.getErrorStream();
    }

    @Override
    public Map<String, List<String>> getHeaderFields() throws IOException {
        return connection.getHeaderFields();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return connection.getInputStream();
    }

    @Override
    public int getResponseCode() throws IOException {
        // HttpURLConnection connects lazily, so this call can send the request and block until the
        // status line arrives.
        return connection.getResponseCode();
    }
}
