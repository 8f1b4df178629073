package com.elrefen.networking.http;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthenticatorDelegate implements Authenticator {
    public static final AuthenticatorDelegate INSTANCE = new AuthenticatorDelegate();

    private AuthenticatorDelegate() {
    }

    public final Request authenticate(Route route, Response response) {
        // Returns the retry request; a null result makes OkHttp stop and deliver the challenge response to the caller.
        return RetryRequests.buildRetryRequest(route, response);
    }
}
