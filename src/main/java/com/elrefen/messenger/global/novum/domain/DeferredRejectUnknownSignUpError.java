package com.elrefen.messenger.global.novum.domain;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

/**
 * Passes a failed login after a sign-up on to the sign-up step's deferred: it is rejected as
 * SignUpError.UNKNOWN (the login error itself is not mapped).
 */
public final class DeferredRejectUnknownSignUpError implements Fail.Immediately {
    private final Deferred deferred;

    public DeferredRejectUnknownSignUpError(Deferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onFail(Object elrefenLoginError) {
        this.deferred.reject(SignUpError.UNKNOWN);
    }
}
