/*
 * Builds a new CheckForAppUpdatesInAPIInteractor on each get from the provider's repository; the
 * public provider field must be assigned before get.
 */
package com.elrefen.appupdate.usecase.ioc;

import com.elrefen.appupdate.domain.AppUpdateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckForAppUpdatesInAPIInteractor_Factory implements Factory<CheckForAppUpdatesInAPIInteractor> {
  public Provider<AppUpdateRepository> appUpdateRepositoryProvider;

  @Override
  public CheckForAppUpdatesInAPIInteractor get() {
    return new CheckForAppUpdatesInAPIInteractor(appUpdateRepositoryProvider.get());
  }
}
