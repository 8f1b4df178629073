/*
 * Runs the client side of a multi-step login: an init call, phone login with a code, password or
 * social login, sign-up, automatic detection, and an OpenID Connect flow that uses PKCE. Most
 * public steps first wait on a shared init gate (runAfterInit), which restoreState or clearState
 * opens. They then call LoginApiClient through retryCall, which repeats connection failures, and
 * retryOperation, which polls until the server reports the operation finished. Responses become
 * LoginStep values or typed errors. The session token, code config, country codes and sign-up
 * metadata live both in fields and in LoginStorage, so restoreState can reload them. A completed
 * login goes through Login.login, and clearState then wipes the flow's data.
 */
package com.elrefen.messenger.global.novum.domain;

import com.annimon.stream.Optional;
import com.elrefen.commons.Base64;
import com.elrefen.commons.base.Callable0;
import com.elrefen.commons.base.Callable1;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.security.SecureRandomProvider;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Progress;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.cloudcontacts.domain.Feedback;
import com.elrefen.messenger.global.login.domain.AccessCredentials;
import com.elrefen.messenger.global.login.domain.Login;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.domain.mapper.AutoLoginConfigDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.mapper.CodeConfigDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.mapper.CountryCodeDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.mapper.FeedbackDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.mapper.OpenIdConfigDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.mapper.SignUpConfigToMetadataMapper;
import com.elrefen.messenger.global.novum.domain.mapper.SmsAutoFillDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.model.AutoLoginConfig;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.domain.model.InitLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginConfig;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;
import com.elrefen.messenger.global.novum.domain.model.LoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.LoginStepType;
import com.elrefen.messenger.global.novum.domain.model.OpenIdConfig;
import com.elrefen.messenger.global.novum.domain.model.OpenIdConnectError;
import com.elrefen.messenger.global.novum.domain.model.ResendCodeError;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;
import com.elrefen.messenger.global.novum.domain.model.SignUpMetadata;
import com.elrefen.messenger.global.novum.domain.model.SmsAutoFill;
import com.elrefen.messenger.global.novum.domain.model.StartLoginError;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;
import com.elrefen.messenger.global.novum.ioc.LoginSingleton;
import com.elrefen.messenger.global.novum.network.AutoLoginFactory;
import com.elrefen.messenger.global.novum.network.LoginApiClient;
import com.elrefen.messenger.global.novum.network.domain.CodeConfigDTO;
import com.elrefen.messenger.global.novum.network.domain.LegacyConfigDTO;
import com.elrefen.messenger.global.novum.network.operation.GetLoginConfigResponse;
import com.elrefen.messenger.global.novum.network.operation.InitResponse;
import com.elrefen.messenger.global.novum.network.operation.LoginResponse;
import com.elrefen.messenger.global.novum.network.operation.OpenIdConnectStatusResponse;
import com.elrefen.messenger.global.novum.network.operation.RetryableOperationResponse;
import com.elrefen.messenger.global.novum.network.operation.SignUpResponse;
import com.elrefen.messenger.global.novum.network.operation.StartLoginResponse;
import com.elrefen.messenger.global.novum.storage.LoginStorage;
import com.elrefen.messenger.global.novum.usecase.RemoveAllNotCurrentUsersData;
import com.elrefen.messenger.global.novum.usecase.SetLoginModeToUserAccount;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.network.common.CountryCodeInfo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.ConnectionApiError;
import com.elrefen.neo.core.requestsender.DataApiError;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.web.UriParser;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;


/**
 * One instance per login scope holds the mutable flow state below, and every step method reads and
 * writes that shared state. The fields have no synchronization, while some writes happen inside
 * jobs sent to the dispatcher.
 */
@LoginSingleton public class LoginRepository {

  public final DeferredFactory deferredFactory;
  public final JobDispatcher jobDispatcher;
  public final AutoLoginFactory autoLoginFactory;
  public final LoginApiClient apiClient;

  public final AutoLoginConfigDTOToModelMapper autoLoginConfigMapper;
  public final CountryCodeDTOToModelMapper countryCodeMapper;
  public final CodeConfigDTOToModelMapper codeConfigMapper;
  public final SignUpConfigToMetadataMapper signUpMetadataMapper;
  public final OpenIdConfigDTOToModelMapper openIdConfigMapper;
  public final SmsAutoFillDTOToModelMapper smsAutoFillMapper;
  public final Login login;
  public final PhoneFactory phoneFactory;
  public final LoginStorage loginStorage;
  public final FeedbackDTOToModelMapper feedbackMapper;
  public final RemoveAllNotCurrentUsersData removeNotCurrentUsersData;
  public final SetLoginModeToUserAccount setLoginModeToUserAccount;
  public final Base64 base64;
  public final SecureRandomProvider secureRandomProvider;
  public final UriParser uriParser;
  public final Login4pConfigFlags loginConfigFlags;

  /**
   * Number given to startLoginWithMsisdn once the server asked for a code; resendCode starts login
   * again with this value.
   */
  public String loginMsisdn;
  public String verificationToken;
  /**
   * Server session token, replaced by storeSessionId after init and after each step response that
   * carries one; every session-bound API call passes the current value.
   */
  public String sessionId;
  public String sessionSecret;
  public SignUpMetadata signUpMetadata;
  public List<CountryCode> countryCodes;
  public CodeConfig codeConfig;
  /**
   * Gate for runAfterInit: steps chained on it run only once it resolves. It is created pending in
   * the constructor and resolved by restoreState or clearState.
   */
  public Deferred<Void, Void, Void> initDeferred;
  /**
   * Promise of the most recent Login.login call, set by loginWithCredentials and by the finished
   * branch of handleOpenIdStatus.
   */
  public Promise<Unit, ElrefenLoginError, LoginProgress> loginPromise;
  /**
   * Mode chosen by getLoginConfig. handleOpenIdStatus reads it to choose the ESCALATION or MAIN
   * step and to decide whether other users' data is removed.
   */
  public LoginMode loginMode = LoginMode.DEFAULT;

  @Inject public LoginRepository(DeferredFactory deferredFactory,
      JobDispatcher jobDispatcher, AutoLoginFactory autoLoginFactory, LoginApiClient apiClient,
      AutoLoginConfigDTOToModelMapper autoLoginConfigMapper,
      CountryCodeDTOToModelMapper countryCodeMapper, CodeConfigDTOToModelMapper codeConfigMapper,
      SignUpConfigToMetadataMapper signUpMetadataMapper,
      OpenIdConfigDTOToModelMapper openIdConfigMapper,
      SmsAutoFillDTOToModelMapper smsAutoFillMapper, Login login, PhoneFactory phoneFactory,
      LoginStorage loginStorage, FeedbackDTOToModelMapper feedbackMapper,
      RemoveAllNotCurrentUsersData removeNotCurrentUsersData,
      SetLoginModeToUserAccount setLoginModeToUserAccount, Base64 base64,
      SecureRandomProvider secureRandomProvider, UriParser uriParser,
      Login4pConfigFlags loginConfigFlags) {
    this.deferredFactory = deferredFactory;
    this.jobDispatcher = jobDispatcher;
    this.autoLoginFactory = autoLoginFactory;
    this.apiClient = apiClient;
    this.autoLoginConfigMapper = autoLoginConfigMapper;
    this.countryCodeMapper = countryCodeMapper;
    this.codeConfigMapper = codeConfigMapper;
    this.signUpMetadataMapper = signUpMetadataMapper;
    this.openIdConfigMapper = openIdConfigMapper;
    this.smsAutoFillMapper = smsAutoFillMapper;
    this.login = login;
    this.phoneFactory = phoneFactory;
    this.loginStorage = loginStorage;
    this.feedbackMapper = feedbackMapper;
    this.removeNotCurrentUsersData = removeNotCurrentUsersData;
    this.setLoginModeToUserAccount = setLoginModeToUserAccount;
    this.base64 = base64;
    this.secureRandomProvider = secureRandomProvider;
    this.uriParser = uriParser;
    this.loginConfigFlags = loginConfigFlags;
    // Left pending, so any step requested before restoreState or clearState has run waits instead
    // of using empty session fields.
    this.initDeferred = deferredFactory.create();
  }

  /**
   * Calls init with up to three attempts, maps failures to InitLoginError, then hands the response
   * to autoDetectLogin, which stores the init data and picks the first step.
   */
  public Promise<LoginStep, InitLoginError, Void> initLogin() {
    return runAfterInit(() ->
        retryCall(apiClient::init, 3).filterFail((Fail.Filter.Immediately<ApiError, InitLoginError>) this::toInitLoginError)
            .pipeDone((Done.Pipe.Network<InitResponse, LoginStep, InitLoginError, Void>) this::autoDetectLogin));
  }

  /**
   * Starts login for a phone number, with retries and polling. Only a "loginCode" status, compared
   * ignoring case, moves forward to the LOGIN_CODE step.
   */
  public Promise<LoginStep, StartLoginError, Void> startLoginWithMsisdn(String msisdn) {
    return runAfterInit(() ->
        retryOperation(() -> apiClient.startLogin(sessionId, msisdn), apiClient::startLoginStatus).filterFail((Fail.Filter.Computation<ApiError, StartLoginError>) this::toStartLoginError)
            .pipeDone((Done.Pipe.Computation<StartLoginResponse, LoginStep, StartLoginError, Void>) response -> {
              Deferred<LoginStep, StartLoginError, Void> deferred = deferredFactory.create();
              try {
                // On this status the number, code config and new session token are saved before
                // the step resolves, so resendCode and restoreState find them later.
                if ("loginCode".equalsIgnoreCase(response.getStatus())) {
                  loginMsisdn = msisdn;
                  loginStorage.setUsername(msisdn);
                  CodeConfigDTO codeConfigDTO = response.getConfig().getCodeConfig();
                  codeConfig = codeConfigMapper.map(codeConfigDTO);
                  loginStorage.setCodeConfig(codeConfig);
                  storeSessionId(response.getSessionToken());
                  deferred.resolve(new LoginStep(LoginStepType.LOGIN_CODE, null, null));
                }
              } catch (Exception e) {
                Logger.debug("LoginRepository", e.getMessage(), e);
              }
              // Covers every other status and any exception thrown while reading the response, for
              // example a missing config. The deferred is still pending then, so the caller gets
              // UNKNOWN.
              if (deferred.isPending()) {
                deferred.reject(new StartLoginError(StartLoginError.Reason.UNKNOWN));
              }
              return deferred;
            }));
  }

  /**
   * Finishes login with the code the user typed. Before loginWithCredentials reads storage, the
   * processor records the login type and makes sure an install id exists, so both reach the
   * StatsContext.
   */
  public Promise<LoginStep, LoginError, Void> verifyPhoneNumber(String code) {
    return performLogin(() -> apiClient.completeLoginWithCode(sessionId, code), response -> {
      loginStorage.setLoginType(StatsContext.LoginType.VerificationNumber);
      getOrCreateInstallId();
      return null;
    });
  }

  /**
   * Signs up with email and password and, when the server returns both a user id and a token, logs
   * in with them.
   */
  public Promise<LoginStep, SignUpError, Void> signUpWithPassword(String email, String password) {
    final Callable0<Promise<SignUpResponse, ApiError, Void>> signUpCall =
        () -> apiClient.signUp(sessionId, email, password);
    // Runs before loginWithCredentials because that method reads the login type and the
    // sign-up-pending flag from storage when it builds its StatsContext.
    final Callable1<SignUpResponse, Void> onSigUpSuccess = response -> {
      loginStorage.setLoginType(StatsContext.LoginType.LoginWithPassword);
      loginStorage.markSignUpPending();
      return null;
    };
    return runAfterInit(() -> retryOperation(signUpCall, apiClient::signUpStatus).filterFail(
        (Fail.Filter.Computation<ApiError, SignUpError>) this::toSignUpError)
        .pipeDone((Done.Pipe.Computation<SignUpResponse, LoginStep, SignUpError, Void>) response -> {
          Deferred<LoginStep, SignUpError, Void> deferred = deferredFactory.create();
          // A response without a user id or token cannot be turned into credentials, so it ends as
          // UNKNOWN and no login is attempted.
          if (response.getUserId() == null || response.getToken() == null) {
            deferred.reject(SignUpError.UNKNOWN);
          } else {
            onSigUpSuccess.call(response);
            // On success loginWithCredentials resolves the deferred with MAIN; a login failure
            // goes to DeferredRejectUnknownSignUpError instead.
            loginWithCredentials(response.getUserId(), response.getToken(), deferred).fail(
                new DeferredRejectUnknownSignUpError(deferred));
          }
          return deferred;
        }));
  }

  /**
   * Exchanges an authorization code for a session. It sends the PKCE verifier that
   * buildLoginConfig stored as the pending code, so getLoginConfig must have run before it. It
   * does not wait on the init gate.
   */
  public Promise<LoginStep, OpenIdConnectError, LoginProgress> loginWithOpenId(String code) {
    return retryOperation(() -> apiClient.openIdConnectLogin(code, loginStorage.getPendingCode()),
        apiClient::openIdConnectStatus)
        .filterFail(OpenIdConnectErrorMapper.INSTANCE)
        .pipeDone((Done.Pipe.Computation<OpenIdConnectStatusResponse, LoginStep, OpenIdConnectError, LoginProgress>)
            this::handleOpenIdStatus);
  }

  /**
   * Turns the final OpenID status into a step. A null next step counts as "error" and falls to the
   * default branch, which rejects with a plain OpenIdConnectError.
   */
  public final Promise<LoginStep, OpenIdConnectError, LoginProgress> handleOpenIdStatus(
      OpenIdConnectStatusResponse response) {
    Deferred<LoginStep, OpenIdConnectError, LoginProgress> deferred = deferredFactory.create();
    String status = response.getNextStep() == null ? "error" : response.getNextStep();
    switch (status) {
      case "finished":
        // On "finished", log in with the returned username and auth token. After that succeeds,
        // clearState runs and then the login mode is saved to the account. Only then does the step
        // resolve, carrying the after-login URL.
        loginPromise = login.login(
            new AccessCredentials(response.getUsername(), response.getAuthToken(), null), null).onDone(
            (Done.Immediately<Unit>) v -> clearState().done(
            (Done.Immediately<Void>) o -> {
              String activationUrl = response.getAfterLoginUrl();
              // Computed before the asynchronous steps run, but the escalation check below reads
              // loginMode again when the save completes.
              LoginStepType loginStepType =
                  loginMode == LoginMode.ESCALATION ? LoginStepType.ESCALATION : LoginStepType.MAIN;
              setLoginModeToUserAccount.execute(loginMode).onDone(
                  (Done.Immediately<Void>) saveSuccess -> {
                    // In escalation mode, data of other users is removed before the step resolves;
                    // a failure there, or in saving the mode, rejects with a plain
                    // OpenIdConnectError.
                    if (loginMode == LoginMode.ESCALATION) {
                      removeNotCurrentUsersData.execute().onDone((Done.Immediately<Void>) v2 -> deferred.resolve(
                          new LoginStep(loginStepType, null, activationUrl))).fail((Fail.Immediately<Exception>) error -> this.failOpenIdConnect(deferred));
                    } else {
                      deferred.resolve(new LoginStep(loginStepType, null, activationUrl));
                    }
                  }).fail((Fail.Immediately<Exception>) error -> this.failOpenIdConnect(deferred));
            }))
            .progress((Progress.Immediately<LoginProgress>) deferred::notify)
            .fail((Fail.Immediately<ElrefenLoginError>) e -> failOpenIdConnect(deferred));
        break;
      case "feedback":
        // The caller first gets FEEDBACK progress, then a rejection carrying the server's feedback
        // texts, actions and error code so it can show them.
        deferred.notify(LoginProgress.FEEDBACK);
        OpenIdConnectStatusResponse.Feedback feedback = response.getFeedback();
        deferred.reject(new OpenIdConnectError(feedback.getTitle(), feedback.getDescription(),
            feedback.getStatsAction(), feedback.getMain(), feedback.getMainLabel(),
            feedback.getMainStatsLabel(), feedback.getLink(), feedback.getLinkLabel(),
            feedback.getLinkStatsLabel(), feedback.getErrorCode()));
        break;
      default:
        failOpenIdConnect(deferred);
        break;
    }
    return deferred;
  }

  /**
   * Shared rejection with a plain OpenIdConnectError, used by every failure path of the OpenID
   * flow.
   */
  public final void failOpenIdConnect(Deferred<LoginStep, OpenIdConnectError, LoginProgress> deferred) {
    deferred.reject(new OpenIdConnectError());
  }

  /**
   * Signs up with a code rather than a password, marking the login type as social. The rest
   * matches signUpWithPassword: a user id and token are required, and the login failure goes to
   * DeferredRejectUnknownSignUpError.
   */
  public Promise<LoginStep, SignUpError, Void> signUpWithCode(String code) {
    final Callable0<Promise<SignUpResponse, ApiError, Void>> apiCall =
        () -> apiClient.signUp(sessionId, code);
    final Callable1<SignUpResponse, Void> onSigUpSuccess = response -> {
      loginStorage.setLoginType(StatsContext.LoginType.LoginSocial);
      loginStorage.markSignUpPending();
      return null;
    };
    return runAfterInit(() -> retryOperation(apiCall, apiClient::signUpStatus).filterFail(
        (Fail.Filter.Computation<ApiError, SignUpError>) this::toSignUpError)
        .pipeDone((Done.Pipe.Computation<SignUpResponse, LoginStep, SignUpError, Void>) response -> {
          Deferred<LoginStep, SignUpError, Void> deferred = deferredFactory.create();
          if (response.getUserId() == null || response.getToken() == null) {
            deferred.reject(SignUpError.UNKNOWN);
          } else {
            onSigUpSuccess.call(response);
            loginWithCredentials(response.getUserId(), response.getToken(), deferred).fail(
                new DeferredRejectUnknownSignUpError(deferred));
          }
          return deferred;
        }));
  }

  /**
   * Completes login with the token from a social sign-in through performLogin, recording the
   * social login type and an install id first.
   */
  public Promise<LoginStep, LoginError, Void> loginWithSocial(
      SocialLoginResult socialLoginResult) {
    return performLogin(() -> apiClient.completeLogin(sessionId, socialLoginResult.token), response -> {
      loginStorage.setLoginType(StatsContext.LoginType.LoginSocial);
      getOrCreateInstallId();
      return null;
    });
  }

  /**
   * Completes login with a password through performLogin. A DataApiError with code 518 maps to
   * WRONG_PASSWORD in toLoginError.
   */
  public Promise<LoginStep, LoginError, Void> loginWithPassword(String password) {
    return performLogin(() -> apiClient.completeLoginWithPassword(sessionId, password), response -> {
      loginStorage.setLoginType(StatsContext.LoginType.LoginWithPassword);
      getOrCreateInstallId();
      return null;
    });
  }

  /**
   * Checks the number on a background job. It resolves with the same string only when it both
   * parses and builds a valid phone; otherwise it rejects with null.
   */
  public Promise<String, Void, Void> validatePhoneNumber(String msisdn) {
    Deferred<String, Void, Void> deferred = deferredFactory.create();
    jobDispatcher.dispatch(() -> {
      if (phoneFactory.parseNumber(msisdn).isPresent() && phoneFactory.createPhoneFromNumber(msisdn).isValidNumber()) {
        deferred.resolve(msisdn);
      } else {
        deferred.reject(null);
      }
    }, JobConfig.BACKGROUND).fail(new DeferredResolveNullOnFailure(deferred));
    return deferred;
  }

  public Promise<CodeConfig, Void, Void> getCodeConfig() {
    // Resolves with the cached code config, or rejects with null when none is held, for example
    // before any successful start of login or after clearState.
    return runAfterInit(() -> deferredFactory.create().resolveOrReject(codeConfig != null, codeConfig, null));
  }

  /**
   * Sends startLogin again for the stored number and session. handleResendResponse turns a
   * "loginCode" answer into the new code config.
   */
  public Promise<CodeConfig, ResendCodeError, Void> resendCode() {
    return runAfterInit(() -> retryOperation(() -> apiClient.startLogin(sessionId, loginMsisdn),
        apiClient::startLoginStatus).filterFail((Fail.Filter.Computation<ApiError, ResendCodeError>) this::toResendCodeError)
        .pipeDone((Done.Pipe.Computation<StartLoginResponse, CodeConfig, ResendCodeError, Void>) this::handleResendResponse));
  }

  public Promise<List<CountryCode>, Void, Void> getCountryCodes() {
    // Uses the cached list when present. Otherwise it calls init again, and storeInitData then
    // also replaces the session id, secret and token as a side effect.
    return runAfterInit(() -> countryCodes != null ?
        deferredFactory.create().resolve(countryCodes) :
        retryCall(apiClient::init, 3).filterFail(ApiErrorNullMapper.INSTANCE)
            .filterDone((Done.Filter.Computation<InitResponse, List<CountryCode>>) response -> {
              storeInitData(response);
          return countryCodes;
        }));
  }

  /**
   * Reloads the flow state from storage on the storage job, then opens the init gate.
   */
  public void restoreState() {
    // A pending gate is kept so that steps already waiting on it run once this load finishes. A
    // resolved one is replaced, so new steps wait for the reload.
    if (!initDeferred.isPending()) {
      // will only create a new Deferred if the previous one was solved 
      initDeferred = deferredFactory.create();
    }
    jobDispatcher.dispatch(() -> {
      try {
        loginMsisdn = loginStorage.getUsername();
        sessionId = loginStorage.getSessionToken();
        codeConfig = loginStorage.getCodeConfig();
        countryCodes = loginStorage.getCountryCodes();
        signUpMetadata = loginStorage.getSignUpMetadata();
        sessionSecret = loginStorage.getVerifiedPhone();
        verificationToken = loginStorage.getCountryIso();
      } catch (Exception ex) {
        Logger.info("LoginRepository", ex.getMessage(), ex);
      } finally {
        // Resolved in finally, so the gate opens even when reading storage throws; the fields that
        // were not read yet then keep their previous values.
        initDeferred.resolve((Void) null);
      }
      Logger.info("LoginRepository", "State restored");
    }, JobConfig.STORAGE);
  }

  /**
   * Returns the stored install token if there is one. Otherwise it creates a random UUID, stores
   * it and returns it. The deferred is resolved before the method returns.
   */
  public Promise<String, Exception, Void> getOrCreateInstallId() {
    Deferred<String, Exception, Void> deferred = deferredFactory.create();
    Optional.ofNullable(loginStorage.getPendingToken()).ifPresentOrElse(deferred::resolve, () -> {
      final String token = UUID.randomUUID().toString();
      loginStorage.setPendingToken(token);
      deferred.resolve(token);
    });
    return deferred;
  }

  public Promise<String, Void, Void> getVerificationSecret() {
    // Resolves with the verification secret from the last init, or rejects with null when none is
    // stored.
    return runAfterInit(() -> deferredFactory.create().resolveOrReject(sessionSecret != null, sessionSecret, null));
  }

  public Promise<String, Void, Void> getVerificationToken() {
    return runAfterInit(
        () -> deferredFactory.create().resolveOrReject(verificationToken != null, verificationToken, null));
  }

  /**
   * Resolves with the sign-up metadata saved from a "signUp" response, or rejects with null when
   * there is none.
   */
  public Promise<SignUpMetadata, Exception, Void> getSignUpMetadata() {
    return runAfterInit(
        () -> deferredFactory.create().resolveOrReject(signUpMetadata != null, signUpMetadata, null));
  }

  /**
   * Same status rule as startLoginWithMsisdn, but it does not touch the stored number, and it
   * resolves with the new code config rather than a step.
   */
  public final Promise<CodeConfig, ResendCodeError, Void> handleResendResponse(
      StartLoginResponse response) {
    Deferred<CodeConfig, ResendCodeError, Void> deferred = deferredFactory.create();
    try {
      if ("loginCode".equalsIgnoreCase(response.getStatus())) {
        CodeConfigDTO codeConfigDTO = response.getConfig().getCodeConfig();
        codeConfig = codeConfigMapper.map(codeConfigDTO);
        loginStorage.setCodeConfig(codeConfig);
        storeSessionId(response.getSessionToken());
        deferred.resolve(codeConfig);
      }
    } catch (Exception e) {
      Logger.debug("LoginRepository", e.getMessage(), e);
    }
    // Any status other than "loginCode", or an exception while reading the response, leaves the
    // deferred pending and ends here as UNKNOWN.
    if (deferred.isPending()) {
      deferred.reject(ResendCodeError.UNKNOWN);
    }
    return deferred;
  }

  /**
   * Connection errors map to NO_CONNECTION. A DataApiError with code 503 maps to TOO_MANY_RETRIES;
   * any other code, for example 506, or any other error type, maps to UNKNOWN.
   */
  public final ResendCodeError toResendCodeError(ApiError error) {
    ResendCodeError resendCodeError = ResendCodeError.UNKNOWN;
    if (error instanceof ConnectionApiError) {
      resendCodeError = ResendCodeError.NO_CONNECTION;
    } else if (error instanceof DataApiError) {
      int errorCode = ((DataApiError) error).getCode();
      switch (errorCode) {
        case 503:
          resendCodeError = ResendCodeError.TOO_MANY_RETRIES;
          break;
        default:
          resendCodeError = ResendCodeError.UNKNOWN;
          break;
      }
    }
    return resendCodeError;
  }

  /**
   * Only connection failures are told apart; every other error, server codes included, becomes
   * UNKNOWN.
   */
  public final SignUpError toSignUpError(ApiError error) {
    return error instanceof ConnectionApiError ?
        SignUpError.NO_CONNECTION :
        SignUpError.UNKNOWN;
  }

  public final InitLoginError toInitLoginError(ApiError error) {
    if (error instanceof ConnectionApiError) {
      return InitLoginError.NOT_CONNECTED;
    } else {
      return InitLoginError.UNKNOWN;
    }
  }

  public final LoginConfigError toLoginConfigError(ApiError error) {
    if (error instanceof ConnectionApiError) {
      return LoginConfigError.NOT_CONNECTED;
    } else {
      return LoginConfigError.UNKNOWN;
    }
  }

  /**
   * Resets every cached field and clears storage on the cleanup job. It then installs an already
   * resolved gate, so later steps run at once without a restoreState call. Job failures reach the
   * caller through ThrowableNullifier.
   */
  public Promise<Void, Void, Void> clearState() {
    return jobDispatcher.dispatch(() -> {
      loginMsisdn = null;
      countryCodes = null;
      signUpMetadata = null;
      codeConfig = null;
      sessionId = null;
      sessionSecret = null;
      verificationToken = null;
      loginStorage.clear();
      initDeferred = deferredFactory.create();
      initDeferred.resolve(null);
    }, JobConfig.CLEANUP).filterFail(ThrowableNullifier.INSTANCE);
  }

  /**
   * Maps server codes to login errors: 518 wrong password, 506 invalid code, 503 too many retries,
   * 514 social account not matching the phone. A connection error maps to NO_CONNECTION; any other
   * case maps to UNKNOWN.
   */
  public final LoginError toLoginError(ApiError error) {
    LoginError loginError = LoginError.UNKNOWN;
    if (error instanceof ConnectionApiError) {
      loginError = LoginError.NO_CONNECTION;
    } else if (error instanceof DataApiError) {
      int errorCode = ((DataApiError) error).getCode();
      switch (errorCode) {
        case 518:
          loginError = LoginError.WRONG_PASSWORD;
          break;
        case 506:
          loginError = LoginError.INVALID_CODE;
          break;
        case 503:
          loginError = LoginError.TOO_MANY_RETRIES;
          break;
        case 514:
          loginError = LoginError.SOCIAL_ACCOUNT_DOES_NOT_MATCH_WITH_PHONE;
          break;
        default:
          loginError = LoginError.UNKNOWN;
      }
    }
    return loginError;
  }

  /**
   * Caches the init results in fields and writes each one to storage through the setter whose
   * getter restoreState reads back, so a restored session keeps the same values.
   */
  public final void storeInitData(InitResponse initResponse) {
    List<CountryCodeInfo> countryCodeList = initResponse.getCountryCodes();
    countryCodes = countryCodeMapper.map(countryCodeList);
    loginStorage.setCountryCodes(countryCodes);
    storeSessionId(initResponse.getSessionId());
    sessionSecret = initResponse.getVerificationSecret();
    loginStorage.setVerifiedPhone(sessionSecret);
    verificationToken = initResponse.getVerificationToken();
    loginStorage.setCountryIso(verificationToken);
  }

  /**
   * Builds the start error. Code 505 also carries the server message when it is not empty; for
   * example, code 505 with "" gives UNEXPECTED_OPERATOR and a null message.
   */
  public final StartLoginError toStartLoginError(ApiError apiError) {
    StartLoginError.Reason reason = StartLoginError.Reason.UNKNOWN;
    String serverErrorMessage = null;
    if (apiError instanceof ConnectionApiError) {
      reason = StartLoginError.Reason.NO_CONNECTION;
    } else if (apiError instanceof DataApiError) {
      DataApiError dataApiError = (DataApiError) apiError;
      switch (dataApiError.getCode()) {
        case 503:
          reason = StartLoginError.Reason.TOO_MANY_RETRIES;
          break;
        case 504:
          reason = StartLoginError.Reason.INVALID_MSISDN;
          break;
        case 505:
          reason = StartLoginError.Reason.UNEXPECTED_OPERATOR;
          if (!dataApiError.getMessage().isEmpty()) {
            serverErrorMessage = dataApiError.getMessage();
          }
          break;
        default:
          reason = StartLoginError.Reason.UNKNOWN;
          break;
      }
    }
    return new StartLoginError(reason, serverErrorMessage);
  }

  /**
   * Keeps the field and the stored session token in step so that restoreState brings back the
   * latest session.
   */
  public final void storeSessionId(String sessionId) {
    this.sessionId = sessionId;
    loginStorage.setSessionToken(this.sessionId);
  }

  /**
   * Shared tail of the login steps: the operation is retried and polled, and its API errors are
   * mapped by toLoginError. The final response then becomes SIGN_UP, FEEDBACK, a credentials
   * login, or UNKNOWN.
   */
  public final Promise<LoginStep, LoginError, Void> performLogin(
      Callable0<Promise<LoginResponse, ApiError, Void>> operation,
      Callable1<LoginResponse, Void> resultProcessor) {
    return runAfterInit(() ->
        retryOperation(operation, apiClient::completeLoginStatus).filterFail(
            (Fail.Filter.Computation<ApiError, LoginError>) this::toLoginError)
            .pipeDone((Done.Pipe.Computation<LoginResponse, LoginStep, LoginError, Void>) response -> {
              Deferred<LoginStep, LoginError, Void> deferred = deferredFactory.create();
              try {
                // The server wants a sign-up. The metadata and the new session token are stored so
                // that getSignUpMetadata and the sign-up calls can use them.
                if ("signUp".equalsIgnoreCase(response.getStatus())) {
                  storeSignUpMetadata(response.getSignUpConfig());
                  storeSessionId(response.getSessionToken());
                  deferred.resolve(new LoginStep(LoginStepType.SIGN_UP, null, null));
                } else if ("feedback".equalsIgnoreCase(response.getStatus())) {
                  Feedback feedback = feedbackMapper.map(response.getFeedback());
                  deferred.resolve(new LoginStep(LoginStepType.FEEDBACK, feedback, null));
                } else if (response.getUserId() != null && response.getToken() != null) {
                  resultProcessor.call(response);
                  loginWithCredentials(response.getUserId(), response.getToken(),
                      deferred).fail(new LoginErrorDeferredFailListener(deferred));
                } else {
                  deferred.reject(LoginError.UNKNOWN);
                }
              } catch (Exception e) {
                Logger.error("LoginRepository", e.getMessage(), e);
                deferred.reject(LoginError.UNKNOWN);
              }
              return deferred;
            }));
  }

  public final void storeSignUpMetadata(LegacyConfigDTO legacyConfig) {
    signUpMetadata = signUpMetadataMapper.map(legacyConfig);
    loginStorage.setSignUpMetadata(signUpMetadata);
  }

  /**
   * Runs the first request with up to three attempts, then polls through pollOperation until a
   * response is finished. The first API error from either phase rejects the returned promise.
   */
  public final <R extends RetryableOperationResponse> Promise<R, ApiError, Void> retryOperation(
      Callable0<Promise<R, ApiError, Void>> operation,
      Callable1<String, Promise<R, ApiError, Void>> pollOperation) {
    Deferred<R, ApiError, Void> deferred = deferredFactory.create();
    retryCall(operation, 3)
        .onDone((Done.Immediately<R>) response -> retryUntilReady(response, pollOperation, deferred))
        .fail((Fail.Immediately<ApiError>) deferred::reject);
    return deferred;
  }

  // Polls again after the delay given by the server until the operation is finished
  public final <R extends RetryableOperationResponse> void retryUntilReady(R operationResult,
      Callable1<String, Promise<R, ApiError, Void>> pollOperation,
      Deferred<R, ApiError, Void> deferred) {
    // A finished response resolves the caller's deferred. An unfinished one schedules a poll that
    // uses the session token of that response.
    if (operationResult.isFinished()) {
      deferred.resolve(operationResult);
    } else {
      final Optional<Long> maybePollTime = operationResult.getRetryDelay();
      // When the server gives no delay, -1 is passed to withDelay.
      final long pollTimeInMillis = maybePollTime.orElse(-1L);
      // Each poll has up to three attempts of its own and calls this method again with the result,
      // so polling goes on until a finished response or a failure.
      jobDispatcher.dispatch(() -> retryCall(() -> pollOperation.call(operationResult.getSessionToken()), 3)
              .onDone((Done.Immediately<R>) result -> retryUntilReady(result, pollOperation, deferred))
              .fail((Fail.Immediately<ApiError>) deferred::reject),
          JobConfig.BACKGROUND.withDelay(pollTimeInMillis));
    }
  }

  public final <R> Promise<R, ApiError, Void> retryCall(Callable0<Promise<R, ApiError, Void>> operation,
      int retries) {
    // Counts attempts, not extra retries. With retries 3 and repeated connection errors, the
    // counter goes 3 to 2 to 1, then reaches 0 and the third error is returned. Any other kind of
    // error is returned after the first attempt.
    return operation.execute()
        .pipeFail((Fail.Pipe.Immediately<ApiError, R, ApiError, Void>) error -> {
          int newRetriesLeft = retries - 1;
          if (error instanceof ConnectionApiError && newRetriesLeft > 0) {
            return retryCall(operation, newRetriesLeft);
          } else {
            return deferredFactory.<R, ApiError, Void>create().reject(error);
          }
        });
  }

  /**
   * The operation starts only when the gate held in initDeferred at call time resolves. A later
   * replacement of the field does not release steps that are already waiting.
   */
  public final <D, F, P> Promise<D, F, P> runAfterInit(Callable0<Promise<D, F, P>> operation) {
    return initDeferred.pipeDone((Done.Pipe.Computation<Void, D, F, P>) v -> operation.execute());
  }

  public final Promise<LoginStep, InitLoginError, Void> autoDetectLogin(InitResponse initResponse) {
    Deferred<LoginStep, InitLoginError, Void> deferred = deferredFactory.create();
    // Stored first so that sessionId holds the new session before the autoLogin call below reads
    // it.
    storeInitData(initResponse);
    AutoLoginConfig params = autoLoginConfigMapper.map(initResponse.getAutoLoginConfig());
    // Any auto-login data the factory finds is sent to the server with retries and polling. When
    // there is none, the flow goes straight to the LOGIN_PHONE step.
    autoLoginFactory.create(params).execute().executeIfPresent(autoLoginResults -> {
      retryOperation(() -> apiClient.autoLogin(sessionId, autoLoginResults),
          apiClient::autoLoginStatus).onDone((Done.Computation<LoginResponse>) response -> {
        try {
          loginStorage.setLoginType(StatsContext.LoginType.AutoDetection);
          if ("signUp".equalsIgnoreCase(response.getStatus())) {
            storeSignUpMetadata(response.getSignUpConfig());
            storeSessionId(response.getSessionToken());
            deferred.resolve(new LoginStep(LoginStepType.SIGN_UP, null, null));
          } else if (response.getUserId() != null && response.getToken() != null) {
            getOrCreateInstallId();
            loginWithCredentials(response.getUserId(), response.getToken(), deferred).fail(
                (Fail.Immediately<ElrefenLoginError>) e -> {
                  // A failed credentials login does not fail init; the user falls back to entering
                  // a phone number.
                  deferred.resolve(new LoginStep(LoginStepType.LOGIN_PHONE, null, null));
                });
          } else {
            deferred.resolve(new LoginStep(LoginStepType.LOGIN_PHONE, null, null));
          }
        } catch (Exception e) {
          Logger.error("LoginRepository", e.getMessage(), e);
          deferred.reject(InitLoginError.UNKNOWN);
        }
      }).fail((Fail.Immediately<ApiError>) e -> {
        getOrCreateInstallId();
        deferred.resolve(new LoginStep(LoginStepType.LOGIN_PHONE, null, null));
      });
    }).executeIfAbsent(() -> deferred.resolve(new LoginStep(LoginStepType.LOGIN_PHONE, null, null)));
    return deferred;
  }

  /**
   * Builds a StatsContext from storage (install id, login type name, sign-up-pending flag) and
   * then logs in through Login.login. On success clearState runs, after which loginStepDeferred
   * resolves with MAIN. Callers attach their own failure handling to the returned promise.
   */
  public final Promise<Unit, ElrefenLoginError, LoginProgress> loginWithCredentials(
      String userId, String token, Deferred<LoginStep, ?, Void> loginStepDeferred) {
    Deferred<StatsContext, Exception, Void> deferred = deferredFactory.create();
    StatsContext statsContext = new StatsContext();
    statsContext.setInstallId(loginStorage.getPendingToken());
    statsContext.setLoginType(loginStorage.getLoginTypeName());
    statsContext.setSignUpPending(loginStorage.isSignUpPending());
    // The stats deferred is already resolved when the always callback below is attached.
    deferred.resolve(statsContext);
    deferred.always((Always.Immediately<StatsContext, Exception>) (state, resolvedContext,
        error) -> loginPromise = login.login(new AccessCredentials(userId, token, null),
        resolvedContext).onDone((Done.Immediately<Unit>) done -> clearState().done((Done.Immediately<Void>) result1 ->
        loginStepDeferred.resolve(new LoginStep(LoginStepType.MAIN, null, null)))));
    // Returns the field that the always callback assigned, not a local value.
    return loginPromise;
  }

  /**
   * Reads the persisted login mode, which is distinct from the in-memory loginMode field that
   * getLoginConfig sets.
   */
  public Optional<LoginMode> getLoginMode() {
    return loginStorage.getLoginMode();
  }

  public void setLoginMode(LoginMode loginMode) {
    loginStorage.setLoginMode(loginMode);
  }

  /**
   * Clears the stored mode, remembers the requested mode for handleOpenIdStatus, and fetches the
   * config. API errors become LoginConfigError and successful responses go through
   * buildLoginConfig.
   */
  public Promise<LoginConfig, LoginConfigError, Void> getLoginConfig(LoginMode mode,
      String phoneWithCountryCode, String countryIso) {
    loginStorage.clearLoginMode();
    loginMode = mode;
    return apiClient.getLoginConfig(mode.getMode(), phoneWithCountryCode, countryIso).filterFail(
        (Fail.Filter.Immediately<ApiError, LoginConfigError>) this::toLoginConfigError)
        .filterDone((Done.Filter.Computation<GetLoginConfigResponse, LoginConfig>) this::buildLoginConfig);
  }

  /**
   * Creates a PKCE verifier and its challenge, stores the verifier for loginWithOpenId, and
   * returns a config whose OpenID URL carries the challenge as query parameters.
   */
  public final LoginConfig buildLoginConfig(GetLoginConfigResponse getLoginConfigResponse) {
    // PKCE: random code verifier and its S256 code challenge
    SecureRandom random = secureRandomProvider.get();
    // 66 random bytes is a multiple of 3, so a standard Base64 encoding is 88 characters with no
    // padding.
    byte[] randomBytes = new byte[66];
    random.nextBytes(randomBytes);
    String verifier = base64.encode(randomBytes);
    String challenge;

    try {
      // The challenge is the SHA-256 digest of the verifier's ASCII bytes, Base64-encoded. If the
      // charset or the algorithm is unavailable, the verifier itself is used as the challenge.
      byte[] bytes = verifier.getBytes("ASCII");
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
      byte[] digest = messageDigest.digest(bytes);
      challenge = base64.encode(digest);
    } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
      challenge = verifier;
    }

    // Must be stored before the user completes the browser step, because loginWithOpenId sends
    // this value along with the returned code.
    loginStorage.setPendingCode(verifier);

    OpenIdConfig openIdConfig = openIdConfigMapper.map(getLoginConfigResponse.getOpenIdConfig());

    // The code_challenge is taken from loginConfigFlags when that flag is forced, otherwise the
    // computed challenge is used. The method is always sent as S256.
    String endPoint = uriParser.parse(openIdConfig.getUrl()).buildUpon()
        .appendQueryParameter("code_challenge",
            loginConfigFlags.isForced() ? loginConfigFlags.getDebugValue() : challenge)
        .appendQueryParameter("code_challenge_method", "S256")
        .build()
        .toString();
    // Rebuilt because only the URL changes; the redirect URL and the enabled flag come unchanged
    // from the mapped config.
    openIdConfig =
        new OpenIdConfig(endPoint, openIdConfig.getRedirectUrl(), openIdConfig.isEnabled());

    SmsAutoFill smsAutoFill =
        smsAutoFillMapper.map(getLoginConfigResponse.getSmsAutoFill());

    return new LoginConfig(openIdConfig, smsAutoFill, getLoginConfigResponse.getTitle(),
        getLoginConfigResponse.getSubtitle(), getLoginConfigResponse.isEnabled());
  }
}
