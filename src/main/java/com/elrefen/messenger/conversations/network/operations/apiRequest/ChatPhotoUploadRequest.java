/*
 * Describes one authenticated photo upload for a conversation. The annotations name the API method
 * and the uploaded file's field, type and file name. The constructor stores the bytes as the
 * upload content, and the conversation id travels as a serialized field. getResponseClass tells
 * the sender to parse the reply into a ChatPhotoUploadResponse.
 */
package com.elrefen.messenger.conversations.network.operations.apiRequest;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.conversations.network.operations.apiResponse.ChatPhotoUploadResponse;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.annotations.UploadFile;
import com.elrefen.neo.core.requestsender.UploadApiRequest;

/**
 * Uploads one chat photo (JPEG bytes) for a conversation; ChatPhotoUploader sends one per photo.
 */
@ApiMethod(agent = "Chat", method = "uploadPhoto", version = "3")
@Authenticated
@UploadFile(fieldName = "photo", contentType = "image/jpeg", fileName = "upload.jpg")
public class ChatPhotoUploadRequest extends UploadApiRequest<ChatPhotoUploadResponse> {

    @SerializedName("conversationId")
    public String conversationId;

    public ChatPhotoUploadRequest(String conversationId, byte[] photoBytes) {
        setContent(photoBytes);
        this.conversationId = conversationId;
    }

    @Override
    public Class<ChatPhotoUploadResponse> getResponseClass() {
        return ChatPhotoUploadResponse.class;
    }
}
