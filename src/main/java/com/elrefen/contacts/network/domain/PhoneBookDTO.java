/*
 * Gson fills these public, non-final fields from a sync response's phone book; a field missing
 * from the JSON keeps its Java default (0, false or null).
 */
package com.elrefen.contacts.network.domain;

import com.google.gson.annotations.SerializedName;

/**
 * A phone book as the sync responses carry it.
 */
public class PhoneBookDTO {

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
