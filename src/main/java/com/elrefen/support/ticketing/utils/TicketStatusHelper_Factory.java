/*
 * Dagger factory creating a new TicketStatusHelper per get() from the Context provider, which must
 * be assigned beforehand.
 */
package com.elrefen.support.ticketing.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketStatusHelper_Factory implements Factory<TicketStatusHelper> {
  public Provider<Context> contextProvider;

  @Override
  public TicketStatusHelper get() {
    return new TicketStatusHelper(this.contextProvider.get());
  }
}
