/*
 * Sends login-related requests through Neo: a password-recovery email, the current user context,
 * and a synchronous secure-session lookup. getSecureSession describes the device in a request and
 * passes Neo a predicate over each result. It then turns a connection error into
 * GetSessionInfoNoConnectionException, and a result without servers into
 * GetSessionInfoInvalidDataException. The static enabled flag is set true when the class loads and
 * switches that predicate on for every instance.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.commons.base.Either;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.login.network.GetCurrentUserContextRequest;
import com.elrefen.messenger.login.network.GetCurrentUserContextResponse;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidDataException;
import com.elrefen.messenger.login.network.GetSessionInfoNoConnectionException;
import com.elrefen.messenger.login.network.GetSessionInfoRequest;
import com.elrefen.messenger.login.network.SendRecoverPasswordEmailRequest;
import com.elrefen.messenger.login.network.SessionApiClient;
import com.elrefen.messenger.tracking.MarketingTracker;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.ConnectionApiError;

import javax.inject.Inject;


public class SessionApiClientImpl implements SessionApiClient {

    /**
     * Shared by all instances; while false, the predicate given to executeSync always returns
     * false.
     */
    public static boolean enabled;

    static {
        enabled = true;
    }

    public final SystemUtils systemUtils;
    public final AppUtils appUtils;
    public final Neo neo;
    public final MarketingTracker marketingTracker;
    public final Login4pConfigFlags loginFlags;

    @Inject
    public SessionApiClientImpl(SystemUtils systemUtils,
                         AppUtils appUtils,
                         Neo neo,
                         MarketingTracker marketingTracker,
                         Login4pConfigFlags loginFlags) {
        this.systemUtils = systemUtils;
        this.appUtils = appUtils;
        this.neo = neo;
        this.marketingTracker = marketingTracker;
        this.loginFlags = loginFlags;
    }

    @Override
    public Promise<Void, Void, Void> sendRecoverPasswordEmail(String email) {
        // The then call converts both the success and the ApiError outcome, so callers see only
        // Void types.
        return neo.execute(
                new SendRecoverPasswordEmailRequest(email))
                .then(RecoverPasswordEmailResponseMapper.INSTANCE, ApiErrorNullComputation.INSTANCE);
    }

    @Override
    public Promise<GetCurrentUserContextResponse, ApiError, Void> getCurrentUserContext() {
        // Returns Neo's promise unchanged, so an ApiError reaches the caller as is.
        return neo.execute(
                new GetCurrentUserContextRequest());
    }

    @Override
    public GetSecureSessionResponse getSecureSession() throws GetSessionInfoInvalidDataException, GetSessionInfoNoConnectionException {
        GetSessionInfoRequest getSessionInfoRequest = new GetSessionInfoRequest(
                appUtils.getDeviceId(),
                marketingTracker.getAppsFlyerUid(),
                systemUtils.getDeviceName(),
                systemUtils.getManufacturer(),
                systemUtils.getModel(),
                systemUtils.getReleaseVersion());

        // Condition handed to Neo: true for failed results, or for responses without a cookie name while Login4p is off
        Either<ApiError, GetSecureSessionResponse> result = neo.executeSync(getSessionInfoRequest, either -> {
           if (enabled) {
               if (either.isRight()) {
                   GetSecureSessionResponse response = either.getRight();
                   // When Login4p is on, the response counts as having a cookie name and
                   // getCookieName is not read.
                   boolean hasCookieName = loginFlags.isLogin4pEnabled() ||
                           response.getCookieName().isPresent();
                   return !hasCookieName;
               }
                return true;
           }
           return false;
        });

        // A null result counts as neither a connection error nor valid data, so it ends in
        // GetSessionInfoInvalidDataException below.
        boolean hasConnectionError = result != null && result.isLeft() && result.getLeft() instanceof ConnectionApiError;
        if (hasConnectionError) {
            throw new GetSessionInfoNoConnectionException();
        }

        // Any ApiError other than a connection error also fails here, as does a success whose
        // getServers is null.
        boolean hasServers = result != null && result.isRight() && result.getRight().getServers() != null;
        if (!hasServers) {
            throw new GetSessionInfoInvalidDataException();
        }

        // Reached only when result is a non-null Right with its servers set.
        return result.getRight();
    }
}
