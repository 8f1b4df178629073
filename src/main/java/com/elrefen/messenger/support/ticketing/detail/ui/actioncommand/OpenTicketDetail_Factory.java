/*
 * Dagger factory that builds an OpenTicketDetail from a Context supplied by a provider fixed at
 * construction.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.actioncommand;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenTicketDetail_Factory implements Factory<OpenTicketDetail> {
  public final Provider<Context> contextProvider;

  public OpenTicketDetail_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenTicketDetail get() {
    // Asks the provider again on each call, so every get() yields a new OpenTicketDetail.
    return new OpenTicketDetail(contextProvider.get());
  }
}
