/*
 * Builds a GetLegacyTicketingCategoriesStep from the ticketing repository and a ResourceProvider,
 * taking one value from each provider per get() call.
 */
package com.elrefen.support.legacyticketing.domain;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegacyTicketingCategoriesStep_Factory implements Factory<GetLegacyTicketingCategoriesStep> {
  public Provider<LegacyTicketingRepository> repository;

  /**
   * Must be assigned along with repository before get(), which dereferences both.
   */
  public Provider<ResourceProvider> resourceProvider;

  @Override
  public GetLegacyTicketingCategoriesStep get() {
    return new GetLegacyTicketingCategoriesStep(repository.get(), resourceProvider.get());
  }
}
