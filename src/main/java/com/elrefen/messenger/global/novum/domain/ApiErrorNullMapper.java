/*
 * Maps an ApiError failure to null through one shared instance.
 */
package com.elrefen.messenger.global.novum.domain;

import com.elrefen.deferred.Fail;
import com.elrefen.neo.core.requestsender.ApiError;

public final class ApiErrorNullMapper implements Fail.Filter.Immediately {
    public static final ApiErrorNullMapper INSTANCE = new ApiErrorNullMapper();

    @Override
    public final Object filter(Object error) {
        // A failure that is not an ApiError throws ClassCastException here.
        ApiError apiError = (ApiError) error;
        return null;
    }

    private ApiErrorNullMapper() {
    }
}
