package com.elrefen.appupdate.usecase;

import com.elrefen.appupdate.domain.AppUpdateDataNotFound;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.Promise;

/**
 * Use case that deliveries the app update data.
 *
 */
public interface CheckForAppUpdates {

  /**
   * @return a promise that resolves {@link AppUpdateData} or an error in case there's no data.
   * @see AppUpdateData
   */
  Promise<AppUpdateData, AppUpdateDataNotFound, Void> execute();
}
