/*
 * Holds a received HTTP body, status code and headers, with helpers that classify the status.
 */
package com.elrefen.neo.core.requestsender.http;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class HttpResponse {
    public final String body;
    public int responseCode;
    public Map<String, String> headers;

    public HttpResponse(String body, int responseCode) {
        this.body = body;
        this.responseCode = responseCode;
        this.headers = new HashMap<>();
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isNetworkError() {
        // A status of -1 marks a network failure rather than a server reply.
        return this.responseCode == -1;
    }

    public boolean isBodyEmpty() {
        // Both null and "" count as empty.
        return body == null || "".equals(body);
    }

    public boolean isClientError() {
        // Covers the 4xx range: 404 gives true, while 500 and 399 give false.
        return this.responseCode >= 400 && this.responseCode < 500;
    }

    public boolean isUnauthorized() {
        return this.responseCode == HttpURLConnection.HTTP_UNAUTHORIZED;
    }

    @Override
    public String toString() {
        return "HttpResponse{" +
                "body='" + body + '\'' +
                ", responseCode=" + responseCode +
                ", headers=" + headers +
                '}';
    }

    public void setHeaders(Map<String, String> headers) {
        // Replaces the whole map rather than merging into it.
        this.headers = headers;
    }
}
