/*
 * Dagger factory that builds an IsABTestingExperimentAvailable around the RemoteConfigBL its
 * provider field supplies, one per get call.
 */
package com.elrefen.remoteconfig.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsABTestingExperimentAvailable_Factory implements Factory<IsABTestingExperimentAvailable> {
  /**
   * Has no constructor, so this must be assigned before get runs.
   */
  public Provider<RemoteConfigBL> remoteConfigBLProvider;

  @Override
  public IsABTestingExperimentAvailable get() {
    return new IsABTestingExperimentAvailable(remoteConfigBLProvider.get());
  }
}
