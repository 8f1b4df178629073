package com.elrefen.messenger.settings.data.api;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.settings.data.api.operation.response.SetUserAvatarResponse;
import com.elrefen.neo.core.requestsender.ApiError;

/**
 * The backend calls of the user's own profile.
 */
public interface OwnProfileApiClient {

    /** Uploads the raw image bytes as the user's avatar. */
    Promise<SetUserAvatarResponse, ApiError, Void> setUserAvatar(byte[] avatar);
}
