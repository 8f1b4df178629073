/*
 * Gson-mapped contact metadata: a local id, a list of phone metadata and an update timestamp.
 * getPhones returns null when the JSON has no phones key, and a missing timestamp reads as 0.
 */
package com.elrefen.contacts.network.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactMetadataDTO {

    @SerializedName("localId")
    public String localId;

    @SerializedName("phones")
    public List<PhoneMetadataDTO> phones;

    @SerializedName("updateTimestamp")
    public long updateTimestamp;

    public String getLocalId() {
        return localId;
    }

    public List<PhoneMetadataDTO> getPhones() {
        return phones;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }
}
