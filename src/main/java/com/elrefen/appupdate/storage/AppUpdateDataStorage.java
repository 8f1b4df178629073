/*
 * Declares what the app update flow stores: the update data, readable as a promise or
 * synchronously as an Either, and the time and app version code of the last backend request. Each
 * readable value has its own not-found error type, so a missing value fails rather than giving
 * null.
 */
package com.elrefen.appupdate.storage;

import com.elrefen.appupdate.domain.AppUpdateDataNotFound;
import com.elrefen.appupdate.domain.AppVersionCodeSinceLastNetworkRequestNotFound;
import com.elrefen.appupdate.domain.TimeSinceLastNetworkRequestNotFound;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.commons.base.Either;
import com.elrefen.deferred.Promise;

/**
 * Where the last app update data and the time and app version code of the last request to the
 * backend are kept.
 */
public interface AppUpdateDataStorage {

  Promise<AppUpdateData, AppUpdateDataNotFound, Void> get();

  Either<AppUpdateDataNotFound, AppUpdateData> getAppUpdateData();

  Promise<Void, Void, Void> saveAppUpdateData(AppUpdateData appUpdateData);

  Promise<Void, Void, Void> removeAppUpdateData();

  Promise<Long, TimeSinceLastNetworkRequestNotFound, Void> getTimeSinceLastNetworkRequest();

  Promise<Void, Void, Void> setLastNetworkRequestTime(long lastNetworkRequestTimestamp);

  Promise<Integer, AppVersionCodeSinceLastNetworkRequestNotFound, Void> getLastAppVersionCode();

  Promise<Void, Void, Void> setLastAppVersionCode(int lastAppVersionCode);

  Promise<Void, Void, Void> clearNetworkRequestInfo();
}
