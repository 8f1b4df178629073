/*
 * Carries one device contact to the server in a syncUpload request, with Gson writing each field
 * under its annotated name. localId and hash mirror the two fields of HashContactDTO, and
 * SyncDiffResponse names the contacts it wants uploaded by that local id.
 */
package com.elrefen.contacts.network.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An uploaded device contact.
 */
public class ContactDTO {

    @SerializedName("localId")
    public final String localId;

    @SerializedName("firstName")
    public final String firstName;

    @SerializedName("fullName")
    public final String fullName;

    @SerializedName("lastName")
    public final String lastName;

    @SerializedName("company")
    public final String company;

    @SerializedName("jobPosition")
    public final String jobPosition;

    @SerializedName("hash")
    public final String hash;

    /**
     * Each phone is a ContactPhoneDTO, written as a nested JSON array.
     */
    @SerializedName("phones")
    public final List<ContactPhoneDTO> phones;

    public ContactDTO(String localId, String firstName, String fullName, String lastName,
            String company, String jobPosition, String hash, List<ContactPhoneDTO> phones) {
        this.localId = localId;
        this.firstName = firstName;
        this.fullName = fullName;
        this.lastName = lastName;
        this.company = company;
        this.jobPosition = jobPosition;
        this.hash = hash;
        this.phones = phones;
    }
}
