package com.elrefen.messenger.nfe.ioc;

import com.annimon.stream.function.Function;
import com.elrefen.neo.core.requestsender.ApiError;

/**
 * Folds an API error into no value (null); NeoNfeApiClient then reports no pending slides.
 */
public final class ErrorMapper implements Function<ApiError, Object> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final Object apply(ApiError apiError) {
        return null;
    }

    private ErrorMapper() {
    }
}
