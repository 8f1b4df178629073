/*
 * Mutable description of an outgoing POST: its URL, headers, UTF-8 body, an optional gzipped copy
 * of the body and any extra multipart parts. HttpClient reads getPayload, getHeaders and getParts
 * when it builds the OkHttp request.
 */
package com.elrefen.neo.core.requestsender.http;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HttpRequest {

    public final String url;
    public final Map<String, String> headers;
    public byte[] body;
    public byte[] compressedBody;
    public List<HttpRequestPart> parts;

    public HttpRequest(String url, String body) {
        this.url = url;
        // A null body throws NullPointerException here.
        this.body = body.getBytes(Charset.forName("UTF-8"));
        this.headers = new HashMap<>();
        this.parts = new LinkedList<>();
    }

    public void setCompressedBody(byte[] compressedBody) {
        // Cloning keeps later changes to the caller's array from altering the stored payload.
        this.compressedBody = compressedBody.clone();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public List<HttpRequestPart> getParts() {
        return parts;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasParts() {
        return !parts.isEmpty();
    }

    @Override
    public String toString() {
        // Shows the uncompressed body as text and only whether a compressed copy exists.
        return "HttpRequest{" +
                "headers=" + headers +
                ", url='" + url + '\'' +
                ", body='" + new String(body, Charset.forName("UTF-8")) + '\'' +
                ", compressed='" + (compressedBody != null) + '\'' +
                '}';
    }

    public byte[] getPayload() {
        // Once a compressed body is set, it replaces the original body for sending; the original
        // is kept for toString.
        return compressedBody == null ? body : compressedBody;
    }

    public void putHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addPart(HttpRequestPart requestPart) {
        parts.add(requestPart);
    }
}
