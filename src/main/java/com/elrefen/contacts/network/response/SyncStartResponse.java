package com.elrefen.contacts.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The sync session the server opened: its id and label.
 */
public class SyncStartResponse {

    @SerializedName("syncId")
    public int syncId;

    @SerializedName("label")
    public String label;
}
