/*
 * Maps a SendRecoverPasswordEmailResponse success value to null as a Computation filter, keeping
 * no response data.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.deferred.Done;
import com.elrefen.messenger.login.network.SendRecoverPasswordEmailResponse;

public final class RecoverPasswordEmailResponseMapper implements Done.Filter.Computation {
    public static final RecoverPasswordEmailResponseMapper INSTANCE = new RecoverPasswordEmailResponseMapper();

    @Override
    public final Object filter(Object response) {
        // A result of any other type throws ClassCastException before null is returned.
        SendRecoverPasswordEmailResponse sendRecoverPasswordEmailResponse = (SendRecoverPasswordEmailResponse) response;
        return null;
    }

    private RecoverPasswordEmailResponseMapper() {
    }
}
