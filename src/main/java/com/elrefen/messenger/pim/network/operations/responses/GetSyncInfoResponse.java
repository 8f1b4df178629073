package com.elrefen.messenger.pim.network.operations.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the two boolean flags read from a getSyncInfo reply; a flag missing from the JSON keeps
 * the Java default of false.
 */
public class GetSyncInfoResponse {

    @SerializedName("askToSync")
    public boolean askToSync;

    @SerializedName("autoSync")
    public boolean autoSync;

    public boolean getAskToSync() {
        return askToSync;
    }

    public boolean getAutoSync() {
        return autoSync;
    }
}
