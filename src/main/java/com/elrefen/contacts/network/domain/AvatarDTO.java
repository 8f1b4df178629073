/*
 * Gson-mapped holder of an avatar's "raw" and "thumbnail" strings, returned as they are by plain
 * getters.
 */
package com.elrefen.contacts.network.domain;

import com.google.gson.annotations.SerializedName;

public class AvatarDTO {

    @SerializedName("raw")
    public String raw;

    @SerializedName("thumbnail")
    public String thumbnail;

    public String getRaw() {
        return raw;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
