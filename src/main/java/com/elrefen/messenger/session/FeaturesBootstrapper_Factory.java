/*
 * Dagger factory for FeaturesBootstrapper. Each get call resolves the UserToMsisdnFeature provider
 * and passes the result to a new bootstrapper, so the provider's own scoping decides whether the
 * feature instance is shared.
 */
package com.elrefen.messenger.session;

import com.elrefen.messenger.msisdn.feature.UserToMsisdnFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturesBootstrapper_Factory implements Factory<FeaturesBootstrapper> {
  public final Provider<UserToMsisdnFeature> userToMsisdnFeatureProvider;

  public FeaturesBootstrapper_Factory(Provider<UserToMsisdnFeature> userToMsisdnFeatureProvider) {
    this.userToMsisdnFeatureProvider = userToMsisdnFeatureProvider;
  }

  @Override
  public FeaturesBootstrapper get() {
    return new FeaturesBootstrapper(userToMsisdnFeatureProvider.get());
  }
}
