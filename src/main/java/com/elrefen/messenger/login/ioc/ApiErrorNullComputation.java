/*
 * Shared fail filter that reduces an API error to a null failure value.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.deferred.Fail;
import com.elrefen.neo.core.requestsender.ApiError;

public final class ApiErrorNullComputation implements Fail.Filter.Computation {
    public static final ApiErrorNullComputation INSTANCE = new ApiErrorNullComputation();

    private ApiErrorNullComputation() {
    }

    @Override
    public final Object filter(Object error) {
        // Computation fail filter: every ApiError becomes a null failure value.
        ApiError apiError = (ApiError) error;
        // Non-ApiError input throws ClassCastException. Null input passes the cast and also yields
        // null.
        return null;
    }
}
