/*
 * Implements the avatar upload by wrapping the conversation id and image bytes in a new
 * MUCAvatarUploadRequest and running it through Neo's executeSync. The Either from Neo is returned
 * unchanged, so errors stay values and reach the caller's ifLeft branch.
 */
package com.elrefen.messenger.chat.muc.network;

import com.elrefen.commons.base.Either;
import com.elrefen.messenger.chat.muc.network.operations.MUCAvatarUploadRequest;
import com.elrefen.messenger.chat.muc.network.operations.MUCAvatarUploadResponse;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;

public class ChatInfoApiClientImpl implements ChatInfoApiClient {

    public final Neo neo;

    @Inject
    public ChatInfoApiClientImpl(Neo neo) {
        this.neo = neo;
    }

    @Override
    public Either<ApiError, MUCAvatarUploadResponse> uploadAvatar(String conversationId, byte[] avatarBytes) {
        // A fresh request object is built per call, so requests never share state.
        return neo.executeSync(new MUCAvatarUploadRequest(conversationId, avatarBytes));
    }
}
