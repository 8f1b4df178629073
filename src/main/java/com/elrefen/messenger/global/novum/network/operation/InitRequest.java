package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/** Opens a login session: its token, the country codes and the auto-login probe to run. */
@ApiMethod(agent = "Login", method = "init", version = "3")
@NonAuthenticated
public class InitRequest implements ApiRequest<InitResponse> {

    @Override
    public Class<InitResponse> getResponseClass() {
        return InitResponse.class;
    }
}
