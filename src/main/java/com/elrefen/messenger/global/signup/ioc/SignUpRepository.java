/*
 * Runs the sign-up flows over SignUpApiClient and turns server responses and ApiErrors into domain
 * promises. The two validation calls pipe a response into a resolved or rejected deferred and send
 * failures to a matching error mapper. Both account creation paths end in
 * handleCreateAccountResponse. When the server returns a check-status delay, it schedules another
 * status check on the job dispatcher after that delay and repeats until a response arrives without
 * one. It then logs in with the credentials used for sign-up. Each mapping method makes a fresh
 * deferred from the shared factory.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.domain.Login;
import com.elrefen.messenger.global.login.domain.LoginCredentials;
import com.elrefen.messenger.global.login.domain.SocialAuthCredentials;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.messenger.global.login.domain.UserAndPasswordCredentials;
import com.elrefen.messenger.global.signup.model.EmailCredentialsValidError;
import com.elrefen.messenger.global.signup.model.IsOAuthTokenValidError;
import com.elrefen.messenger.global.signup.model.SignUpError;
import com.elrefen.messenger.global.signup.model.network.CreateAccountResponse;
import com.elrefen.messenger.global.signup.model.network.ValidateEmailForRegistrationResponse;
import com.elrefen.messenger.global.signup.model.network.ValidateOAuthForRegistrationResponse;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.Data;
import com.elrefen.neo.core.requestsender.DataApiError;
import com.elrefen.neo.core.requestsender.FailureInfo;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;


public class SignUpRepository {

    /**
     * Void has no instances, so every successful Void promise here resolves with this null.
     */
    public static final Void emptyResult = null;

    /**
     * The network calls go through this client, whose promises every public method here chains
     * onto.
     */
    public final SignUpApiClient apiClient;
    public final DeferredFactory deferredFactory;
    /**
     * Runs the delayed status checks in handleCreateAccountResponse.
     */
    public final JobDispatcher jobDispatcher;
    /**
     * Logs in once account creation has finished without a pending delay.
     */
    public final Login login;

    @Inject
    public SignUpRepository(SignUpApiClient apiClient,
                            DeferredFactory deferredFactory,
                            JobDispatcher jobDispatcher,
                            Login login) {
        this.apiClient = apiClient;
        this.deferredFactory = deferredFactory;
        this.jobDispatcher = jobDispatcher;
        this.login = login;
    }

    /**
     * The casts pick the pipe overloads of then, so the promise returned by each handler replaces
     * the original. The result resolves with no value only when the server says the email is
     * valid. Any ApiError goes through emailValidationErrorFrom.
     */
    public Promise<Void, EmailCredentialsValidError, Void> validateEmail(String email,
                                                                                String password,
                                                                                String signUpSessionToken) {
        return apiClient.validateEmailForRegistration(email, password, signUpSessionToken).then(
                (Done.Pipe.Computation<ValidateEmailForRegistrationResponse, Void, EmailCredentialsValidError, Void>) this::handleEmailValidationResponse,
                (Fail.Pipe.Computation<ApiError, Void, EmailCredentialsValidError, Void>) this::emailValidationErrorFrom);
    }

    /**
     * Always rejects. The error starts as GENERIC and is only refined for a DataApiError.
     */
    public final Promise<Void, EmailCredentialsValidError, Void> emailValidationErrorFrom(ApiError apiError) {
        final Deferred<Void, EmailCredentialsValidError, Void> deferred = deferredFactory.create();
        EmailCredentialsValidError error = new EmailCredentialsValidError(EmailCredentialsValidError.Reason.GENERIC);
        if (apiError instanceof DataApiError) {
            final DataApiError networkError = (DataApiError) apiError;
            final Data networkErrorContent = networkError.getData();
            // A DataApiError with no data payload counts as having no field failures, so the error
            // stays GENERIC.
            final List<FailureInfo> fieldErrors =
                    networkErrorContent != null ? networkErrorContent.getFailures() : Collections.emptyList();
            // The first failure whose item equals password, ignoring case, becomes
            // PASSWORD_NOT_VALID carrying its message, or an empty string if that message is null.
            // For example, failures for email and then Password with message too short give
            // PASSWORD_NOT_VALID with too short. With no password item the GENERIC default is
            // kept.
            error =
                    Stream.of(fieldErrors)
                            .filter(wrongField -> "password".equalsIgnoreCase(wrongField.getItem()))
                            .map(passwordInfo ->
                                    new EmailCredentialsValidError(EmailCredentialsValidError.Reason.PASSWORD_NOT_VALID,
                                            Optional.ofNullable(passwordInfo.getMessage()).orElse("")))
                            .findFirst()
                            .orElse(error);
        }

        // The rejected deferred itself serves as the returned promise.
        return deferred.reject(error);
    }

    /**
     * Only called for a server reply: an invalid result rejects with EMAIL_NOT_VALID, while
     * transport and API failures take the other branch. A null response would throw
     * NullPointerException on isValid.
     */
    public final Promise<Void, EmailCredentialsValidError, Void> handleEmailValidationResponse(
            ValidateEmailForRegistrationResponse validateEmailForRegistrationResponse) {
        final Deferred<Void, EmailCredentialsValidError, Void> deferred = deferredFactory.create();
        if (validateEmailForRegistrationResponse.isValid()) {
            deferred.resolve(emptyResult);
        } else {
            deferred.reject(new EmailCredentialsValidError(EmailCredentialsValidError.Reason.EMAIL_NOT_VALID));
        }
        return deferred;
    }

    /**
     * Always rejects. A non-data ApiError gives GENERIC with no message; a data error with any
     * code other than 52 gives GENERIC with the server's message, which may be null.
     */
    public final Promise<Void, SignUpError, Void> mapSignUpError(ApiError error) {
        final Deferred<Void, SignUpError, Void> deferred = deferredFactory.create();
        SignUpError signUpError = new SignUpError(SignUpError.Reason.GENERIC);
        if (error instanceof DataApiError) {
            DataApiError dataApiError = (DataApiError)error;
            // 52: the chosen nickname already exists
            if (dataApiError.getErrorCode() == 52) {
                String errorMessage = dataApiError.getErrorMessage();
                String errorCode = String.valueOf(dataApiError.getErrorCode());
                // A message that only repeats the code adds nothing, so it is dropped. Code 52
                // with a null message, or with the message 52, gives NICKNAME_ALREADY_EXISTS
                // without text, while any other message is kept.
                boolean hasMessage = errorMessage != null && !errorMessage.equals(errorCode);
                signUpError =
                        hasMessage
                        ? new SignUpError(SignUpError.Reason.NICKNAME_ALREADY_EXISTS, dataApiError.getErrorMessage())
                        : new SignUpError(SignUpError.Reason.NICKNAME_ALREADY_EXISTS);
            } else {
                signUpError = new SignUpError(SignUpError.Reason.GENERIC, dataApiError.getErrorMessage());
            }
        }

        return deferred.reject(signUpError);
    }

    /**
     * Every ApiError collapses into GENERIC and its details are discarded, so callers can only
     * tell a server-side NOT_VALID from all other failures.
     */
    public Promise<String, IsOAuthTokenValidError, Void> validateOAuthToken(String email, String oAuthToken) {
        return apiClient.validateOAuthForRegistration(email, oAuthToken)
                        .then((Done.Pipe.Computation<ValidateOAuthForRegistrationResponse, String, IsOAuthTokenValidError, Void>) this::handleOAuthValidationResponse,
                                (Fail.Pipe.Computation<ApiError, String, IsOAuthTokenValidError, Void>) error -> {
                                    Deferred<String, IsOAuthTokenValidError, Void> deferred = deferredFactory.create();
                                    return deferred.reject(IsOAuthTokenValidError.GENERIC);
                                });
    }

    /**
     * A valid response resolves with the nickname from the response as is; an invalid one rejects
     * with NOT_VALID.
     */
    public final Promise<String, IsOAuthTokenValidError, Void> handleOAuthValidationResponse(ValidateOAuthForRegistrationResponse response) {
        final Deferred<String, IsOAuthTokenValidError, Void> deferred = deferredFactory.create();

        if (response.isValid()) {
            deferred.resolve(response.getNickname());
        } else {
            deferred.reject(IsOAuthTokenValidError.NOT_VALID);
        }

        return deferred;
    }

    /**
     * The arguments are reordered for the client, which wants username before password. The same
     * email and password then become the login credentials once creation completes.
     */
    public Promise<Void, SignUpError, Void> signUpWithEmail(String email,
                                                                   String password,
                                                                   String username,
                                                                   String birthday,
                                                                   String genderString,
                                                                   String signUpSessionToken) {
        return handleCreateAccountResponse(
                apiClient.createAccountWithEmail(email, username, birthday, genderString, password,
                        signUpSessionToken),
                new UserAndPasswordCredentials(email, password), signUpSessionToken);
    }

    /**
     * The email is not sent with the create request; it is paired with the OAuth token only to
     * build the social login credentials.
     */
    public Promise<Void, SignUpError, Void> signUpWithOAuth(String email,
                    String oAuthToken,
                    String nickname,
                    String signUpSessionToken) {

        return handleCreateAccountResponse(
                        apiClient.createAccountWithOAuth(oAuthToken, nickname, signUpSessionToken),
                        new SocialAuthCredentials(email, oAuthToken), signUpSessionToken);
    }

    /**
     * Shared tail of both sign-up paths and of every status check. The two credential and token
     * parameters are final because the delayed lambda captures them for the next round. API errors
     * at any round go through mapSignUpError.
     */
    public final Promise<Void, SignUpError, Void> handleCreateAccountResponse(Promise<CreateAccountResponse, ApiError, Void> promise,
                                                                                final LoginCredentials loginCredentials,
                                                                                final String signUpSessionToken) {
        return promise
                .then((Done.Pipe.Network<CreateAccountResponse, Void, SignUpError, Void>) response -> {
                    // An empty Optional means the account is ready and login can start; a present
                    // one means another status check is needed.
                    final Optional<Integer> optionalCheckStatusDelay = response.getCheckStatusDelay();

                    Promise<Void, SignUpError, Void> nextPromise;
                    if (optionalCheckStatusDelay.isPresent()) {
                        // Account creation still pending: check its status again after the given delay
                        int seconds = optionalCheckStatusDelay.get();
                        Deferred<Void, SignUpError, Void> deferred = deferredFactory.create();
                        // The next status check runs on the dispatcher after seconds times 1000
                        // milliseconds, so a delay of 3 waits 3000 ms. Its final outcome is
                        // forwarded into this deferred, which the outer chain returns, so nested
                        // rounds settle the original caller's promise.
                        jobDispatcher.dispatch(() ->
                                        handleCreateAccountResponse(
                                                apiClient.checkAccountCreationStatus(signUpSessionToken),
                                                loginCredentials, signUpSessionToken)
                                                .done((Done.Computation<Void>) deferred::resolve)
                                                .fail((Fail.Computation<SignUpError>) deferred::reject),
                                JobConfig.DEFAULT.withDelay(seconds * 1000));
                        nextPromise = deferred;
                    } else {
                        // Logs in with the same credentials and a null second argument. The done
                        // and progress filters adapt the login promise's value types to Void. Any
                        // login failure, whatever its cause, becomes REDIRECT_TO_LOGIN.
                        nextPromise =
                                login.login(loginCredentials, null)
                                .filterDone(UnitNullFilter.INSTANCE)
                                .filterProgress(LoginProgressNullFilter.INSTANCE)
                                .filterFail((Fail.Filter.Immediately<ElrefenLoginError, SignUpError>) error ->
                                        new SignUpError(SignUpError.Reason.REDIRECT_TO_LOGIN));
                    }
                    return nextPromise;
                }, (Fail.Pipe.Computation<ApiError, Void, SignUpError, Void>) this::mapSignUpError);
    }
}
