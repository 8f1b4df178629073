package com.elrefen.assistant.data.api;

import com.elrefen.deferred.Fail;
import com.elrefen.neo.core.requestsender.ApiError;

/**
 * Shared fail filters for API calls.
 */
public final class ErrorFilters {

    /** An ApiError becomes an Exception whose message is the error's text. */
    public static final Fail.Filter.Immediately<ApiError, Exception> TO_EXCEPTION =
            error -> new Exception(String.valueOf(error));

    private ErrorFilters() {
    }
}
