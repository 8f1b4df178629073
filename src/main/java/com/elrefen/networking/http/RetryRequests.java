/*
 * Gives a retry request that is always null, whatever the route and response.
 */
package com.elrefen.networking.http;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class RetryRequests {
  public static Request buildRetryRequest(Route route, Response response) {
    return null;
  }
}
