/*
 * Dagger factory that builds an OpenTicketList from a Context, with the Context provider fixed
 * once through the constructor.
 */
package com.elrefen.messenger.support.ticketing.list.ui.actioncommand;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenTicketList_Factory implements Factory<OpenTicketList> {
  public final Provider<Context> contextProvider;

  public OpenTicketList_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenTicketList get() {
    // A new command is made per call.
    return new OpenTicketList(contextProvider.get());
  }
}
