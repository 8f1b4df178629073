/*
 * API request that calls markNfeAsSeen, version 3, on the Securesessionlock agent; @Authenticated
 * marks it to be sent with authentication.
 */
package com.elrefen.secure.network;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.elrefen.neo.core.requestsender.EmptyApiResult;

/**
 * Request used to mark the pin NFE as seen.
 */
@ApiMethod(agent = "Securesessionlock", method = "markNfeAsSeen", version = "3")
@Authenticated
public class MarkPinNfeAsSeenRequest implements ApiRequest<EmptyApiResult> {
    @Override
    public Class<EmptyApiResult> getResponseClass() {
        // The response is read as EmptyApiResult, so no payload is expected.
        return EmptyApiResult.class;
    }
}
