/*
 * Dagger factory for TicketDetailDeepLinkHandler. Its get() resolves an Android Context, the
 * ticketing-enabled check and two action commands, one for a ticket's detail and one for the
 * ticket list, then builds a new handler from them. Nothing but the stored providers is kept
 * between calls.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import com.elrefen.messenger.support.ticketing.detail.ui.actioncommand.OpenTicketDetail;
import com.elrefen.messenger.support.ticketing.list.ui.actioncommand.OpenTicketList;
import com.elrefen.support.area.domain.IsTicketingEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketDetailDeepLinkHandler_Factory implements Factory<TicketDetailDeepLinkHandler> {
  public final Provider<Context> contextProvider;
  public final Provider<IsTicketingEnabled> isTicketingEnabledProvider;
  public final Provider<OpenTicketDetail> openTicketDetailProvider;
  public final Provider<OpenTicketList> openTicketListProvider;
  public TicketDetailDeepLinkHandler_Factory(Provider<Context> contextProvider,
      Provider<IsTicketingEnabled> isTicketingEnabledProvider,
      Provider<OpenTicketDetail> openTicketDetailProvider,
      Provider<OpenTicketList> openTicketListProvider){
  this.contextProvider = contextProvider;
  this.isTicketingEnabledProvider = isTicketingEnabledProvider;
  this.openTicketDetailProvider = openTicketDetailProvider;
  this.openTicketListProvider = openTicketListProvider;
  }
  @Override
  public TicketDetailDeepLinkHandler get() {
      // The constructor order is context, ticketing check, detail command, list command, which
      // matches the field order; every provider is queried again on each call.
      return new TicketDetailDeepLinkHandler(contextProvider.get(),isTicketingEnabledProvider.get(),openTicketDetailProvider.get(),openTicketListProvider.get());
}
}
