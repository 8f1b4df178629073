/*
 * Hands Dagger a Factory that constructs a new RemoveLastAppUpdateInteractor on every get, reading
 * the repository from the provider passed to the constructor at that moment, so instances share a
 * repository only if the provider returns the same one.
 */
package com.elrefen.appupdate.usecase.ioc;

import com.elrefen.appupdate.domain.AppUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveLastAppUpdateInteractor_Factory implements Factory<RemoveLastAppUpdateInteractor> {
  public final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public RemoveLastAppUpdateInteractor_Factory(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public RemoveLastAppUpdateInteractor get() {
    return new RemoveLastAppUpdateInteractor(appUpdateRepositoryProvider.get());
  }
}
