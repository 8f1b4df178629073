/*
 * Adapts a Deferred, given once at construction and kept in a final field, to the ProgressNotifier
 * type.
 */
package com.elrefen.commons.promise;

import com.elrefen.commons.promise.ProgressNotifier;
import com.elrefen.deferred.Deferred;

public final class DeferredProgressNotifier implements ProgressNotifier {
    private final Deferred deferred;

    public DeferredProgressNotifier(Deferred deferred) {
        this.deferred = deferred;
    }
}
