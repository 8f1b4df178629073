package com.elrefen.secure.network;

import android.support.v4.media.session.MediaSessionCompat;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;

/**
 * API client for secure session lock actions
 */
public class SecureSessionLockApiClient {
    public final Neo neo;

    @Inject
    public SecureSessionLockApiClient(Neo neo) {
        this.neo = neo;
    }

    /**
     * This method init the mark as seen process. See {@link MarkPinNfeAsSeenRequest}
     */
    public void markPinNfeAsSeen() {
        neo.request(new MarkPinNfeAsSeenRequest()).fail((FailCallback) ((Fail.Immediately<ApiError>) e ->
            Logger.error("SecureSessionLockApiClient", "Error markPinNfeAsSeen: " + MediaSessionCompat.describeError(e))));
    }
}
