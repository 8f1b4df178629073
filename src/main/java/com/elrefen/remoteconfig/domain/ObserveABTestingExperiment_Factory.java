/*
 * Dagger factory that builds an ObserveABTestingExperiment around the RemoteConfigBL its provider
 * field supplies, one per get call.
 */
package com.elrefen.remoteconfig.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveABTestingExperiment_Factory implements Factory<ObserveABTestingExperiment> {
  /**
   * Has no constructor, so this must be assigned before get runs.
   */
  public Provider<RemoteConfigBL> remoteConfigBLProvider;

  @Override
  public ObserveABTestingExperiment get() {
    return new ObserveABTestingExperiment(remoteConfigBLProvider.get());
  }
}
