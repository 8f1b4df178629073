/*
 * Persists app update data and request bookkeeping in a KeyValueStorage under fixed keys from
 * SharedPreferenceConstantsKt. Writes and removals run on the calling thread and return an already
 * resolved promise. getTimeSinceLastNetworkRequest, get and getLastAppVersionCode hand their reads
 * to the JobDispatcher and settle the promise later from a background job. Several methods and the
 * background reads lock on this instance, so a locked write and a locked read do not interleave.
 * get reuses getAppUpdateData, the synchronous Either read.
 */
package com.elrefen.appupdate.storage.ioc;

import com.elrefen.appupdate.domain.AppUpdateDataNotFound;
import com.elrefen.appupdate.domain.AppVersionCodeSinceLastNetworkRequestNotFound;
import com.elrefen.appupdate.domain.TimeSinceLastNetworkRequestNotFound;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.appupdate.storage.AppUpdateDataStorage;
import com.elrefen.commons.base.Either;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharedPreferencesAppUpdateDataStorage implements AppUpdateDataStorage {
  public final DeferredFactory deferredFactory;
  public final KeyValueStorage keyValueStorage;
  public final JobDispatcher jobDispatcher;

  @Inject
  public SharedPreferencesAppUpdateDataStorage(@AccountDependant KeyValueStorage keyValueStorage,
      DeferredFactory deferredFactory, JobDispatcher jobDispatcher) {
    this.keyValueStorage = keyValueStorage;
    this.deferredFactory = deferredFactory;
    this.jobDispatcher = jobDispatcher;
  }

  @Override
  public synchronized Promise<Void, Void, Void> removeAppUpdateData() {
    Deferred deferred = deferredFactory.create();

    // Removes the three update keys. Afterwards getAppUpdateData sees appUpdateAvailable as false
    // by default and returns not-found.
    keyValueStorage.removeKey(SharedPreferenceConstantsKt.appUpdateUrlToOpen);
    keyValueStorage.removeKey(SharedPreferenceConstantsKt.appUpdateCloseable);
    keyValueStorage.removeKey(SharedPreferenceConstantsKt.appUpdateAvailable);
    deferred.resolve(null);

    return deferred;
  }

  @Override
  public Promise<Long, TimeSinceLastNetworkRequestNotFound, Void> getTimeSinceLastNetworkRequest() {
    Deferred<Long, TimeSinceLastNetworkRequestNotFound, Void> deferred = deferredFactory.create();

    // The read runs on a background job, so the promise returned below may still be pending when
    // the caller receives it.
    runInBackground(() -> {
      synchronized (SharedPreferencesAppUpdateDataStorage.this) {
        // A missing key yields the default 0, and the promise resolves with that 0 rather than
        // rejecting.
        deferred.resolve(
            keyValueStorage.getLong(SharedPreferenceConstantsKt.appUpdateTimeOfLastRequest, 0)
        );
      }
    });

    return deferred;
  }

  @Override
  public Either<AppUpdateDataNotFound, AppUpdateData> getAppUpdateData() {
    // The availability flag gates the read: when it is false or absent, the method returns
    // not-found without touching the other keys.
    if (keyValueStorage.getBoolean(SharedPreferenceConstantsKt.appUpdateAvailable, false)) {
      synchronized (SharedPreferencesAppUpdateDataStorage.this) {
        return Either.right(
            new AppUpdateData(
                keyValueStorage.getString(SharedPreferenceConstantsKt.appUpdateUrlToOpen),
                keyValueStorage.getBoolean(SharedPreferenceConstantsKt.appUpdateCloseable, true),
                keyValueStorage.getBoolean(SharedPreferenceConstantsKt.appUpdateAvailable, false)
            )
        );
      }
    }
    return Either.left(new AppUpdateDataNotFound());
  }

  @Override
  public Promise<Void, Void, Void> clearNetworkRequestInfo() {
    Deferred<Void, Void, Void> deferred = deferredFactory.create();

    // Clears only the request time and the version code; the update data keys stay.
    keyValueStorage.removeKey(SharedPreferenceConstantsKt.appUpdateTimeOfLastRequest);
    keyValueStorage.removeKey(SharedPreferenceConstantsKt.appUpdateVersionCodeOfLastRequest);
    deferred.resolve(null);

    return deferred;
  }

  @Override
  public Promise<AppUpdateData, AppUpdateDataNotFound, Void> get() {
    Deferred<AppUpdateData, AppUpdateDataNotFound, Void> deferred = deferredFactory.create();

    // Runs the synchronous Either read on a background job, forwarding a right value to resolve
    // and a left value to reject.
    runInBackground(() -> getAppUpdateData()
        .ifRight(deferred::resolve)
        .ifLeft(deferred::reject));

    return deferred;
  }

  @Override
  public synchronized Promise<Void, Void, Void> saveAppUpdateData(AppUpdateData updateData) {
    Deferred<Void, Void, Void> deferred = deferredFactory.create();

    // updateData must not be null, or the first getter call throws before any key is written.
    keyValueStorage.putOrThrowString(SharedPreferenceConstantsKt.appUpdateUrlToOpen,
        updateData.getUpdateUrl());
    keyValueStorage.putOrThrowBoolean(SharedPreferenceConstantsKt.appUpdateCloseable,
        updateData.isCloseable());
    keyValueStorage.putOrThrowBoolean(SharedPreferenceConstantsKt.appUpdateAvailable,
        updateData.isAvailable());

    deferred.resolve(null);

    return deferred;
  }

  @Override
  public synchronized Promise<Void, Void, Void> setLastNetworkRequestTime(
      long lastNetworkRequestTimestamp) {
    Deferred<Void, Void, Void> deferred = deferredFactory.create();

    keyValueStorage.putOrThrowLong(
        SharedPreferenceConstantsKt.appUpdateTimeOfLastRequest, lastNetworkRequestTimestamp
    );

    // resolve's return value is handed back directly as the promise.
    return deferred.resolve(null);
  }

  @Override
  public Promise<Integer, AppVersionCodeSinceLastNetworkRequestNotFound, Void> getLastAppVersionCode() {
    Deferred<Integer, AppVersionCodeSinceLastNetworkRequestNotFound, Void> deferred =
        deferredFactory.create();

    runInBackground(() -> {
      synchronized (SharedPreferencesAppUpdateDataStorage.this) {
        // -1 marks an absent key. For example, a stored 42 resolves with 42, while no key gives -1
        // and rejects with not-found; a stored -1 would also reject.
        int defaultValue = -1;
        int lastVersionCode = keyValueStorage.getInt(
            SharedPreferenceConstantsKt.appUpdateVersionCodeOfLastRequest, defaultValue
        );

        deferred.resolveOrReject(
            lastVersionCode != defaultValue,
            lastVersionCode,
            new AppVersionCodeSinceLastNetworkRequestNotFound()
        );
      }
    });

    return deferred;
  }

  @Override
  public Promise<Void, Void, Void> setLastAppVersionCode(int lastAppVersionCode) {
    Deferred<Void, Void, Void> deferred = deferredFactory.create();

    keyValueStorage.putOrThrowInt(SharedPreferenceConstantsKt.appUpdateVersionCodeOfLastRequest,
        lastAppVersionCode);

    return deferred.resolve(null);
  }

  /**
   * Adapts the Runnable through a method reference and uses JobConfig.DEFAULT for every background
   * read this class starts.
   */
  public final void runInBackground(Runnable runnable) {
    jobDispatcher.backgroundExecute(runnable::run, JobConfig.DEFAULT);
  }
}
