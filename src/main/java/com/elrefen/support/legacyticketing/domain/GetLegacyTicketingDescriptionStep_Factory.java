/*
 * Creates a GetLegacyTicketingDescriptionStep that needs only a ResourceProvider and no
 * repository, taking it from its provider on every get() call.
 */
package com.elrefen.support.legacyticketing.domain;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegacyTicketingDescriptionStep_Factory implements Factory<GetLegacyTicketingDescriptionStep> {
  public Provider<ResourceProvider> resourceProvider;

  @Override
  public GetLegacyTicketingDescriptionStep get() {
    return new GetLegacyTicketingDescriptionStep(resourceProvider.get());
  }
}
