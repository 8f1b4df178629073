/*
 * Maps every LoginProgress update to null, through one shared instance, so the progress content is
 * dropped.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.deferred.Progress;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;

public final class LoginProgressNullFilter implements Progress.Filter.Immediately {
    public static final LoginProgressNullFilter INSTANCE = new LoginProgressNullFilter();

    @Override
    public final Object filter(Object progress) {
        // Any other progress type throws ClassCastException here.
        LoginProgress loginProgress = (LoginProgress) progress;
        return null;
    }

    private LoginProgressNullFilter() {
    }
}
