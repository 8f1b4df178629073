/*
 * Dagger factory that builds a new UserToMsisdnFeature on each get() call, passing it a persistor
 * taken from the injected provider at that moment.
 */
package com.elrefen.messenger.msisdn.feature;

import com.elrefen.common.FeaturePersistor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserToMsisdnFeature_Factory implements Factory<UserToMsisdnFeature> {
  public final Provider<FeaturePersistor> persistorProvider;

  public UserToMsisdnFeature_Factory(Provider<FeaturePersistor> persistorProvider) {
    this.persistorProvider = persistorProvider;
  }

  @Override
  public UserToMsisdnFeature get() {
    return new UserToMsisdnFeature(persistorProvider.get());
  }
}
