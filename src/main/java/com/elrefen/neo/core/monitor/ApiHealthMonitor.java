package com.elrefen.neo.core.monitor;

import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.http.HttpResponse;

/**
 * Says whether requests may reach the API, and sees every final response.
 */
public interface ApiHealthMonitor {
  boolean isApiEnabled();

  void onResponse(ApiRequest request, HttpResponse response);
}
