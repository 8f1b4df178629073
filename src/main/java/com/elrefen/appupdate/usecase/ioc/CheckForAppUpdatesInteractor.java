/*
 * Loads update data by passing execute to AppUpdateRepository.loadUpdateData and returning its
 * promise as is, unlike the network interactor, which calls fetchFromNetwork.
 */
package com.elrefen.appupdate.usecase.ioc;

import com.elrefen.appupdate.domain.AppUpdateDataNotFound;
import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.appupdate.usecase.CheckForAppUpdates;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class CheckForAppUpdatesInteractor implements CheckForAppUpdates {
  public AppUpdateRepository appUpdateRepository;

  @Inject
  public CheckForAppUpdatesInteractor(AppUpdateRepository appUpdateRepository) {
    this.appUpdateRepository = appUpdateRepository;
  }

  @Override
  public Promise<AppUpdateData, AppUpdateDataNotFound, Void> execute() {
    return appUpdateRepository.loadUpdateData();
  }
}
