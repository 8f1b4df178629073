/*
 * Gson reads the commit reply into data.phoneBook; unlike SyncDiffResponse, data has no default,
 * so it stays null when the reply lacks it.
 */
package com.elrefen.contacts.network.response;

import com.google.gson.annotations.SerializedName;
import com.elrefen.contacts.network.domain.PhoneBookDTO;

/**
 * The phone book the committed sync produced.
 */
public class SyncCommitResponse {

    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("phoneBook")
        public PhoneBookDTO phoneBook;
    }
}
