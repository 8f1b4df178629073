/*
 * Dagger factory that builds a new DateTimeUtils on each get call, reading the context, time
 * provider and session from their providers at that moment.
 */
package com.elrefen.messenger.util;

import android.content.Context;

import com.elrefen.messenger.session.MessengerSession;

import dagger.internal.Factory;

public final class DateTimeUtils_Factory implements Factory<DateTimeUtils> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<TimeProvider> timeProvider;

  public final javax.inject.Provider<MessengerSession> sessionProvider;

  public DateTimeUtils_Factory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TimeProvider> timeProvider,
      javax.inject.Provider<MessengerSession> sessionProvider) {
    this.contextProvider = contextProvider;
    this.timeProvider = timeProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public DateTimeUtils get() {
    // This method never reuses an instance; any single shared DateTimeUtils must come from the
    // component that calls this factory.
    return new DateTimeUtils(contextProvider.get(), timeProvider.get(), sessionProvider.get());
  }

}
