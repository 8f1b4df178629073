/*
 * Supplies Dagger with a new CheckForAppUpdatesInteractor on each get, asking the provider for the
 * AppUpdateRepository at call time rather than at construction, so the provider decides whether
 * instances share a repository.
 */
package com.elrefen.appupdate.usecase.ioc;

import com.elrefen.appupdate.domain.AppUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckForAppUpdatesInteractor_Factory implements Factory<CheckForAppUpdatesInteractor> {
  public final Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  public CheckForAppUpdatesInteractor_Factory(
      Provider<AppUpdateRepository> appUpdateRepositoryProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
  }

  @Override
  public CheckForAppUpdatesInteractor get() {
    return new CheckForAppUpdatesInteractor(appUpdateRepositoryProvider.get());
  }
}
