package com.elrefen.messenger.verifyphone.domain.network.anonymous;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/** Starts a sign-up: a session token and the countries a number can be verified in. */
@NonAuthenticated
@ApiMethod(agent = "PhoneVerification", method = "initRegistration", version = "1")
public class InitRegistrationRequest implements ApiRequest<InitRegistrationResponse> {

  @Override
  public Class<InitRegistrationResponse> getResponseClass() {
    return InitRegistrationResponse.class;
  }
}
