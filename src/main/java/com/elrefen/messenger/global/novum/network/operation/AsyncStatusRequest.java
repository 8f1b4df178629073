package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/**
 * A login-agent request sent within a login session: it carries the session token of the step
 * before (or of the operation being polled).
 */
public abstract class AsyncStatusRequest<R> implements ApiRequest<R> {

    @SerializedName("sessionToken") public String sessionToken;

    public AsyncStatusRequest(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
