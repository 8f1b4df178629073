/*
 * Gson-mapped phone of a full contact: a type code, a custom type label, flags, raw and search
 * text, a parsed number, a user id and an avatar. Its nullable object fields are returned wrapped
 * in Optional.
 */
package com.elrefen.contacts.network.domain;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

public class RichPhoneDTO {

    /**
     * Primitive int, so a missing key reads as 0.
     */
    @SerializedName("type")
    public int type;

    @SerializedName("customType")
    public String customType;

    @SerializedName("primary")
    public boolean primary;

    @SerializedName("verified")
    public boolean verified;

    @SerializedName("raw")
    public String raw;

    @SerializedName("phoneNumber")
    public PhoneNumberDTO phoneNumber;

    @SerializedName("search")
    public String search;

    @SerializedName("userId")
    public Long userId;

    @SerializedName("avatar")
    public AvatarDTO avatar;

    public Optional<AvatarDTO> getAvatar() {
        return Optional.ofNullable(avatar);
    }

    public String getCustomType() {
        return customType;
    }

    /**
     * Empty Optional when the JSON had no phoneNumber object or held null for it.
     */
    public Optional<PhoneNumberDTO> getPhoneNumber() { return Optional.ofNullable(phoneNumber); }

    public String getRaw() {
        return raw;
    }

    public int getType() {
        return type;
    }

    public Optional<Long> getUserId() { return Optional.ofNullable(userId); }

    public boolean isPrimary() { return primary; }

    public boolean isVerified() { return verified; }
}
