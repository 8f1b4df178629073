/*
 * Writes a message to OkHttp's platform log at warning level.
 */
package com.elrefen.networking.http;

import okhttp3.internal.platform.Platform;

public final class PlatformLogger {
  public static void logWarning(String message) {
    Platform.get().log(Platform.WARN, message, null);
  }
}
