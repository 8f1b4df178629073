/*
 * Gson writes the five final fields under their given names. The session token is the one sent
 * with the challenge, and the challenge id and key come from the ChallengeResponse of the
 * challenge being answered.
 */
package com.elrefen.messenger.verifyphone.domain.network.anonymous;

import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/** Sends the code got during sign-up, with the challenge it answers. */
@NonAuthenticated
@ApiMethod(agent = "PhoneVerification", method = "verifyPhoneNumberAnonymous", version = "1")
public class VerifyPhoneNumberAnonymousRequest implements ApiRequest<EmptyApiResult> {

  @SerializedName("sessionToken")
  public final String sessionToken;

  @SerializedName("code")
  public final String code;

  @SerializedName("pinHash")
  public final String pinHash;

  /**
   * Both the id and the key must come from the same ChallengeResponse, the one for the code being
   * sent.
   */
  @SerializedName("challengeId")
  public final String challengeId;

  @SerializedName("challengeKey")
  public final String challengeKey;

  public VerifyPhoneNumberAnonymousRequest(String sessionToken, String code, String pinHash, String challengeId, String challengeKey) {
    this.sessionToken = sessionToken;
    this.code = code;
    this.pinHash = pinHash;
    this.challengeId = challengeId;
    this.challengeKey = challengeKey;
  }

  /**
   * The answer carries no data, so success is signalled only by the call completing.
   */
  @Override
  public Class<EmptyApiResult> getResponseClass() {
    return EmptyApiResult.class;
  }
}
