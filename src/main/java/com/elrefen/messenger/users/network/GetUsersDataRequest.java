package com.elrefen.messenger.users.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/**
 * Authenticated call for the users' data (UserApiClientImpl). The tree names no endpoint for it:
 * agent and method are taken from this request's name, in the form of the other requests.
 */
@ApiMethod(agent = "Users", method = "getUsersData", version = "3")
@Authenticated
public class GetUsersDataRequest implements ApiRequest<GetUsersDataResponse> {

  @Override
  public Class<GetUsersDataResponse> getResponseClass() {
    return GetUsersDataResponse.class;
  }
}
