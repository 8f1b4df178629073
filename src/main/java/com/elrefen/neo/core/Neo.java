package com.elrefen.neo.core;

import com.elrefen.commons.BackOffJobDispatcher;
import com.elrefen.commons.base.Either;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.config.Device;
import com.elrefen.neo.core.requestsender.AccessDeniedReason;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.ApiRequestSender;
import com.elrefen.neo.core.requestsender.InvalidServerResponseApiError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's entry to the backend API. Each request goes through the ApiRequestSender, either on the
 * caller's thread (executeSync, sendRequest: an Either) or on the job dispatcher (execute, send,
 * request: a Promise that fails with the ApiError). The *WithRetry/While forms send again while a
 * predicate on the result holds, with a growing delay between tries.
 */
public class Neo implements ApiRequestSender.Listener {

  public static final String TAG = "Neo";
  /** Retries of a synchronous request after the first try; waits 1 s, 2 s, 4 s. */
  public static final int MAX_SYNC_RETRIES = 3;

  public final ApiRequestSender apiRequestSender;
  public final TimeProvider timeProvider;
  public final SystemStatisticsTracker statisticsTracker;
  public final JobDispatcher jobDispatcher;
  public final DeferredFactory deferredFactory;
  public final BackOffJobDispatcher backOffJobDispatcher;
  public boolean debugEnabled;

  public Neo(ApiRequestSender apiRequestSender, TimeProvider timeProvider,
      SystemStatisticsTracker statisticsTracker, JobDispatcher jobDispatcher,
      DeferredFactory deferredFactory, BackOffJobDispatcher backOffJobDispatcher) {
    this.apiRequestSender = apiRequestSender;
    this.timeProvider = timeProvider;
    this.statisticsTracker = statisticsTracker;
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
    this.backOffJobDispatcher = backOffJobDispatcher;
  }

  /** Registers for the sender's session and authentication events; call once before sending. */
  public void init() {
    apiRequestSender.setListener(this);
  }

  /** When enabled, every result is logged with its request. */
  public void setDebugEnabled(boolean debugEnabled) {
    this.debugEnabled = debugEnabled;
  }

  public void setDevice(Device device) {
    apiRequestSender.setDevice(device);
  }

  /** Sends on the calling thread and blocks until the result is mapped. */
  public <R> Either<ApiError, R> executeSync(ApiRequest<R> request) {
    long start = timeProvider.getMonotonicMillis();
    Either<ApiError, R> result = apiRequestSender.sendRequest(request);
    statisticsTracker.trackJobExecution(timeProvider.getMonotonicMillis() - start);
    if (debugEnabled) {
      Logger.debug(TAG, request.getClass().getSimpleName() + " -> "
          + (result.isRight() ? result.getRight() : result.getLeft()));
    }
    return result;
  }

  /** Same as executeSync(request). */
  public <R> Either<ApiError, R> sendRequest(ApiRequest<R> request) {
    return executeSync(request);
  }

  /**
   * Sends on the calling thread, and again while retryWhile holds for the result, at most
   * MAX_SYNC_RETRIES more times; the last result is returned.
   */
  public <R> Either<ApiError, R> executeSync(ApiRequest<R> request,
      Function1<Either<ApiError, R>, Boolean> retryWhile) {
    Either<ApiError, R> result = executeSync(request);
    for (int retry = 0; retry < MAX_SYNC_RETRIES && retryWhile.invoke(result); retry++) {
      try {
        Thread.sleep(1000L << retry);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        break;
      }
      result = executeSync(request);
    }
    return result;
  }

  /** Sends on the job dispatcher; the promise resolves with the result or fails with the ApiError. */
  public <R, P> Promise<R, ApiError, P> execute(ApiRequest<R> request) {
    Deferred<R, ApiError, P> deferred = deferredFactory.build();
    jobDispatcher.submit(() -> executeSync(request), JobConfig.DEFAULT)
        .done((Done.Immediately<Either<ApiError, R>>) result -> settle(deferred, result))
        .fail((Fail.Immediately<Throwable>) error -> deferred.reject(unexpected(request, error)));
    return deferred.promise();
  }

  /** execute(request) typed with Void progress. */
  public <R> Promise<R, ApiError, Void> send(ApiRequest<R> request) {
    return execute(request);
  }

  /** execute(request) typed with Unit progress. */
  public <R> Promise<R, ApiError, Unit> request(ApiRequest<R> request) {
    return execute(request);
  }

  /** execute(request) typed with Unit progress. */
  public <R> Promise<R, ApiError, Unit> sendWithUnitProgress(ApiRequest<R> request) {
    return execute(request);
  }

  /**
   * Sends on the back-off dispatcher, again while retryWhile holds for the result (at most 7
   * retries, with growing delays); the last result settles the promise.
   */
  public <R> Promise<R, ApiError, Unit> executeWithRetry(ApiRequest<R> request,
      Function1<Either<ApiError, R>, Boolean> retryWhile) {
    return sendRequestWhile(() -> request, retryWhile);
  }

  /** Same as executeWithRetry: the filter decides which results are sent again. */
  public <R> Promise<R, ApiError, Unit> requestWithErrorFilter(ApiRequest<R> request,
      Function1<Either<ApiError, R>, Boolean> retryWhile) {
    return executeWithRetry(request, retryWhile);
  }

  /**
   * Like executeWithRetry, but each try sends a new request from the supplier, so a try can build
   * on what the previous results gave.
   */
  public <R> Promise<R, ApiError, Unit> sendRequestWhile(Function0<ApiRequest<R>> requestSupplier,
      Function1<Either<ApiError, R>, Boolean> retryWhile) {
    Deferred<R, ApiError, Unit> deferred = deferredFactory.build();
    backOffJobDispatcher.executeWithRetry(JobConfig.DEFAULT,
        () -> executeSync(requestSupplier.invoke()), retryWhile)
        .done((Done.Immediately<Either<ApiError, R>>) result -> settle(deferred, result))
        .fail((Fail.Immediately<Throwable>) error -> deferred.reject(unexpected(requestSupplier, error)));
    return deferred.promise();
  }

  public final <R, P> void settle(Deferred<R, ApiError, P> deferred, Either<ApiError, R> result) {
    if (result.isRight()) {
      deferred.resolve(result.getRight());
    } else {
      deferred.reject(result.getLeft());
    }
  }

  /** A send that threw instead of giving a result: logged, and failed as an invalid response. */
  public final ApiError unexpected(Object request, Throwable error) {
    Logger.error(TAG, "Request failed unexpectedly: " + request, error);
    return new InvalidServerResponseApiError();
  }

  @Override public void onSessionInfoChanged() {
    Logger.info(TAG, "Session info changed");
  }

  @Override public void onAccessDenied(AccessDeniedReason reason) {
    Logger.warn(TAG, "Access denied: " + reason);
  }

  @Override public void onAuthorizedRequest(String request) {
    Logger.info(TAG, "Authorized again, request sent: " + request);
  }
}
