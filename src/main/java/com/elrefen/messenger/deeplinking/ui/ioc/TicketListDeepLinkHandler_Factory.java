/*
 * Dagger factory that makes a new TicketListDeepLinkHandler on every get(). It uses an Android
 * Context, the ticketing-enabled check and the open-ticket-list command, each resolved from its
 * stored provider at call time.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import com.elrefen.messenger.support.ticketing.list.ui.actioncommand.OpenTicketList;
import com.elrefen.support.area.domain.IsTicketingEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketListDeepLinkHandler_Factory implements Factory<TicketListDeepLinkHandler> {
  public final Provider<Context> contextProvider;
  public final Provider<IsTicketingEnabled> isTicketingEnabledProvider;
  public final Provider<OpenTicketList> openTicketListProvider;
  public TicketListDeepLinkHandler_Factory(Provider<Context> contextProvider,
      Provider<IsTicketingEnabled> isTicketingEnabledProvider,
      Provider<OpenTicketList> openTicketListProvider){
  this.contextProvider = contextProvider;
  this.isTicketingEnabledProvider = isTicketingEnabledProvider;
  this.openTicketListProvider = openTicketListProvider;
  }
  @Override
  public TicketListDeepLinkHandler get() {
      // The providers are queried only here and not in the constructor, so creating the factory
      // builds no dependency; dependencies are built only when a handler is requested.
      return new TicketListDeepLinkHandler(contextProvider.get(),isTicketingEnabledProvider.get(),openTicketListProvider.get());
}
}
