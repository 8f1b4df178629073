/*
 * Base for responses whose retryLater field tells the caller to poll again. A missing retryLater
 * means the operation is finished.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

public abstract class AsyncResponse extends RetryableOperationResponse {

    @SerializedName("retryLater")
    public Integer retryLater;

    @SerializedName("sessionToken")
    public String sessionToken;

    @Override
    public Optional<Long> getRetryDelay() {
        // Converts seconds to milliseconds, widening to long first so large values cannot overflow
        // int: 5 becomes 5000, and 3000000 becomes 3000000000.
        return Optional.ofNullable(retryLater).map(seconds -> (long) seconds * 1000);
    }

    @Override
    public String getSessionToken() {
        return sessionToken;
    }

    @Override
    public boolean isFinished() {
        return retryLater == null;
    }
}
