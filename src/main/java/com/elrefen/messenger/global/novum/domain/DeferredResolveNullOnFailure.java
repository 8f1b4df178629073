package com.elrefen.messenger.global.novum.domain;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Fail;

/**
 * On failure, rejects the Deferred given at construction with null, dropping the failure value it
 * received.
 */
public final class DeferredResolveNullOnFailure implements Fail.Immediately {
    private final Deferred deferred;

    public DeferredResolveNullOnFailure(Deferred deferred) {
        this.deferred = deferred;
    }

    public final void onFail(Object failure) {
        // Every failure is reduced to the same null reason.
        this.deferred.reject(null);
    }
}
