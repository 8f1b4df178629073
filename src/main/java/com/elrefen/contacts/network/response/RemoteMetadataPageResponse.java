/*
 * Gson-mapped page of remote contact changes: full contact records, deleted local and cloud ids,
 * and the next page id. Each field is initialized, so keys absent from the JSON do not leave null.
 */
package com.elrefen.contacts.network.response;

import com.google.gson.annotations.SerializedName;
import com.elrefen.contacts.network.domain.RichContactDTO;

import java.util.ArrayList;
import java.util.List;

public class RemoteMetadataPageResponse {

    /**
     * The Java field contactItems reads the JSON key "items".
     */
    @SerializedName("items")
    public List<RichContactDTO> contactItems = new ArrayList<>();

    @SerializedName("deletedLocalIds")
    public List<String> deletedLocalIds = new ArrayList<>();

    @SerializedName("deletedCloudIds")
    public List<String> deletedCloudIds = new ArrayList<>();

    @SerializedName("nextPageId")
    public String nextPageId = "";

    public List<RichContactDTO> getContactItems() {
        return contactItems;
    }

    public List<String> getDeletedCloudIds() {
        return deletedCloudIds;
    }

    public List<String> getDeletedLocalIds() {
        return deletedLocalIds;
    }

    public String getNextPageId() {
        return nextPageId;
    }
}
