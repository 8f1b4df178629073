package com.elrefen.messenger.settings.data.api.operation.response;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.core.operations.apiResponse.common.UserAvatarInfo;

/**
 * The reply to an own avatar upload: the stored avatar's URL and hash.
 */
public class SetUserAvatarResponse {

    @SerializedName("avatar")
    public UserAvatarInfo avatar;

    public UserAvatarInfo getAvatar() {
        return avatar;
    }
}
