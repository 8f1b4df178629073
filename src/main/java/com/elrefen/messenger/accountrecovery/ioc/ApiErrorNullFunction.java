/*
 * Shared stream mapping step that replaces an API error with a null result, so later steps keep no
 * detail of it.
 */
package com.elrefen.messenger.accountrecovery.ioc;

import com.annimon.stream.function.Function;
import com.elrefen.neo.core.requestsender.ApiError;

public final class ApiErrorNullFunction implements Function {
    public static final ApiErrorNullFunction INSTANCE = new ApiErrorNullFunction();

    @Override
    public final Object apply(Object error) {
        // Any ApiError maps to null. Non-ApiError input throws ClassCastException.
        ApiError apiError = (ApiError) error;
        // Null input also passes the cast and yields null.
        return null;
    }

    private ApiErrorNullFunction() {
    }
}
