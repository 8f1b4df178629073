/*
 * Defines the avatar upload call, returning an ApiError on the left or the parsed
 * MUCAvatarUploadResponse on the right.
 */
package com.elrefen.messenger.chat.muc.network;

import com.elrefen.commons.base.Either;
import com.elrefen.messenger.chat.muc.network.operations.MUCAvatarUploadResponse;
import com.elrefen.neo.core.requestsender.ApiError;

public interface ChatInfoApiClient {
    Either<ApiError, MUCAvatarUploadResponse> uploadAvatar(String conversationId, byte[] avatarBytes);
}
