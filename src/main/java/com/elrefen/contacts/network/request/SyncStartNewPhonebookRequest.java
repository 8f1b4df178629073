/*
 * Same shape as SyncStartCurrentPhoneBookRequest, carrying only the device id, but it calls the
 * server's syncStartNewPhonebook method; the reply is also a SyncStartResponse with the session's
 * syncId and label.
 */
package com.elrefen.contacts.network.request;

import com.elrefen.contacts.network.response.SyncStartResponse;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/**
 * Contacts sync step "syncStartNewPhonebook".
 */
@ApiMethod(agent = "Contacts", method = "syncStartNewPhonebook", version = "3")
@Authenticated
public class SyncStartNewPhonebookRequest implements ApiRequest<SyncStartResponse> {

    @SerializedName("deviceId")
    public final String deviceId;

    public SyncStartNewPhonebookRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Class<SyncStartResponse> getResponseClass() {
        return SyncStartResponse.class;
    }
}
