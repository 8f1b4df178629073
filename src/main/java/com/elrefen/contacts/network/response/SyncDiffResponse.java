package com.elrefen.contacts.network.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The local ids of the diffed contacts whose hash the server does not have: they are uploaded.
 */
public class SyncDiffResponse {

    @SerializedName("diff")
    public Diff diff = new Diff();

    public Diff getDiff() {
        return diff;
    }

    public static class Diff {
        @SerializedName("contactIds")
        public List<String> contactIds = new ArrayList<>();

        public List<String> getContactIds() {
            return contactIds;
        }
    }
}
