/*
 * Replaces any Throwable failure with a fresh ConfigNotAvailableException, so callers see one
 * error type whatever the cause.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.deferred.Fail;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public final class ConfigNotAvailableMapper implements Fail.Filter.Immediately {
    public static final ConfigNotAvailableMapper INSTANCE = new ConfigNotAvailableMapper();

    @Override
    public final Object filter(Object failure) {
        Throwable error = (Throwable) failure;
        // Built with no arguments, it keeps no link to the original error.
        return new ConfigNotAvailableException();
    }

    private ConfigNotAvailableMapper() {
    }
}
