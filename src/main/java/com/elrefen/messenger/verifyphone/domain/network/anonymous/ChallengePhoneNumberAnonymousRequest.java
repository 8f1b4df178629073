/*
 * Gson writes the three final fields under the names given by SerializedName. The constructor sets
 * them once, so a request is built whole and is not changed afterwards.
 */
package com.elrefen.messenger.verifyphone.domain.network.anonymous;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/** Asks for a code to be sent to the number given during sign-up. */
@NonAuthenticated
@ApiMethod(agent = "PhoneVerification", method = "challengePhoneNumberAnonymous", version = "1")
public class ChallengePhoneNumberAnonymousRequest implements ApiRequest<ChallengePhoneNumberAnonymousResponse> {

  /**
   * The token got from InitRegistrationResponse, which ties this challenge to that sign-up.
   */
  @SerializedName("sessionToken")
  public final String sessionToken;

  @SerializedName("msisdn")
  public final String msisdn;

  @SerializedName("forceVerification")
  public final boolean forceVerification;

  public ChallengePhoneNumberAnonymousRequest(String sessionToken, String msisdn, boolean forceVerification) {
    this.sessionToken = sessionToken;
    this.msisdn = msisdn;
    this.forceVerification = forceVerification;
  }

  /**
   * The answer is read into ChallengePhoneNumberAnonymousResponse, which carries the challenge id,
   * key, salt and the delivery modes.
   */
  @Override
  public Class<ChallengePhoneNumberAnonymousResponse> getResponseClass() {
    return ChallengePhoneNumberAnonymousResponse.class;
  }
}
