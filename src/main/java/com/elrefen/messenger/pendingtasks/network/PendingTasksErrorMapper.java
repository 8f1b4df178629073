/*
 * Shared immediate fail filter that turns a request's generic ApiError into
 * PendingTasksApiClientException, so later fail handlers see one module-specific exception type.
 */
package com.elrefen.messenger.pendingtasks.network;

import com.elrefen.deferred.Fail;
import com.elrefen.messenger.pendingtasks.network.PendingTasksApiClientException;
import com.elrefen.neo.core.requestsender.ApiError;

public final class PendingTasksErrorMapper implements Fail.Filter.Immediately {
    public static final PendingTasksErrorMapper INSTANCE = new PendingTasksErrorMapper();

    @Override
    public final Object filter(Object error) {
        // Any ApiError becomes a new PendingTasksApiClientException without its details. Other
        // types throw ClassCastException.
        ApiError apiError = (ApiError) error;
        // A new exception is built on each call. Null input passes the cast and ends here too.
        return new PendingTasksApiClientException();
    }

    private PendingTasksErrorMapper() {}
}
