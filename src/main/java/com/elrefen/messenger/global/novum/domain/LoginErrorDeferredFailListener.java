/*
 * Fail callback that forwards a login failure into another Deferred: when the source fails, the
 * held deferred is rejected, so its own fail handlers run.
 */
package com.elrefen.messenger.global.novum.domain;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginError;

public final class LoginErrorDeferredFailListener implements Fail.Immediately {
    private final Deferred deferred;

    @Override
    public final void onFail(Object elrefenLoginError) {
        // This cast still checks the type. A failure that is not an ElrefenLoginError throws
        // ClassCastException, and the deferred is not rejected.
        ElrefenLoginError error = (ElrefenLoginError) elrefenLoginError;
        // Every ElrefenLoginError rejects the deferred as LoginError.UNKNOWN. The specific error is
        // not mapped.
        this.deferred.reject(LoginError.UNKNOWN);
    }

    public LoginErrorDeferredFailListener(Deferred deferred) {
        this.deferred = deferred;
    }
}
