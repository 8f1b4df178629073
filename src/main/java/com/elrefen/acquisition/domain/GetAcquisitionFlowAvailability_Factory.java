/*
 * Builds GetAcquisitionFlowAvailability from the DeferredFactory in deferredFactoryProvider. That
 * public field must be assigned before get() dereferences it.
 */
package com.elrefen.acquisition.domain;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAcquisitionFlowAvailability_Factory
    implements Factory<GetAcquisitionFlowAvailability> {
  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public GetAcquisitionFlowAvailability get() {
    return new GetAcquisitionFlowAvailability(deferredFactoryProvider.get());
  }
}
