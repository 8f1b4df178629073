package com.elrefen.messenger.global.novum.network.operation;

import com.annimon.stream.Optional;

/**
 * A response to an operation the server may finish later: until isFinished, the caller polls
 * again with the session token after the retry delay (LoginRepository.retryUntilReady).
 */
public abstract class RetryableOperationResponse {

    public abstract Optional<Long> getRetryDelay();

    public abstract String getSessionToken();

    public abstract boolean isFinished();
}
