/*
 * A minimal read view of an HTTP response: the status code, the header map, and the normal and
 * error body streams. Each call may throw IOException.
 */
package com.gardevex.platform.http;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public interface HttpResponse2 {
    InputStream getErrorStream() throws IOException;

    Map<String, List<String>> getHeaderFields() throws IOException;

    InputStream getInputStream() throws IOException;

    int getResponseCode() throws IOException;
}
