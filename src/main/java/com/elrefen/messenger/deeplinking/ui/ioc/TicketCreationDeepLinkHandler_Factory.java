/*
 * Dagger factory for TicketCreationDeepLinkHandler. It keeps providers for resources, the
 * ticketing-enabled check and the create-ticket flow, and each get() resolves all three to build a
 * fresh handler.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.support.ticketing.create.ui.actioncommand.OpenCreateTicketFlow;
import com.elrefen.support.area.domain.IsTicketingEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketCreationDeepLinkHandler_Factory implements Factory<TicketCreationDeepLinkHandler> {
  public final Provider<ResourceProvider> resourceProvider;
  public final Provider<IsTicketingEnabled> isTicketingEnabledProvider;
  public final Provider<OpenCreateTicketFlow> openCreateTicketFlowProvider;
  public TicketCreationDeepLinkHandler_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<IsTicketingEnabled> isTicketingEnabledProvider,
      Provider<OpenCreateTicketFlow> openCreateTicketFlowProvider){
  this.resourceProvider = resourceProvider;
  this.isTicketingEnabledProvider = isTicketingEnabledProvider;
  this.openCreateTicketFlowProvider = openCreateTicketFlowProvider;
  }
  @Override
  public TicketCreationDeepLinkHandler get() {
      // Every get() resolves all three providers before construction, so the work of getting each
      // dependency happens on every call, whatever the handler later does with them.
      return new TicketCreationDeepLinkHandler(resourceProvider.get(),isTicketingEnabledProvider.get(),openCreateTicketFlowProvider.get());
}
}
