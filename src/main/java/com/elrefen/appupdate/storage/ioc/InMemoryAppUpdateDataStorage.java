/*
 * Keeps the app update data, the time of the last network request and the app version code seen at
 * that request in three Optional fields that live only in this object's memory, so a new instance
 * starts empty. Each setter or clear replaces fields and returns a promise that is already
 * resolved. Each getter resolves with the stored value, or rejects with a not-found error when its
 * field is empty. getAppUpdateData answers the same question as get, but synchronously as an
 * Either instead of through a promise.
 */
package com.elrefen.appupdate.storage.ioc;

import com.annimon.stream.Optional;
import com.elrefen.appupdate.domain.AppUpdateDataNotFound;
import com.elrefen.appupdate.domain.AppVersionCodeSinceLastNetworkRequestNotFound;
import com.elrefen.appupdate.domain.TimeSinceLastNetworkRequestNotFound;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.appupdate.storage.AppUpdateDataStorage;
import com.elrefen.commons.base.Either;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class InMemoryAppUpdateDataStorage implements AppUpdateDataStorage {
  public final DeferredFactory deferredFactory;

  /**
   * Empty until saveAppUpdateData gets a non-null value, and removeAppUpdateData empties it again.
   */
  public Optional<AppUpdateData> data = Optional.empty();
  public Optional<Long> lastNetworkRequestTime = Optional.empty();
  public Optional<Integer> lastAppVersionCode = Optional.empty();

  @Inject
  public InMemoryAppUpdateDataStorage(DeferredFactory deferredFactory) {
    this.deferredFactory = deferredFactory;
  }

  @Override
  public Promise<Void, Void, Void> saveAppUpdateData(AppUpdateData appUpdateData) {
    Deferred<Void, Void, Void> deferred = deferredFactory.create();

    // ofNullable lets a null argument clear the data instead of throwing, which
    // removeAppUpdateData relies on.
    data = Optional.ofNullable(appUpdateData);
    deferred.resolve(null);

    return deferred;
  }

  @Override
  public Promise<Void, Void, Void> removeAppUpdateData() {
    // Removal reuses the save path with null, so both share one routine that returns a resolved
    // promise.
    return saveAppUpdateData(null);
  }

  @Override
  public Promise<Long, TimeSinceLastNetworkRequestNotFound, Void> getTimeSinceLastNetworkRequest() {
    Deferred<Long, TimeSinceLastNetworkRequestNotFound, Void> deferred = deferredFactory.create();

    if (lastNetworkRequestTime.isPresent()) {
      deferred.resolve(lastNetworkRequestTime.get());
    } else {
      deferred.reject(new TimeSinceLastNetworkRequestNotFound());
    }

    return deferred;
  }

  @Override
  public Either<AppUpdateDataNotFound, AppUpdateData> getAppUpdateData() {
    // Empty data becomes a left not-found value; stored data becomes a right value.
    return data.isPresent()
        ? Either.right(data.get())
        : Either.left(new AppUpdateDataNotFound());
  }

  @Override
  public Promise<Void, Void, Void> clearNetworkRequestInfo() {
    Deferred<Void, Void, Void> deferred = deferredFactory.create();

    // Clears only the request time and the version code; saved update data stays in place.
    lastNetworkRequestTime = Optional.empty();
    lastAppVersionCode = Optional.empty();

    deferred.resolve(null);

    return deferred;
  }

  @Override
  public Promise<AppUpdateData, AppUpdateDataNotFound, Void> get() {
    Deferred<AppUpdateData, AppUpdateDataNotFound, Void> deferred = deferredFactory.create();

    // resolveOrReject chooses by the first argument: with data present it resolves with the data,
    // otherwise it rejects with a new not-found error. orElse(null) still supplies a value to pass
    // when nothing is stored.
    deferred.resolveOrReject(
        data.isPresent(), data.orElse(null), new AppUpdateDataNotFound()
    );

    return deferred;
  }

  @Override
  public Promise<Void, Void, Void> setLastNetworkRequestTime(long lastNetworkRequestTimestamp) {
    Deferred<Void, Void, Void> deferred = deferredFactory.create();

    // The primitive argument is boxed to a non-null Long, so the field is always present after
    // this call.
    lastNetworkRequestTime = Optional.ofNullable(lastNetworkRequestTimestamp);
    deferred.resolve(null);

    return deferred;
  }

  @Override
  public Promise<Integer, AppVersionCodeSinceLastNetworkRequestNotFound, Void> getLastAppVersionCode() {
    Deferred<Integer, AppVersionCodeSinceLastNetworkRequestNotFound, Void> deferred =
        deferredFactory.create();

    if (lastAppVersionCode.isPresent()) {
      deferred.resolve(lastAppVersionCode.get());
    } else {
      deferred.reject(new AppVersionCodeSinceLastNetworkRequestNotFound());
    }

    return deferred;
  }

  @Override
  public Promise<Void, Void, Void> setLastAppVersionCode(int lastAppVersionCode) {
    Deferred<Void, Void, Void> deferred = deferredFactory.create();

    // The int is boxed, so after this call getLastAppVersionCode resolves instead of rejecting.
    this.lastAppVersionCode = Optional.ofNullable(lastAppVersionCode);
    deferred.resolve(null);

    return deferred;
  }
}
