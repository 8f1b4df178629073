/*
 * Dependency-injection factory that builds a new GetFCMConfigInteractor on each get call. It pulls
 * the repository from its provider at that moment, not when the factory is constructed.
 */
package com.elrefen.messenger.notifications.fcm.config.ioc;

import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFCMConfigInteractor_Factory implements Factory<GetFCMConfigInteractor> {
  public final Provider<FCMConfigRepository> repositoryProvider;

  public GetFCMConfigInteractor_Factory(Provider<FCMConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFCMConfigInteractor get() {
    return new GetFCMConfigInteractor(repositoryProvider.get());
  }
}
