/*
 * Request object for the Contacts getContactMetadataChanges call. Gson serializes its single
 * pageId field, and getResponseClass names ContactMetadataPageResponse as the reply type; that
 * reply carries a nextPageId string.
 */
package com.elrefen.contacts.network.request;

import com.google.gson.annotations.SerializedName;
import com.elrefen.contacts.network.response.ContactMetadataPageResponse;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/**
 * Requests one page of contact metadata changes; the pageId selects which page to fetch.
 */
@ApiMethod(agent = "Contacts", method = "getContactMetadataChanges", version = "3")
@Authenticated
public class GetContactMetadataChangesRequest implements ApiRequest<ContactMetadataPageResponse> {

    /**
     * Final and set only in the constructor, so each page needs a new request instance.
     */
    @SerializedName("pageId")
    public final String pageId;

    public GetContactMetadataChangesRequest(String pageId) {
        this.pageId = pageId;
    }

    @Override
    public Class<ContactMetadataPageResponse> getResponseClass() {
        return ContactMetadataPageResponse.class;
    }
}
