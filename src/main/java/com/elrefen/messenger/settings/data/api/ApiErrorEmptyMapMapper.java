package com.elrefen.messenger.settings.data.api;

import com.annimon.stream.function.Function;
import com.elrefen.neo.core.requestsender.ApiError;

import java.util.Collections;

/** {@link Function} that maps an {@link ApiError} to an empty map. */
public final class ApiErrorEmptyMapMapper implements Function {
    public static final ApiErrorEmptyMapMapper INSTANCE = new ApiErrorEmptyMapMapper();

    private ApiErrorEmptyMapMapper() {
    }

    public Object apply(Object error) {
        // The input is ignored, and the empty map is immutable, so callers cannot add entries to
        // it.
        return Collections.emptyMap();
    }
}
