/*
 * Sends one batch of local ids with content hashes for a contact collection; SyncConfig's
 * diffBatchSize sets how many contacts each such request holds. The reply, a SyncDiffResponse,
 * lists the local ids whose hash the server does not have, and those are the contacts
 * SyncUploadRequest then sends.
 */
package com.elrefen.contacts.network.request;

import com.elrefen.contacts.network.domain.HashContactDTO;
import com.elrefen.contacts.network.response.SyncDiffResponse;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/**
 * Contacts sync step "syncDiff".
 */
@ApiMethod(agent = "Contacts", method = "syncDiff", version = "3")
@Authenticated
public class SyncDiffRequest implements ApiRequest<SyncDiffResponse> {

    @SerializedName("contactCollectionId")
    public final int contactCollectionId;

    @SerializedName("entries")
    public final List<HashContactDTO> entries;

    public SyncDiffRequest(int contactCollectionId, List<HashContactDTO> entries) {
        this.contactCollectionId = contactCollectionId;
        this.entries = entries;
    }

    @Override
    public Class<SyncDiffResponse> getResponseClass() {
        return SyncDiffResponse.class;
    }
}
