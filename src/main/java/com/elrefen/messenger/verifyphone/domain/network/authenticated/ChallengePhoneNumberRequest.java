/*
 * The logged-user twin of ChallengePhoneNumberAnonymousRequest, without the session token. Its
 * answer type still extends ChallengeResponse, so the challenge id, key and salt come back the
 * same way.
 */
package com.elrefen.messenger.verifyphone.domain.network.authenticated;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/** Asks for a code to be sent to a logged user's number. */
@ApiMethod(agent = "PhoneVerification", method = "challengePhoneNumber", version = "1")
public class ChallengePhoneNumberRequest implements ApiRequest<ChallengePhoneNumberResponse> {

  @SerializedName("msisdn")
  public final String msisdn;

  @SerializedName("forceVerification")
  public final boolean forceVerification;

  public ChallengePhoneNumberRequest(String msisdn, boolean forceVerification) {
    this.msisdn = msisdn;
    this.forceVerification = forceVerification;
  }

  /**
   * The answer is read into ChallengePhoneNumberResponse.
   */
  @Override
  public Class<ChallengePhoneNumberResponse> getResponseClass() {
    return ChallengePhoneNumberResponse.class;
  }
}
