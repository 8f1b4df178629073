package com.elrefen.commons.rx;

import com.elrefen.commons.log.Logger;

import io.reactivex.plugins.RxJavaPlugins;
import javax.inject.Inject;

/**
 * Logs the errors RxJava cannot deliver (a stream already disposed) instead of crashing.
 */
public class RxGlobalErrorHandler {
  @Inject public RxGlobalErrorHandler() { }

  public void register() {
    RxJavaPlugins.setErrorHandler(
        error -> Logger.error("RxGlobalErrorHandler", "Undeliverable Rx error", error));
  }
}
