/*
 * Sends one batch of full contacts (ContactDTO) to a contact collection; SyncConfig's
 * uploadBatchSize sets the batch size. The server answers with no payload, so the response class
 * is EmptyApiResult and the caller only learns whether the request failed.
 */
package com.elrefen.contacts.network.request;

import com.elrefen.contacts.network.domain.ContactDTO;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/**
 * Contacts sync step "syncUpload".
 */
@ApiMethod(agent = "Contacts", method = "syncUpload", version = "3")
@Authenticated
public class SyncUploadRequest implements ApiRequest<EmptyApiResult> {

    @SerializedName("contactCollectionId")
    public final int contactCollectionId;

    @SerializedName("contacts")
    public final List<ContactDTO> contacts;

    public SyncUploadRequest(int contactCollectionId, List<ContactDTO> contacts) {
        this.contactCollectionId = contactCollectionId;
        this.contacts = contacts;
    }

    @Override
    public Class<EmptyApiResult> getResponseClass() {
        return EmptyApiResult.class;
    }
}
