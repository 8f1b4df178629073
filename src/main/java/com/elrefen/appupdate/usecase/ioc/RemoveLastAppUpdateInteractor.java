/*
 * Removes the stored update by returning the promise from AppUpdateRepository.clearCache, leaving
 * what gets cleared to the repository.
 */
package com.elrefen.appupdate.usecase.ioc;

import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.appupdate.usecase.RemoveLastAppUpdate;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class RemoveLastAppUpdateInteractor implements RemoveLastAppUpdate {
  public final AppUpdateRepository appUpdateRepository;

  @Inject
  public RemoveLastAppUpdateInteractor(AppUpdateRepository appUpdateRepository) {
    this.appUpdateRepository = appUpdateRepository;
  }

  @Override
  public Promise<Void, Void, Void> execute() {
    return appUpdateRepository.clearCache();
  }
}
