package com.elrefen.neo.core.monitor;

import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.http.HttpResponse;

/**
 * The API is enabled while the watchdog is; every final response is handed to the watchdog.
 */
public class ApiHealthNeoMonitor implements ApiHealthMonitor {

  public final Watchdog watchdog;

  public ApiHealthNeoMonitor(Watchdog watchdog) {
    this.watchdog = watchdog;
  }

  @Override public boolean isApiEnabled() {
    return watchdog.isEnabled();
  }

  @Override public void onResponse(ApiRequest request, HttpResponse response) {
    watchdog.onResponse(response);
  }
}
