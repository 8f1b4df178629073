/*
 * Supplies GetUserSubscriptionFeaturesConfigInteractor instances for injection, creating a new one
 * per get call from the provider's repository.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.UserSubscriptionFeaturesConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserSubscriptionFeaturesConfigInteractor_Factory
    implements Factory<GetUserSubscriptionFeaturesConfigInteractor> {
  /**
   * Final and set once in the constructor; the provider is queried only when get builds an
   * interactor.
   */
  public final Provider<UserSubscriptionFeaturesConfigRepository> repositoryProvider;

  public GetUserSubscriptionFeaturesConfigInteractor_Factory(
      Provider<UserSubscriptionFeaturesConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call asks the provider again and returns a separate interactor.
   */
  @Override
  public GetUserSubscriptionFeaturesConfigInteractor get() {
    return new GetUserSubscriptionFeaturesConfigInteractor(repositoryProvider.get());
  }
}
