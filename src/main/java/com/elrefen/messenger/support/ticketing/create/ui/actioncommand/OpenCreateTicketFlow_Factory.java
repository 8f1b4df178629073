/*
 * Holds a Context provider set once through the constructor. Every get() asks it for a Context and
 * returns a fresh OpenCreateTicketFlow built from that value.
 */
package com.elrefen.messenger.support.ticketing.create.ui.actioncommand;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCreateTicketFlow_Factory implements Factory<OpenCreateTicketFlow> {
  public final Provider<Context> contextProvider;

  public OpenCreateTicketFlow_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenCreateTicketFlow get() {
    return new OpenCreateTicketFlow(contextProvider.get());
  }
}
