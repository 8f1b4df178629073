/*
 * Describes the avatar upload request sent through Neo. Its annotations give the API method, agent
 * and version, mark it as authenticated and set the upload file's field name, content type and
 * file name. The constructor stores the image bytes as content, and replies are parsed as
 * MUCAvatarUploadResponse.
 */
package com.elrefen.messenger.chat.muc.network.operations;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.annotations.UploadFile;
import com.elrefen.neo.core.requestsender.UploadApiRequest;

@ApiMethod(method = "uploadMUCAvatar", agent = "Chat", version = "3")
@Authenticated
@UploadFile(fieldName = "photo", contentType = "image/jpeg", fileName = "upload.jpg")
public class MUCAvatarUploadRequest extends UploadApiRequest<MUCAvatarUploadResponse> {

    /**
     * Sent as a separate named field next to the uploaded bytes.
     */
    @SerializedName("conversationId")
    public String conversationId;

    public MUCAvatarUploadRequest(String conversationId, byte[] avatarBytes) {
        super();
        // The bytes go to the base class through setContent, not into a field of this class.
        setContent(avatarBytes);
        this.conversationId = conversationId;
    }

    @Override
    public Class<MUCAvatarUploadResponse> getResponseClass() {
        return MUCAvatarUploadResponse.class;
    }
}
