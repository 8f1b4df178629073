/*
 * Gson-mapped full contact: name parts, job and company, local and cloud ids, phone book id,
 * update timestamp, an unknown flag and its phones. The getters for the two ids and for the phone
 * list turn missing JSON values into an empty Optional or an empty list, so callers need no null
 * checks there. The other string getters can still return null.
 */
package com.elrefen.contacts.network.domain;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class RichContactDTO {

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("middleName")
    public String middleName;

    @SerializedName("lastName")
    public String lastName;

    @SerializedName("jobPosition")
    public String jobPosition;

    @SerializedName("company")
    public String company;

    @SerializedName("localId")
    public String localId;

    @SerializedName("cloudId")
    public String cloudId;

    @SerializedName("phoneBookId")
    public long phoneBookId;

    @SerializedName("updateTimestamp")
    public long updateTimestamp;

    @SerializedName("unknown")
    public boolean unknown;

    @SerializedName("phones")
    public List<RichPhoneDTO> phones;

    public Optional<String> getCloudId() {
        return Optional.ofNullable(cloudId);
    }

    public String getCompany() {
        return company;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public String getLastName() {
        return lastName;
    }

    public Optional<String> getLocalId() {
        return Optional.ofNullable(localId);
    }

    public String getMiddleName() {
        return middleName;
    }

    public List<RichPhoneDTO> getPhones() {
        // Collections.emptyList is immutable, so when phones was absent the returned list rejects
        // add or remove; copy it before changing it.
        return Optional.ofNullable(phones).orElse(Collections.<RichPhoneDTO>emptyList());
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public boolean isUnknown() {
        return unknown;
    }
}
