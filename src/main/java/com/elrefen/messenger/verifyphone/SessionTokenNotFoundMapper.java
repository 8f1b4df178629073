/*
 * Replaces a ValueNotFound failure with a new SessionTokenNotFoundException, giving callers a
 * domain-specific error.
 */
package com.elrefen.messenger.verifyphone;

import com.elrefen.commons.util.persistence.ValueNotFound;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.verifyphone.SessionTokenNotFoundException;

public final class SessionTokenNotFoundMapper implements Fail.Filter.Immediately {
    public static final SessionTokenNotFoundMapper INSTANCE = new SessionTokenNotFoundMapper();

    @Override
    public final Object filter(Object value) {
        // Any other failure type throws ClassCastException here, so only ValueNotFound reaches the
        // mapping.
        ValueNotFound it = (ValueNotFound) value;
        return new SessionTokenNotFoundException();
    }

    private SessionTokenNotFoundMapper() {
    }
}
