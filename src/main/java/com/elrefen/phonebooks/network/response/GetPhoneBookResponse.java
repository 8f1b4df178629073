package com.elrefen.phonebooks.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The account's current phone book as the server sends it.
 */
public class GetPhoneBookResponse {

    @SerializedName("id")
    public int id;

    @SerializedName("isLocal")
    public boolean isLocal;

    @SerializedName("hash")
    public String hash;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("updated")
    public long updated;
}
