package com.elrefen.messenger.settings.data.api;

import com.annimon.stream.function.Function;
import com.elrefen.neo.core.requestsender.ApiError;

import java.util.Collections;

/** A {@link Function} object that converts an {@link ApiError} to an empty map. */
public final class ApiErrorEmptyMapConverter implements Function {
    public static final ApiErrorEmptyMapConverter INSTANCE = new ApiErrorEmptyMapConverter();

    private ApiErrorEmptyMapConverter() {
    }

    public Object apply(Object error) {
        // Any input, not just ApiError, yields the same immutable empty map instance.
        return Collections.emptyMap();
    }
}
