/*
 * Declares a use case whose execute returns a promise of AppUpdateData or a not-found error.
 */
package com.elrefen.appupdate.usecase;

import com.elrefen.appupdate.domain.AppUpdateDataNotFound;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.deferred.Promise;

public interface CheckForAppUpdatesInAPI {
  Promise<AppUpdateData, AppUpdateDataNotFound, Void> execute();
}
