package com.elrefen.neo.core.requestsender.http;

import java.net.HttpURLConnection;

/**
 * Local answer for an authenticated request without an access token: handled as a 401, so the
 * sender authenticates first.
 */
public class EmptyCredentialsErrorHttpResponse extends HttpResponse {
    public EmptyCredentialsErrorHttpResponse() {
        super(null, HttpURLConnection.HTTP_UNAUTHORIZED);
    }
}
