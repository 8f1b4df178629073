/*
 * Sends API requests over an HttpClient, either blocking in sendRequest or on a JobDispatcher in
 * sendAsync, and maps each HttpResponse to an Either of ApiError or result through
 * ApiResponseMapper. Before the network, getPreflightResponse may short-circuit with a local error
 * response. Requests whose class carries @Authenticated wait on ApiRequestSenderLock while another
 * thread re-authenticates, and sendRequest is the only path that re-authenticates and retries
 * after an unauthorized response. Each final response goes to ApiHealthMonitor and
 * SessionInfoChangedResponseAnalyzer, whose session-change callback is forwarded to the Listener.
 */
package com.elrefen.neo.core.requestsender;

import com.elrefen.commons.base.Either;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.config.Device;
import com.elrefen.neo.core.headeranalyzer.SessionInfoChangedResponseAnalyzer;
import com.elrefen.neo.core.monitor.ApiHealthMonitor;
import com.elrefen.neo.core.requestsender.http.ApiDisabledHttpResponse;
import com.elrefen.neo.core.requestsender.http.EmptyCredentialsErrorHttpResponse;
import com.elrefen.neo.core.requestsender.http.HttpClient;
import com.elrefen.neo.core.requestsender.http.HttpRequest;
import com.elrefen.neo.core.requestsender.http.HttpRequestMapper;
import com.elrefen.neo.core.requestsender.http.HttpResponse;
import com.elrefen.neo.core.session.UserCredentialsStorage;

import javax.inject.Inject;

public class ApiRequestSender implements SessionInfoChangedResponseAnalyzer.Listener {

  public final HttpClient httpClient;
  public final HttpRequestMapper requestMapper;
  public final ApiResponseMapper responseMapper;
  public final SessionInfoChangedResponseAnalyzer sessionInfoAnalyzer;
  public final ApiHealthMonitor apiHealthMonitor;
  public final Oauth2AuthenticationHandler oauth2AuthenticationHandler;
  public final ApiRequestSenderLock apiRequestSenderLock;
  public final UserCredentialsStorage userCredentialsStorage;
  public final JobDispatcher jobDispatcher;

  /**
   * Receives session-change, access-denied and re-authenticated-request events; set it through
   * setListener before sending requests whose responses can raise them.
   */
  public Listener listener;

  @Inject
  public ApiRequestSender(
      HttpRequestMapper httpRequestMapper,
      HttpClient httpClient,
      ApiResponseMapper apiResponseMapper,
      SessionInfoChangedResponseAnalyzer sessionInfoAnalyzer,
      ApiHealthMonitor apiHealthMonitor,
      ApiRequestSenderLock apiRequestSenderLock,
      JobDispatcher jobDispatcher,
      Oauth2AuthenticationHandler oauth2AuthenticationHandler,
      UserCredentialsStorage userCredentialsStorage) {
    this.requestMapper = httpRequestMapper;
    this.httpClient = httpClient;
    this.responseMapper = apiResponseMapper;
    this.sessionInfoAnalyzer = sessionInfoAnalyzer;
    this.oauth2AuthenticationHandler = oauth2AuthenticationHandler;
    this.userCredentialsStorage = userCredentialsStorage;
    // Registers this sender, so analyze calls below report session changes back through
    // onSessionInfoChanged.
    this.sessionInfoAnalyzer.setListener(this);
    this.apiHealthMonitor = apiHealthMonitor;
    this.apiRequestSenderLock = apiRequestSenderLock;
    this.jobDispatcher = jobDispatcher;
  }

  @Override public void onSessionInfoChanged() {
    Logger.info("Neo", "Session info changed");
    listener.onSessionInfoChanged();
  }

  public void resetHttpClient() {
    httpClient.enableCompression();
  }

  public <R> Either<ApiError, R> sendRequest(ApiRequest<R> request) {
    // Authenticated requests block until any re-authentication running on another thread has
    // released the lock.
    if (requiresAuthentication(request)) {
      apiRequestSenderLock.awaitUnlock();
    }
    HttpResponse preflightResponse = getPreflightResponse(request);
    // A non-null preflight response replaces the network call; the request is mapped to HTTP only
    // when it must actually be sent.
    HttpResponse response = preflightResponse !=null ? preflightResponse : executeRequest(request, requestMapper.map(request));
    // On an unauthorized response, re-authenticate (only one thread does it) and retry once
    if (response.isUnauthorized()) {
      // tryLock does not wait: the first thread to see the unauthorized response re-authenticates,
      // while other threads take the else branch and wait for it.
      if (apiRequestSenderLock.tryLock()) {
        try {
          // Records whether an access token existed before; if so it is saved as expired before
          // authenticate runs, and onAuthorizedRequest fires only when access is then granted and
          // a token had existed.
          boolean hasRefreshedToken =
              userCredentialsStorage.get().getAccessToken().isPresent();
          if (hasRefreshedToken) {
            userCredentialsStorage.save(userCredentialsStorage.get().expireAccessToken());
          }
          AuthenticationResult authenticationResult = oauth2AuthenticationHandler.authenticate();
          if (authenticationResult instanceof AuthenticationResult.AccessDenied) {
            listener.onAccessDenied(
                ((AuthenticationResult.AccessDenied) authenticationResult).getReason());
          } else if (authenticationResult instanceof AuthenticationResult.AccessGranted
              && hasRefreshedToken) {
            String requestData = requestMapper.describe(request);
            listener.onAuthorizedRequest(requestData);
          }
        } finally {
          // Released in finally so an exception from authenticate does not leave waiting threads
          // blocked.
          apiRequestSenderLock.unlock();
        }
      } else if (requiresAuthentication(request)) {
        // Threads that lost the tryLock race wait for the winner before retrying, while
        // unauthenticated requests retry at once.
        apiRequestSenderLock.awaitUnlock();
      }
      // Single retry; preflight is checked again because the stored credentials may have changed
      // during re-authentication, and a second unauthorized response is not retried but handed to
      // the mapper.
      preflightResponse = getPreflightResponse(request);
      response = preflightResponse !=null ? preflightResponse : executeRequest(request, requestMapper.map(request));
    }
    // Only the final response, after any retry, reaches the health monitor, the session analyzer
    // and the mapper.
    apiHealthMonitor.onResponse(request, response);
    sessionInfoAnalyzer.analyze(response);
    return responseMapper.mapResponse(response, request);
  }

  public final boolean requiresAuthentication(ApiRequest request) {
    return request.getClass().getAnnotation(Authenticated.class) != null;
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setDevice(Device device) {
    requestMapper.setDevice(device);
  }

  /**
   * Blocking send shared by both paths; logs the current thread name and request description
   * together with the response.
   */
  public final HttpResponse executeRequest(ApiRequest request, HttpRequest httpRequest) {
    HttpResponse response = httpClient.send(httpRequest);
    Logger.info("Neo", "[" + Thread.currentThread().getName() + " : " + requestMapper.describe(request)
        + "] Response received -> " + response);
    return response;
  }

  /**
   * The lock wait, preflight check and HTTP mapping run on the calling thread, and only the send
   * and the callback run on the JobDispatcher. Unauthorized responses are mapped without
   * re-authentication or retry.
   */
  public <R> void sendAsync(ApiRequest<R> request, final ApiRequestSenderCallback<R> callback) {
    if (requiresAuthentication(request)) {
      apiRequestSenderLock.awaitUnlock();
    }
    ApiRequestSenderInternalCallback apiRequestSenderInternalCallback =
        httpResponse -> {
          apiHealthMonitor.onResponse(request, httpResponse);
          sessionInfoAnalyzer.analyze(httpResponse);
          callback.onResult(responseMapper.mapResponse(httpResponse, request));
        };
    final HttpResponse preflightResponse = getPreflightResponse(request);
    final boolean hasPreflightResponse = preflightResponse !=null;
    // Mapped even when a preflight response will be used, so map always runs on the caller's
    // thread.
    final HttpRequest httpRequest = requestMapper.map(request);
    jobDispatcher.execute(new Runnable() {
      @Override public void run() {
        if (hasPreflightResponse) {
          apiRequestSenderInternalCallback.onResponse(preflightResponse);
        } else {
          apiRequestSenderInternalCallback.onResponse(executeRequest(request, httpRequest));
        }
      }
    });
  }

  interface ApiRequestSenderInternalCallback {
    void onResponse(HttpResponse httpResponse);
  }

  // Returns a local error response when the request must not reach the network, otherwise null
  public final HttpResponse getPreflightResponse(ApiRequest request) {
    boolean emptyCredentials =
        requiresAuthentication(request) && !userCredentialsStorage.get().getAccessToken().isPresent();
    // Empty credentials are tested first, so an authenticated request with no access token gets
    // EmptyCredentialsErrorHttpResponse even while the API is disabled.
    if (emptyCredentials) {
      return new EmptyCredentialsErrorHttpResponse();
    } else if (!apiHealthMonitor.isApiEnabled()) {
      return new ApiDisabledHttpResponse();
    }
    return null;
  }

  public interface Listener {
    void onSessionInfoChanged();

    void onAccessDenied(AccessDeniedReason reason);

    void onAuthorizedRequest(String request);
  }

  public interface ApiRequestSenderCallback<R> {
    void onResult(Either<ApiError, R> result);
  }
}
