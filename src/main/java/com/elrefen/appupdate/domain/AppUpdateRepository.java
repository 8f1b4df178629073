/*
 * Keeps app update data and its bookkeeping (last network request time and app version code) in
 * two AppUpdateDataStorage instances, backed by the update API. Reads go to the primary storage
 * first and fall back to the secondary one, copying any value found there back into the primary.
 * Network fetches happen only once the check interval has passed, and their results, with tweak
 * overrides applied, are written to both storages. Work is chained through promises, so most
 * methods return a Promise instead of blocking.
 */
package com.elrefen.appupdate.domain;

import android.text.format.DateUtils;

import com.annimon.stream.function.Function;
import com.elrefen.appupdate.domain.mapper.AppUpdateResponseToAppUpdateDataMapper;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.appupdate.network.AppUpdateApiClient;
import com.elrefen.appupdate.network.operation.AppUpdateResponse;
import com.elrefen.appupdate.storage.AppUpdateDataStorage;
import com.elrefen.commons.base.Either;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DoneFilter;
import com.elrefen.deferred.DonePipe;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailPipe;
import com.elrefen.deferred.MultipleResults;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;


public class AppUpdateRepository {

  public final AppUpdateApiClient apiClient;
  public final AppUpdateDataStorage storage;
  public final AppUpdateDataStorage fallbackStorage;
  public final AppUpdateResponseToAppUpdateDataMapper responseMapper;
  public final DeferredManager deferredManager;
  public final DeferredFactory deferredFactory;
  public final TweakRepository tweakRepository;
  public final TimeProvider timeProvider;
  /**
   * Written as the last app version code to both storages after every successful network fetch.
   */
  public final int checkIntervalVersionCode;

  public AppUpdateRepository(AppUpdateApiClient apiClient, AppUpdateDataStorage storage,
      AppUpdateDataStorage fallbackStorage,
      AppUpdateResponseToAppUpdateDataMapper appUpdateResponseToAppUpdateDataMapper,
      DeferredManager deferredManager, DeferredFactory deferredFactory, TimeProvider timeProvider,
      int checkIntervalVersionCode, TweakRepository tweakRepository) {
    this.apiClient = apiClient;
    this.storage = storage;
    this.fallbackStorage = fallbackStorage;
    this.responseMapper = appUpdateResponseToAppUpdateDataMapper;
    this.deferredManager = deferredManager;
    this.deferredFactory = deferredFactory;
    this.timeProvider = timeProvider;
    this.checkIntervalVersionCode = checkIntervalVersionCode;
    this.tweakRepository = tweakRepository;
  }

  /**
   * Retrieve the update data from storage, the fallback storage or, once the check interval
   * has elapsed, the network. If the stored data has no update available, a refresh is tried.
   *
   * @return Promise containing the update data or AppUpdateDataNotFound if no update was found.
   */
  public Promise<AppUpdateData, AppUpdateDataNotFound, Void> loadUpdateData() {
    // A stored result saying no update is available still triggers refreshIfDue; if that refresh
    // is not due or fails, the stored data is resolved anyway instead of the refresh error.
    return deferredManager.sequentiallyRunUntilFirstDone(storage::get, this::loadFromCache,
        this::refreshIfDue)
        .pipe(
            (DonePipe) ((Done.Pipe.Immediately<AppUpdateData, Object, Object, Object>) data -> data.isAvailable()
                ? deferredFactory.createDeferred().resolve(data) : refreshIfDue().pipeFail(
                (FailPipe) ((Fail.Pipe.Immediately<AppUpdateDataNotFound, Object, Object, Object>) error ->
                    deferredFactory.createDeferred().resolve(data)))));
  }

  /**
   * Fetch the update data from the network. The network response will be cached.
   *
   * @return Promise containing the update data or AppUpdateDataNotFound if the request failed.
   */
  public Promise<AppUpdateData, AppUpdateDataNotFound, Void> fetchFromNetwork() {
    // Any ApiError is replaced by a bare AppUpdateDataNotFound, so callers cannot see why the
    // request failed; successful responses are stored before the promise resolves.
    return apiClient.requestAppUpdate().pipe(
        (DonePipe) (Done.Pipe.Computation<AppUpdateResponse, AppUpdateData, AppUpdateDataNotFound, Void>) this::storeResponse,
        (FailPipe) ((Fail.Pipe.Immediately<ApiError, AppUpdateData, AppUpdateDataNotFound, Void>) error -> {
          Deferred<AppUpdateData, AppUpdateDataNotFound, Void> deferred = deferredFactory.createDeferred();
          deferred.reject(new AppUpdateDataNotFound());
          return deferred;
        }));
  }

  public final Promise<AppUpdateData, AppUpdateDataNotFound, Void> refreshIfDue() {
    // The value read here is the timestamp of the last request, not an elapsed time:
    // refreshIfExpired subtracts it from the current time.
    return getTimeSinceLastRequest().pipe(
        (DonePipe) (Done.Pipe.Immediately<Long, AppUpdateData, AppUpdateDataNotFound, Void>) this::refreshIfExpired);
  }

  public final Promise<AppUpdateData, AppUpdateDataNotFound, Void> loadFromCache() {
    // Whatever the fallback storage holds is copied into the primary storage once it resolves, so
    // later reads hit the primary first.
    return fallbackStorage.get().done((Done.Immediately<AppUpdateData>) storage::saveAppUpdateData);
  }

  public Promise<Integer, AppVersionCodeSinceLastNetworkRequestNotFound, Void> getVersionCodeSinceLastRequest() {
    // Falls back to the secondary storage only if the primary has no version code, and writes the
    // value found there back into the primary.
    return storage.getLastAppVersionCode().pipeFail(
        (FailPipe) ((Fail.Pipe.Immediately<AppVersionCodeSinceLastNetworkRequestNotFound, Object, Object, Object>) error -> fallbackStorage.getLastAppVersionCode()
            .then((DoneFilter) ((Done.Filter.Immediately<Integer, Integer>) integer -> {
              storage.setLastAppVersionCode(integer);
              return integer;
            }))));
  }

  public long getCheckIntervalMillis() {
    // The tweak is a string of milliseconds parsed with Long.valueOf, so a non-numeric value
    // throws NumberFormatException; with no tweak the interval is one day.
    return tweakRepository
        .<String>getValue(TweakId.APP_UPDATE_CHECK_INTERVAL)
        .map(Long::valueOf)
        .orElse(DateUtils.DAY_IN_MILLIS);
  }

  public Promise<Long, Void, Void> getTimeSinceLastRequest() {
    // Same fallback and back-fill as the version code; TimeSinceLastNetworkRequestMapper is the
    // fail filter that adapts the fallback's failure to this promise's Void failure type.
    return storage.getTimeSinceLastNetworkRequest()
        .pipeFail(
            (FailPipe) ((Fail.Pipe.Immediately<TimeSinceLastNetworkRequestNotFound, Object, Object, Object>) error -> fallbackStorage.getTimeSinceLastNetworkRequest().then(
                (Done.Filter.Immediately<Long, Long>) timeSinceLastRequest -> {
                  storage.setLastNetworkRequestTime(timeSinceLastRequest);
                  return timeSinceLastRequest;
                }, TimeSinceLastNetworkRequestMapper.INSTANCE)));
  }

  public Either<AppUpdateDataNotFound, AppUpdateData> getCachedUpdateData() {
    // Synchronous: a primary miss is answered by the fallback's result, miss or hit, and that
    // value is not copied back into the primary.
    return storage.getAppUpdateData()
        .fold((AppUpdateDataNotFound error) -> fallbackStorage.getAppUpdateData(), Either::right);
  }

  public Promise<Void, Void, Void> clearAll() {
    // Clears cached data and request bookkeeping together; within each branch the fallback is
    // cleared after the primary whether or not the primary clear succeeded.
    return deferredManager.getVoidPromise(deferredManager
        .when(clearCache(), storage.clearNetworkRequestInfo().pipeAlways((Always.Disk<Void, Void>) (state, resolved, rejected) -> {
          return fallbackStorage.clearNetworkRequestInfo();
        })));
  }

  public Promise<Void, Void, Void> clearCache() {
    // pipeAlways runs the fallback removal after the primary one settles, resolved or rejected, so
    // a failed primary removal still clears the fallback.
    return storage.removeAppUpdateData().pipeAlways((Always.Disk<Void, Void>) (state, resolved, rejected) -> {
      return fallbackStorage.removeAppUpdateData();
    });
  }

  public final Promise<AppUpdateData, AppUpdateDataNotFound, Void> refreshIfExpired(
      Long timeSinceLastRequest) {
    // Example with the default interval of 86400000 ms: last request at 1000 and now 86401000 give
    // exactly 86400000, which counts as due because the check is >=.
    if (timeProvider.currentTimeMillis() - timeSinceLastRequest >= getCheckIntervalMillis()) {
      return fetchFromNetwork();
    } else {
      // A refresh that is not yet due is reported as AppUpdateDataNotFound, the same failure as a
      // network error.
      return deferredFactory.createDeferred().reject(new AppUpdateDataNotFound());
    }
  }

  public final Promise<AppUpdateData, AppUpdateDataNotFound, Void> storeResponse(
      AppUpdateResponse response) {
    AppUpdateData appUpdateData = responseMapper.map(response);
    // Each tweak, when present, overrides the matching mapped field; the casts assume the tweak
    // values are a String and Booleans.
    AppUpdateData updateDataWithTweaks = new AppUpdateData(
        (String) tweakRepository.getValue(TweakId.APP_UPDATE_UPDATE_URL).orElse(appUpdateData.getUpdateUrl()),
        (Boolean) tweakRepository.getValue(TweakId.APP_UPDATE_CLOSEABLE).orElse(appUpdateData.isCloseable()),
        (Boolean) tweakRepository.getValue(TweakId.APP_UPDATE_AVAILABLE).orElse(appUpdateData.isAvailable()));
    // Captured once so both storages record the same request time.
    long currentTimeMillis = timeProvider.currentTimeMillis();
    // The version code and request time are written to the fallback first and mirrored into the
    // primary only after that write succeeds; the tweaked data resolves once all four combined
    // promises are done.
    return deferredManager.when(storage.saveAppUpdateData(updateDataWithTweaks),
        fallbackStorage.saveAppUpdateData(updateDataWithTweaks),
        fallbackStorage.setLastAppVersionCode(checkIntervalVersionCode).then(
            (DoneFilter) ((Done.Filter.Immediately<Void, Void>) v -> {
              storage.setLastAppVersionCode(checkIntervalVersionCode);
              return null;
            })),
        fallbackStorage.setLastNetworkRequestTime(currentTimeMillis).then(
            (DoneFilter) ((Done.Filter.Immediately<Void, Void>) v -> {
              storage.setLastNetworkRequestTime(currentTimeMillis);
              return null;
            }))).pipe(
        (DonePipe) ((Done.Pipe.Immediately<MultipleResults, AppUpdateData, AppUpdateDataNotFound, Void>) multipleResults -> {
          Deferred<AppUpdateData, AppUpdateDataNotFound, Void> deferred = deferredFactory.createDeferred();
          deferred.resolve(updateDataWithTweaks);
          return deferred;
        }));
  }
}
