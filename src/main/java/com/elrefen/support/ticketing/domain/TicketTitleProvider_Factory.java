/*
 * Constructs a TicketTitleProvider from a ResourceProvider and a RelativeDateUtils, both fetched
 * from provider fields on each get() call.
 */
package com.elrefen.support.ticketing.domain;

import com.elrefen.commons.util.RelativeDateUtils;
import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketTitleProvider_Factory implements Factory<TicketTitleProvider> {
  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<RelativeDateUtils> relativeDateUtilsProvider;

  @Override
  public TicketTitleProvider get() {
    // The resource provider is passed first and the date utilities second, following the
    // constructor's parameter order.
    return new TicketTitleProvider(resourceProviderProvider.get(), relativeDateUtilsProvider.get());
  }
}
