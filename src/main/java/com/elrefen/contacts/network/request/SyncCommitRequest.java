/*
 * Builds the last step of the contacts upload, after diff and upload, and is serialized with Gson
 * under the annotated names. It names the contact collection, the device (a DeviceDTO) and a
 * label; the reply is read as SyncCommitResponse, whose data carries the resulting phone book.
 */
package com.elrefen.contacts.network.request;

import com.elrefen.contacts.network.domain.DeviceDTO;
import com.elrefen.contacts.network.response.SyncCommitResponse;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/**
 * Contacts sync step "syncCommit".
 */
@ApiMethod(agent = "Contacts", method = "syncCommit", version = "3")
@Authenticated
public class SyncCommitRequest implements ApiRequest<SyncCommitResponse> {

    @SerializedName("contactCollectionId")
    public final int contactCollectionId;

    @SerializedName("device")
    public final DeviceDTO device;

    @SerializedName("label")
    public final String label;

    public SyncCommitRequest(int contactCollectionId, DeviceDTO device, String label) {
        this.contactCollectionId = contactCollectionId;
        this.device = device;
        this.label = label;
    }

    /**
     * Tells the request sender which class to parse the reply into.
     */
    @Override
    public Class<SyncCommitResponse> getResponseClass() {
        return SyncCommitResponse.class;
    }
}
