/*
 * Replaces any failure it receives with a new MessageCounterException, through one shared
 * instance.
 */
package com.elrefen.messenger.message.domain;

import com.elrefen.deferred.Fail;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.message.domain.MessageCounterException;

/**
 * {@link Fail.Filter.Immediately} that maps {@link ConfigNotAvailableException} to {@link
 * MessageCounterException}.
 */
public final class ConfigErrorMapper implements Fail.Filter.Immediately {

  public static final ConfigErrorMapper INSTANCE = new ConfigErrorMapper();

  private ConfigErrorMapper() {
  }

  @Override
  public Object filter(Object failure) {
    // The failure is never inspected, so every failure type, and null as well, gives this same
    // exception type.
    return new MessageCounterException();
  }
}
