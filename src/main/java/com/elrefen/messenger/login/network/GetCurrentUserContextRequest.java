/*
 * A request without fields for getCurrentUserContext; its only member names
 * GetCurrentUserContextResponse as the type its answer is read into.
 */
package com.elrefen.messenger.login.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/** Asks for the signed-in user's context; no parameters. */
@ApiMethod(agent = "LoginElrefenAgent", method = "getCurrentUserContext", version = "1")
@Authenticated
public class GetCurrentUserContextRequest implements ApiRequest<GetCurrentUserContextResponse> {

  /**
   * Must agree with the ApiRequest type argument above.
   */
  @Override
  public Class<GetCurrentUserContextResponse> getResponseClass() {
    return GetCurrentUserContextResponse.class;
  }
}
