/*
 * Reply to an app rating request; Gson fills sourceEventKey from the JSON field of the same name.
 */
package com.elrefen.network;

import com.google.gson.annotations.SerializedName;

public class SendAppRatingResponse {
    @SerializedName("sourceEventKey")
    public String sourceEventKey;

    public String getSourceEventKey() {
        return sourceEventKey;
    }
}
