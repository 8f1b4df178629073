/*
 * Declares the avatar upload contract: an empty model class and a callback reporting success,
 * failure or coded data errors.
 */
package com.elrefen.messenger.chat.muc.interactors;

import com.elrefen.chat.data.api.GroupAvatarDTO;

public interface MUCAvatarUpload {
    public class GroupAvatarModel {

    }

    interface Callback {
        void onSuccess(GroupAvatarDTO groupAvatarDTO);
        void onFailure();
        void onDataError(int errorCode, String errorMessage);
    }
}
