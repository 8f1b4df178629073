/*
 * Fetches update data by passing each execute call straight to
 * AppUpdateRepository.fetchFromNetwork and returning its promise unchanged, so success, failure
 * and timing all come from the repository.
 */
package com.elrefen.appupdate.usecase.ioc;

import com.elrefen.appupdate.domain.AppUpdateDataNotFound;
import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.appupdate.usecase.CheckForAppUpdatesInAPI;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class CheckForAppUpdatesInAPIInteractor implements CheckForAppUpdatesInAPI {
  public AppUpdateRepository appUpdateRepository;

  @Inject
  public CheckForAppUpdatesInAPIInteractor(AppUpdateRepository appUpdateRepository) {
    this.appUpdateRepository = appUpdateRepository;
  }

  @Override
  public Promise<AppUpdateData, AppUpdateDataNotFound, Void> execute() {
    // Nothing is stored or cached here; the repository's network result is exactly what callers
    // get.
    return appUpdateRepository.fetchFromNetwork();
  }
}
