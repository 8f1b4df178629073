/*
 * Turns any failure value, null included, into a new plain Exception through one shared instance.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.deferred.Fail;

public final class VoidToExceptionMapper implements Fail.Filter.Immediately {
    public static final VoidToExceptionMapper INSTANCE = new VoidToExceptionMapper();

    @Override
    public final Object filter(Object value) {
        return new Exception();
    }

    private VoidToExceptionMapper() {
    }
}
