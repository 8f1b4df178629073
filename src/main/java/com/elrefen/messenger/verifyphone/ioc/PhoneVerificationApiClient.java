/*
 * Wraps each phone verification endpoint in a request object and runs it through the injected Neo,
 * returning Neo's promise, which rejects with an ApiError. The challenge and verify calls come in
 * pairs: the authenticated versions take only the call's own values, while the anonymous ones take
 * the sign-up session token as their first argument.
 */
package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.verifyphone.domain.network.anonymous.ChallengePhoneNumberAnonymousRequest;
import com.elrefen.messenger.verifyphone.domain.network.anonymous.ChallengePhoneNumberAnonymousResponse;
import com.elrefen.messenger.verifyphone.domain.network.anonymous.InitRegistrationRequest;
import com.elrefen.messenger.verifyphone.domain.network.anonymous.InitRegistrationResponse;
import com.elrefen.messenger.verifyphone.domain.network.anonymous.VerifyPhoneNumberAnonymousRequest;
import com.elrefen.messenger.verifyphone.domain.network.authenticated.ChallengePhoneNumberRequest;
import com.elrefen.messenger.verifyphone.domain.network.authenticated.ChallengePhoneNumberResponse;
import com.elrefen.messenger.verifyphone.domain.network.authenticated.GetAvailableCountryCodesRequest;
import com.elrefen.messenger.verifyphone.domain.network.authenticated.GetAvailableCountryCodesResponse;
import com.elrefen.messenger.verifyphone.domain.network.authenticated.VerifyPhoneNumberRequest;
import com.elrefen.messenger.verifyphone.domain.network.authenticated.VerifyPhoneNumberResponse;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

import javax.inject.Inject;

/**
 * The phone verification calls: a logged user's (authenticated) and those of a sign-up, which
 * carry the session token initRegistration gave.
 */
public class PhoneVerificationApiClient {

  /**
   * Every method goes through this one instance and nothing else is held, so the client keeps no
   * state between calls.
   */
  public final Neo neo;

  @Inject
  public PhoneVerificationApiClient(Neo neo) {
    this.neo = neo;
  }

  public Promise<GetAvailableCountryCodesResponse, ApiError, Void> getAvailableCountryCodes() {
    return neo.execute(new GetAvailableCountryCodesRequest());
  }

  public Promise<InitRegistrationResponse, ApiError, Void> initRegistration() {
    return neo.execute(new InitRegistrationRequest());
  }

  public Promise<ChallengePhoneNumberResponse, ApiError, Void> challengePhoneNumber(String number,
      boolean forceVerification) {
    // forceVerification is passed through as given; SubmitPhoneNumberState takes it from
    // data.isForceVerification().
    return neo.execute(new ChallengePhoneNumberRequest(number, forceVerification));
  }

  public Promise<ChallengePhoneNumberAnonymousResponse, ApiError, Void> challengePhoneNumberAnonymous(
      String sessionToken, String number, boolean forceVerification) {
    // Same arguments as challengePhoneNumber, with the sign-up token put first.
    return neo.execute(new ChallengePhoneNumberAnonymousRequest(sessionToken, number, forceVerification));
  }

  public Promise<VerifyPhoneNumberResponse, ApiError, Void> verifyPhoneNumber(String code, String pinHash,
      String challengeId, String challengeKey) {
    // code, pinHash, challengeId and challengeKey are sent as given, in this order.
    return neo.execute(new VerifyPhoneNumberRequest(code, pinHash, challengeId, challengeKey));
  }

  public Promise<EmptyApiResult, ApiError, Void> verifyPhoneNumberAnonymous(String sessionToken, String code,
      String pinHash, String challengeId, String challengeKey) {
    // Unlike verifyPhoneNumber, resolves with EmptyApiResult rather than a response type of its
    // own.
    return neo.execute(new VerifyPhoneNumberAnonymousRequest(sessionToken, code, pinHash, challengeId,
        challengeKey));
  }
}
