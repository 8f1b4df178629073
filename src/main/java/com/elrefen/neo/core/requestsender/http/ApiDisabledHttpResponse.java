package com.elrefen.neo.core.requestsender.http;

/**
 * Local answer while the health monitor has the API disabled: handled as a network error.
 */
public class ApiDisabledHttpResponse extends NetworkErrorHttpResponse {
}
