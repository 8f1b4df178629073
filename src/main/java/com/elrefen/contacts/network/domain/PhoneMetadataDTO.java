/*
 * Gson-mapped metadata of one phone: its raw text, parsed number, search string, primary and
 * verified flags, and an optional user id and avatar.
 */
package com.elrefen.contacts.network.domain;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

public class PhoneMetadataDTO {

    @SerializedName("raw")
    public String raw;

    @SerializedName("phoneNumber")
    public PhoneNumberDTO phoneNumber;

    @SerializedName("search")
    public String search;

    @SerializedName("primary")
    public boolean isPrimary;

    @SerializedName("verified")
    public boolean isVerified;

    /**
     * Boxed Long, so an absent user id stays null; getUserId wraps that null in an empty Optional
     * instead of returning it.
     */
    @SerializedName("userId")
    public Long userId;

    @SerializedName("avatar")
    public AvatarDTO avatar;

    public Optional<AvatarDTO> getAvatar() {
        return Optional.ofNullable(avatar);
    }

    public String getRaw() {
        return raw;
    }

    public String getSearch() {
        return search;
    }

    public Optional<Long> getUserId() {
        return Optional.ofNullable(userId);
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public boolean isVerified() {
        return isVerified;
    }
}
