/*
 * Request object for the Contacts getRemoteContactChanges call. Gson serializes phoneBookId and
 * pageId, and getResponseClass names RemoteMetadataPageResponse as the reply type.
 */
package com.elrefen.contacts.network.request;

import com.google.gson.annotations.SerializedName;
import com.elrefen.contacts.network.response.RemoteMetadataPageResponse;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/**
 * Requests one page of remote contact changes of a phone book; the pageId selects which page to fetch.
 */
@ApiMethod(agent = "Contacts", method = "getRemoteContactChanges", version = "3")
@Authenticated
public class GetRemoteContactChangesRequest implements ApiRequest<RemoteMetadataPageResponse> {

    /**
     * Declared int, so it carries only ids within the 32-bit range; RichContactDTO stores
     * phoneBookId as a long.
     */
    @SerializedName("phoneBookId")
    public final int phoneBookId;

    @SerializedName("pageId")
    public final String pageId;

    /**
     * Both fields are final, so fetching another page means building a new request with the same
     * phoneBookId.
     */
    public GetRemoteContactChangesRequest(int phoneBookId, String pageId) {
        this.phoneBookId = phoneBookId;
        this.pageId = pageId;
    }

    @Override
    public Class<RemoteMetadataPageResponse> getResponseClass() {
        return RemoteMetadataPageResponse.class;
    }
}
