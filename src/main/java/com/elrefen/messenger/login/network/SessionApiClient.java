package com.elrefen.messenger.login.network;

import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.requestsender.ApiError;

/**
 * The backend calls of the signed-in session (SessionApiClientImpl).
 */
public interface SessionApiClient {

  Promise<Void, Void, Void> sendRecoverPasswordEmail(String email);

  Promise<GetCurrentUserContextResponse, ApiError, Void> getCurrentUserContext();

  /** Blocks until the session info arrives. */
  GetSecureSessionResponse getSecureSession()
      throws GetSessionInfoInvalidDataException, GetSessionInfoNoConnectionException;
}
