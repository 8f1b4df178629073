package com.elrefen.messenger.global.novum.domain;

import com.elrefen.deferred.Fail;

/** A simple {@link Fail.Filter.Immediately} that maps a {@link Throwable} failure to null. */
public final class ThrowableNullifier implements Fail.Filter.Immediately {

  public static final ThrowableNullifier INSTANCE = new ThrowableNullifier();

  private ThrowableNullifier() {
  }

  @Override
  public final Object filter(Object failure) {
    // Discards every failure, so downstream sees null instead.
    return null;
  }
}
