package com.elrefen.contacts.network.domain;

import com.google.gson.annotations.SerializedName;

/**
 * A contact as the sync diff sees it: its local id and the hash of its content.
 */
public class HashContactDTO {

    @SerializedName("localId")
    public final String localId;

    @SerializedName("hash")
    public final String hash;

    public HashContactDTO(String localId, String hash) {
        this.localId = localId;
        this.hash = hash;
    }
}
