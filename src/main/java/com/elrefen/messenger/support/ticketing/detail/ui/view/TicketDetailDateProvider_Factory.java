/*
 * Dagger factory that builds a TicketDetailDateProvider from a Context, a TimeProvider and a
 * ResourceProvider, each drawn from its provider on every get() call.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view;

import android.content.Context;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailDateProvider_Factory implements Factory<TicketDetailDateProvider> {
  /**
   * All three providers must be assigned before get(), as an unset one makes get() throw
   * NullPointerException.
   */
  public Provider<Context> contextProvider;

  public Provider<TimeProvider> timeProvider;

  public Provider<ResourceProvider> resourceProvider;

  @Override
  public TicketDetailDateProvider get() {
    return new TicketDetailDateProvider(
        contextProvider.get(), timeProvider.get(), resourceProvider.get());
  }
}
