/*
 * Turns any failure into a fresh ConfigNotAvailableException, through one shared instance.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.deferred.Fail;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

/**
 * {@link Fail.Filter.Immediately} that maps {@link Throwable} to {@link ConfigNotAvailableException}.
 */
public final class AnyFailureConfigNotAvailableMapper implements Fail.Filter.Immediately {

  public static final AnyFailureConfigNotAvailableMapper INSTANCE = new AnyFailureConfigNotAvailableMapper();

  private AnyFailureConfigNotAvailableMapper() {
  }

  @Override
  public final Object filter(Object failure) {
    // The incoming failure is not attached as a cause, so its type and message are lost after this
    // mapping.
    return new ConfigNotAvailableException();
  }
}
