/*
 * Sends no fields. The answer is read as a CountryCodesResponse, the same country list and help
 * page InitRegistrationResponse carries, but without a session token.
 */
package com.elrefen.messenger.verifyphone.domain.network.authenticated;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.requestsender.ApiRequest;

/** The countries a logged user can verify a number of. */
@ApiMethod(agent = "PhoneVerification", method = "getAvailableCountryCodes", version = "1")
public class GetAvailableCountryCodesRequest implements ApiRequest<GetAvailableCountryCodesResponse> {

  @Override
  public Class<GetAvailableCountryCodesResponse> getResponseClass() {
    return GetAvailableCountryCodesResponse.class;
  }
}
