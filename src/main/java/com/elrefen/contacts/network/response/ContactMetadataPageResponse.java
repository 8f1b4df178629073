/*
 * Gson-mapped page of contact metadata changes: known contacts as metadata, unknown contacts as
 * full RichContactDTO records, deleted cloud ids and the id of the next page. The implicit no-arg
 * constructor runs the field initializers, so a key absent from the JSON leaves an empty list, and
 * nextPageId keeps its initial value, instead of null.
 */
package com.elrefen.contacts.network.response;

import com.google.gson.annotations.SerializedName;
import com.elrefen.contacts.network.domain.ContactMetadataDTO;
import com.elrefen.contacts.network.domain.RichContactDTO;

import java.util.ArrayList;
import java.util.List;

public class ContactMetadataPageResponse {

    @SerializedName("contactItems")
    public List<ContactMetadataDTO> contactItems = new ArrayList<>();

    @SerializedName("unknownContactItems")
    public List<RichContactDTO> unknownContactItems = new ArrayList<>();

    @SerializedName("deletedCloudIds")
    public List<String> deletedCloudIds = new ArrayList<>();

    @SerializedName("nextPageId")
    public String nextPageId = "";

    public List<ContactMetadataDTO> getContactItems() {
        return contactItems;
    }

    public List<String> getDeletedCloudIds() {
        return deletedCloudIds;
    }

    public String getNextPageId() {
        return nextPageId;
    }

    public List<RichContactDTO> getUnknownContactItems() {
        return unknownContactItems;
    }
}
