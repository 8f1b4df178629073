/*
 * Holds the parsed upload reply; Gson maps its JSON field avatar to avatarInfo, left null when
 * absent.
 */
package com.elrefen.messenger.chat.muc.network.operations;

import com.google.gson.annotations.SerializedName;
import com.elrefen.chat.data.api.GroupAvatarDTO;

public class MUCAvatarUploadResponse {

    @SerializedName("avatar")
    public GroupAvatarDTO avatarInfo;

    public GroupAvatarDTO getAvatarInfo() {
        return avatarInfo;
    }
}
