/*
 * Asks the server, through its syncStartCurrentPhonebook method, to open a sync session for a
 * device id. The reply is parsed as SyncStartResponse (syncId and label), the same type
 * SyncStartNewPhonebookRequest uses, so callers read both replies alike.
 */
package com.elrefen.contacts.network.request;

import com.elrefen.contacts.network.response.SyncStartResponse;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

/**
 * Contacts sync step "syncStartCurrentPhonebook".
 */
@ApiMethod(agent = "Contacts", method = "syncStartCurrentPhonebook", version = "3")
@Authenticated
public class SyncStartCurrentPhoneBookRequest implements ApiRequest<SyncStartResponse> {

    @SerializedName("deviceId")
    public final String deviceId;

    public SyncStartCurrentPhoneBookRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public Class<SyncStartResponse> getResponseClass() {
        return SyncStartResponse.class;
    }
}
