/*
 * Value holder that HttpRequestMapper builds for an upload: the three values are set once in the
 * constructor and each getter returns its value unchanged. The content is held by reference; it is
 * not read here.
 */
package com.elrefen.neo.core.requestsender.http;

import com.elrefen.neo.core.requestsender.RequestContent;

/**
 * An extra multipart part of a request: its Content-Disposition, content type and bytes.
 */
public class HttpRequestPart {

    public final String contentDisposition;
    public final String contentType;
    public final RequestContent content;

    public HttpRequestPart(String contentDisposition, String contentType, RequestContent content) {
        this.contentDisposition = contentDisposition;
        this.contentType = contentType;
        this.content = content;
    }

    public String getContentDisposition() {
        return contentDisposition;
    }

    public String getContentType() {
        return contentType;
    }

    public RequestContent getContent() {
        return content;
    }
}
