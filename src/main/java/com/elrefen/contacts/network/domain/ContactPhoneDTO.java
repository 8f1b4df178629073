/*
 * One phone of an uploaded ContactDTO, serialized by Gson under the annotated names: the number as
 * entered, its type as a plain int, and its msisdn.
 */
package com.elrefen.contacts.network.domain;

import com.google.gson.annotations.SerializedName;

/**
 * A phone of an uploaded contact.
 */
public class ContactPhoneDTO {

    @SerializedName("rawValue")
    public final String rawValue;

    @SerializedName("type")
    public final int type;

    @SerializedName("msisdn")
    public final String msisdn;

    public ContactPhoneDTO(String rawValue, int type, String msisdn) {
        this.rawValue = rawValue;
        this.type = type;
        this.msisdn = msisdn;
    }
}
