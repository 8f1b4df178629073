/*
 * Sits between the phone verification interactors on one side and the network client and local
 * storage on the other. It answers each request with a promise backed by a Deferred, which it
 * settles from nested callbacks. Each flow picks its path by whether the account is logged in:
 * logged in uses the authenticated calls, while logged out uses the anonymous calls, which carry a
 * session token kept in storage. Stored data links the methods: fetchAvailableCountryCodes resets
 * the token, gets a new one when logged out and stores the help URL; challengePhoneNumber saves a
 * challenge session; verifyPhoneNumber loads that session and resets the token once it succeeds.
 */
package com.elrefen.messenger.verifyphone.ioc;

import com.annimon.stream.Optional;
import com.elrefen.commons.security.DigestUtils;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.deferred.Promise;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.verifyphone.domain.ChallengeError;
import com.elrefen.messenger.verifyphone.domain.ChallengeResult;
import com.elrefen.messenger.verifyphone.domain.ChallengeSession;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.VerifyPhoneNumberError;
import com.elrefen.messenger.verifyphone.domain.network.anonymous.ChallengePhoneNumberAnonymousResponse;
import com.elrefen.messenger.verifyphone.domain.network.anonymous.InitRegistrationResponse;
import com.elrefen.messenger.verifyphone.domain.network.authenticated.ChallengePhoneNumberResponse;
import com.elrefen.messenger.verifyphone.domain.network.authenticated.GetAvailableCountryCodesResponse;
import com.elrefen.messenger.verifyphone.domain.network.authenticated.VerifyPhoneNumberResponse;
import com.elrefen.messenger.verifyphone.domain.network.common.CountryCodeInfo;
import com.elrefen.messenger.verifyphone.domain.network.mapper.CountryCodeDtoToModelMapper;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.ConnectionApiError;
import com.elrefen.neo.core.requestsender.DataApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;


public class PhoneVerificationRepository {
  public final DeferredFactory deferredFactory;
  public final PhoneVerificationApiClient apiClient;
  /**
   * Holds the session token, the challenge session and the help URL between calls, and every flow
   * here reads or writes it through promises.
   */
  public final PhoneVerificationStorage storage;
  public final CountryCodeDtoToModelMapper countryCodeMapper;
  public final MultiAccountRepository multiAccountRepository;
  public final BugSnagWrapper bugSnagWrapper;

  @Inject
  public PhoneVerificationRepository(
      PhoneVerificationApiClient apiClient, DeferredFactory deferredFactory,
      PhoneVerificationStorage storage,
      CountryCodeDtoToModelMapper countryCodeMapper,
      MultiAccountRepository multiAccountRepository,
      BugSnagWrapper bugSnagWrapper) {
    this.apiClient = apiClient;
    this.deferredFactory = deferredFactory;
    this.storage = storage;
    this.countryCodeMapper = countryCodeMapper;
    this.multiAccountRepository = multiAccountRepository;
    this.bugSnagWrapper = bugSnagWrapper;
  }

  /**
   * Returns a promise of available country codes.
   *
   * @return Promise that will provide the list.
   */
  public Promise<Collection<CountryCode>, Exception, Void> fetchAvailableCountryCodes() {
    // Returned at once and settled later by whichever callback ends the chain. Each branch below
    // ends in resolve or reject; otherwise the returned promise would never settle.
    Deferred<Collection<CountryCode>, Exception, Void> deferred = deferredFactory.create();

    // The old session token is cleared first on both paths, so each request starts without a
    // previous token, and a failed reset rejects with the cause attached. The casts on the lambdas
    // pick which callback type each lambda implements.
    storage.resetSessionToken().done((Done.Computation<Void>) v -> {
      if (multiAccountRepository.isLoggedIn()) {
        // Logged in: no session token is involved, and the help URL from the response is stored
        // before the codes are checked.
        apiClient.getAvailableCountryCodes().done((Done.Computation<GetAvailableCountryCodesResponse>) response -> {
          storage.storeHelpUrl(response.getHelpUrl());
          List<CountryCodeInfo> available = response.getCountryCodes();
          // An empty list rejects instead of resolving, so a resolved result always comes from a
          // non-empty server list.
          if (available.size() > 0) {
            deferred.resolve(countryCodeMapper.map(available));
          } else {
            rejectCountryCodes(deferred);
          }
        }).fail((FailCallback) ((Fail.Computation<ApiError>) error -> rejectCountryCodes(deferred)));
      } else {
        // Logged out: initRegistration supplies the session token that the later anonymous
        // challenge and verify calls need. Codes resolve only after that token is stored, and a
        // failed store rejects with its own message instead of the country code error.
        apiClient.initRegistration()
            .done((Done.Computation<InitRegistrationResponse>) response -> storage.storeSessionToken(response.getSessionToken())
                .done((Done.Computation<Void>) v1 -> {
              storage.storeHelpUrl(response.getHelpUrl());
              List<CountryCodeInfo> available = response.getCountryCodes();
              if (available.size() > 0) {
                deferred.resolve(countryCodeMapper.map(available));
              } else {
                rejectCountryCodes(deferred);
              }
            }).fail((FailCallback) ((Fail.Computation<Void>) v1 -> deferred.reject(new Exception("Error storing the session token")))))
            .fail((FailCallback) ((Fail.Computation<ApiError>) error -> rejectCountryCodes(deferred)));
      }

    }).fail((FailCallback) ((Fail.Computation<Throwable>) throwable -> deferred.reject(new Exception("Error resetting the session token", throwable))));
    return deferred;
  }

  /**
   * The shared failure for an empty list and for any ApiError; the error detail is dropped, and
   * only a RuntimeException with a fixed message goes out.
   */
  public final void rejectCountryCodes(Deferred<Collection<CountryCode>, Exception, Void> deferred) {
    deferred.reject(new RuntimeException("Error getting country codes"));
  }

  /**
   * Returns a promise of a challenge result.
   *
   * @param number phone number to challenge
   * @return Promise that will provide the challenge result or an error in case
   *         of problem
   */
  public Promise<ChallengeResult, ChallengeError, Void> challengePhoneNumber(String number,
                                                                             boolean forceVerification) {
    Deferred<ChallengeResult, ChallengeError, Void> deferred = deferredFactory.create();

    // Logged in: the challenge session is saved with a null session token, which
    // verifyPhoneNumber's logged-in path never reads. The salt, key and id come from the response
    // for the verify step to use.
    if (multiAccountRepository.isLoggedIn()) {
      apiClient.challengePhoneNumber(number, forceVerification)
          .done((Done.Computation<ChallengePhoneNumberResponse>) response -> saveChallengeSession(
              new ChallengeSession(null, response.getSalt(), response.getChallengeKey(), response.getChallengeId()),
              new ChallengeResult(response.getCurrentDelivery(), response.getNextDelivery()), deferred))
          .fail((FailCallback) ((Fail.Computation<ApiError>) error -> handleChallengeError(error, deferred)));
    } else {
      // Logged out: the token stored by fetchAvailableCountryCodes is loaded, sent with the
      // anonymous challenge, then kept inside the saved session so verifyPhoneNumber can reuse it.
      // ChallengeAlwaysHandler receives the deferred whatever the outcome of the token load.
      storage.loadSessionToken()
          .done((Done.Computation<String>) sessionToken ->
              apiClient.challengePhoneNumberAnonymous(sessionToken, number, forceVerification)
                  .done((Done.Computation<ChallengePhoneNumberAnonymousResponse>) response -> saveChallengeSession(
                      new ChallengeSession(sessionToken, response.getSalt(), response.getChallengeKey(),
                          response.getChallengeId()),
                      new ChallengeResult(response.getCurrentDelivery(), response.getNextDelivery()), deferred))
                  .fail((FailCallback) ((Fail.Computation<ApiError>) error -> handleChallengeError(error, deferred))))
          .always(new ChallengeAlwaysHandler(deferred));
    }

    return deferred;
  }

  /**
   * The caller gets the result only through the handlers on this write, so a resolved challenge
   * means verifyPhoneNumber has a session to load. Both handlers receive the same deferred, and
   * only the success one receives the result.
   */
  public final void saveChallengeSession(ChallengeSession session, ChallengeResult result,
                                         Deferred<ChallengeResult, ChallengeError, Void> deferred) {
    storage.storeChallengeSession(session)
        .done(new ChallengeSaveDoneHandler(deferred, result))
        .fail(new ChallengeFailureHandler(deferred));
  }

  /**
   * Maps an ApiError to a ChallengeError. Connection failures give CONNECTION_ERROR, a
   * DataApiError is looked up by its code, and any other error or unlisted code stays
   * GENERIC_ERROR. For example, code -401 gives RETRY_TOMORROW, while code 7 falls through to
   * GENERIC_ERROR.
   */
  public final void handleChallengeError(ApiError error,
                                         Deferred<ChallengeResult, ChallengeError, Void> deferred) {
    ChallengeError challengeError = ChallengeError.GENERIC_ERROR;
    if (error instanceof ConnectionApiError) {
      challengeError = ChallengeError.CONNECTION_ERROR;
    } else if (error instanceof DataApiError) {
      DataApiError dataApiError = (DataApiError) error;
      // Server error codes
      switch (dataApiError.getErrorCode()) {
        case -204:
          challengeError = ChallengeError.MSISDN_MALFORMED;
          break;
        case 53:
          challengeError = ChallengeError.MSISDN_ALREADY_VERIFIED_SOFT;
          break;
        case -301:
          challengeError = ChallengeError.MSISDN_ALREADY_VERIFIED_HARD;
          break;
        case -302:
          challengeError = ChallengeError.MSISDN_INVALID_REGION;
          break;
        // These three codes share one outcome by falling through.
        case -402:
        case -401:
        case -201:
          challengeError = ChallengeError.RETRY_TOMORROW;
          break;
      }
    }
    // Always rejects; this method never resolves.
    deferred.reject(challengeError);
  }

  /**
   * Returns a promise that, in a success case, may embed the session token.
   *
   * @param verificationCode Verification code to send to the server
   * @return Promise that will provide the session token, if any
   */
  public Promise<Optional<String>, VerifyPhoneNumberError, Void> verifyPhoneNumber(String verificationCode,
                                                                                   String pin) {
    Deferred<Optional<String>, VerifyPhoneNumberError, Void> deferred = deferredFactory.create();

    // Needs the challenge session saved by challengePhoneNumber; if loading it fails,
    // VerifyPhoneFailureHandler receives the deferred.
    storage.loadChallengeSession().done((Done.Computation<ChallengeSession>) session -> {
      // The PIN is not sent as typed: the session's salt is put in front and the joined text is
      // hashed, so salt "ab" with pin "1234" hashes "ab1234".
      String pinHash = DigestUtils.hash(session.getSalt() + pin);
      if (multiAccountRepository.isLoggedIn()) {
        // Logged in: on success the session token is reset, and the promise resolves with an empty
        // Optional once the reset finishes, whether or not the reset worked.
        apiClient.verifyPhoneNumber(verificationCode, pinHash, session.getChallengeId(), session.getChallengeKey())
            .done((Done.Computation<VerifyPhoneNumberResponse>) response -> storage.resetSessionToken()
                .always((Always.Computation<Void, Throwable>) (state, v, throwable) -> deferred.resolve(Optional.empty())))
            .fail((FailCallback) ((Fail.Computation<ApiError>) error -> handleVerifyError(error, deferred)));
      } else {
        // Logged out: verification needs the token kept in the challenge session, and without one
        // the promise is rejected at once with no request sent.
        if (session.getSessionToken().isPresent()) {
          bugSnagWrapper.leaveBreadcrumb("SessionToken is present in PhoneVerificationRepository::verifyPhoneNumber");
          apiClient.verifyPhoneNumberAnonymous(
              session.getSessionToken().get(), verificationCode, pinHash, session.getChallengeId(),
              session.getChallengeKey())
              .done((Done.Computation<EmptyApiResult>) response -> {
                Map<String, String> tab = new HashMap<>();
                // The breadcrumb metadata records the sessionToken key with a fixed text rather
                // than the token value.
                tab.put("sessionToken", "[redacted]");
                bugSnagWrapper.leaveBreadcrumbWithMetadata("SessionToken in PhoneVerificationRepository::verifyPhoneNumber sucess", tab);
                // Read before the reset, so the caller still receives the token after storage has
                // dropped it.
                String sessionToken = session.getSessionToken().get();
                storage.resetSessionToken()
                    .always((Always.Computation<Void, Throwable>) (state, v, throwable) -> deferred.resolve(Optional.of(sessionToken)));
              })
              .fail((FailCallback) ((Fail.Computation<ApiError>) error -> handleVerifyError(error, deferred)));
        } else {
          deferred.reject(VerifyPhoneNumberError.NO_SESSION_TOKEN_FOUND);
        }
      }
    }).fail(new VerifyPhoneFailureHandler(deferred));

    return deferred;
  }

  /**
   * Same shape as handleChallengeError but with its own table, so the same code means something
   * else here. For example, -301 gives INVALID_CODE and -401 gives TOO_MANY_INVALID_CODE, where a
   * challenge maps them to MSISDN_ALREADY_VERIFIED_HARD and RETRY_TOMORROW.
   */
  public final void handleVerifyError(ApiError error,
                                      Deferred<Optional<String>, VerifyPhoneNumberError, Void> deferred) {
    VerifyPhoneNumberError verifyError = VerifyPhoneNumberError.GENERIC_ERROR;
    if (error instanceof ConnectionApiError) {
      verifyError = VerifyPhoneNumberError.CONNECTION_ERROR;
    } else if (error instanceof DataApiError) {
      // Server error codes
      switch (((DataApiError) error).getErrorCode()) {
        case -301:
          verifyError = VerifyPhoneNumberError.INVALID_CODE;
          break;
        case -401:
          verifyError = VerifyPhoneNumberError.TOO_MANY_INVALID_CODE;
          break;
      }
    }
    deferred.reject(verifyError);
  }

  /**
   * Reads the stored URL instead of calling the server; the value passes through HelpUrlFailureToVoid.
   */
  public Promise<String, Void, Void> getHelpUrl() {
    // The URL comes from the last storeHelpUrl call, which in this class happens only inside
    // fetchAvailableCountryCodes.
    return storage.loadHelpUrl().then(HelpUrlFailureToVoid.INSTANCE);
  }
}
