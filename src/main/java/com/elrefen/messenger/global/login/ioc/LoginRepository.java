package com.elrefen.messenger.global.login.ioc;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.login.network.GetCurrentUserContextResponse;
import com.elrefen.messenger.login.network.SessionApiClient;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;

/**
 * The login calls made through the session's API: the password recovery mail and the current
 * user's context (sent on with a login deep link).
 */
public class LoginRepository {

  public final SessionApiClient sessionApiClient;

  @Inject
  public LoginRepository(SessionApiClient sessionApiClient) {
    this.sessionApiClient = sessionApiClient;
  }

  public Promise<Void, Void, Void> sendRecoverPasswordEmail(String email) {
    return sessionApiClient.sendRecoverPasswordEmail(email);
  }

  /** Resolves with the context the server gives; an ApiError is the failure as it is. */
  public Promise<String, Exception, Void> getCurrentUserContext() {
    return sessionApiClient.getCurrentUserContext()
        .filterDone((Done.Filter.Immediately<GetCurrentUserContextResponse, String>) response -> response.context)
        .filterFail((Fail.Filter.Immediately<ApiError, Exception>) error -> error);
  }
}
