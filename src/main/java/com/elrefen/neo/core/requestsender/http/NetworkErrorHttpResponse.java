package com.elrefen.neo.core.requestsender.http;

/**
 * The call failed before a status arrived (IOException): code -1, no body.
 */
public class NetworkErrorHttpResponse extends HttpResponse {
    public NetworkErrorHttpResponse() {
        super(null, -1);
    }
}
