package com.elrefen.messenger.global.novum.domain;

import com.elrefen.deferred.Fail;
import com.elrefen.messenger.global.novum.domain.model.OpenIdConnectError;
import com.elrefen.neo.core.requestsender.ApiError;

/**
 * Replaces each ApiError failure with a new OpenIdConnectError, as a Computation filter with one
 * shared instance.
 */
public final class OpenIdConnectErrorMapper implements Fail.Filter.Computation {
    public static final OpenIdConnectErrorMapper INSTANCE = new OpenIdConnectErrorMapper();

    @Override
    public final Object filter(Object error) {
        // A failure of another type throws ClassCastException.
        ApiError apiError = (ApiError) error;
        // The new error is built with no arguments and carries nothing from the ApiError.
        return new OpenIdConnectError();
    }

    private OpenIdConnectErrorMapper() {}
}
