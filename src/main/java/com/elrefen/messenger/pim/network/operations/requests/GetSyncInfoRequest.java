/*
 * Request object for the getSyncInfo method, version 3 of its API, marked as needing
 * authentication; getResponseClass names GetSyncInfoResponse as the type the reply is read into.
 */
package com.elrefen.messenger.pim.network.operations.requests;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.pim.network.operations.responses.GetSyncInfoResponse;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@ApiMethod(agent = "Cloudcontacts", version = "3", method = "getSyncInfo")
@Authenticated
public class GetSyncInfoRequest implements ApiRequest<GetSyncInfoResponse> {
    @SerializedName("installationId")
    public String installationId = null;

    /**
     * The id is stored exactly as given; a null id is not rejected here and simply replaces the
     * null default.
     */
    public GetSyncInfoRequest(String installationId) {
        this.installationId = installationId;
    }

    @Override
    public Class<GetSyncInfoResponse> getResponseClass() {
        return GetSyncInfoResponse.class;
    }
}
