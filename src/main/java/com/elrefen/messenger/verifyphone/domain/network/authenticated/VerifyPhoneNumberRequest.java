/*
 * The same four fields as the anonymous verify request, without the session token. Gson writes
 * each under its given name, and the challenge id and key come from the ChallengeResponse of the
 * challenge being answered.
 */
package com.elrefen.messenger.verifyphone.domain.network.authenticated;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/** Sends the code a logged user got, with the challenge it answers. */
@ApiMethod(agent = "PhoneVerification", method = "verifyPhoneNumber", version = "1")
public class VerifyPhoneNumberRequest implements ApiRequest<VerifyPhoneNumberResponse> {

  @SerializedName("code")
  public final String code;

  @SerializedName("pinHash")
  public final String pinHash;

  @SerializedName("challengeId")
  public final String challengeId;

  @SerializedName("challengeKey")
  public final String challengeKey;

  public VerifyPhoneNumberRequest(String code, String pinHash, String challengeId, String challengeKey) {
    this.code = code;
    this.pinHash = pinHash;
    this.challengeId = challengeId;
    this.challengeKey = challengeKey;
  }

  /**
   * The answer is read into the field-less VerifyPhoneNumberResponse, while the anonymous form
   * uses EmptyApiResult instead.
   */
  @Override
  public Class<VerifyPhoneNumberResponse> getResponseClass() {
    return VerifyPhoneNumberResponse.class;
  }
}
