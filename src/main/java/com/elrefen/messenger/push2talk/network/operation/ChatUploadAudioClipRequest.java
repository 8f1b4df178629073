/*
 * Describes the authenticated Chat.uploadAudioClip call, version 3. The clip bytes go up as the
 * file field "audio", named upload.ogg, and the conversation id and duration go as serialized
 * fields. The reply is parsed as ChatUploadAudioClipResponse.
 */
package com.elrefen.messenger.push2talk.network.operation;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.annotations.UploadFile;
import com.elrefen.neo.core.requestsender.UploadApiRequest;

/**
 * Uploads one recorded push-to-talk clip (Ogg bytes) with its locally measured duration.
 */
@ApiMethod(agent = "Chat", method = "uploadAudioClip", version = "3")
@Authenticated
@UploadFile(fieldName = "audio", contentType = "audio/ogg", fileName = "upload.ogg")
public class ChatUploadAudioClipRequest extends UploadApiRequest<ChatUploadAudioClipResponse> {

    @SerializedName("conversationId")
    public String conversationId;
    @SerializedName("duration")
    public int duration;

    /**
     * The audio bytes become the upload content, and the two fields are sent exactly as given.
     */
    public ChatUploadAudioClipRequest(String conversationId, int duration, byte[] audioBytes) {
        setContent(audioBytes);
        this.conversationId = conversationId;
        this.duration = duration;
    }

    /**
     * Tells the request sender which class to parse the reply into.
     */
    @Override
    public Class<ChatUploadAudioClipResponse> getResponseClass() {
        return ChatUploadAudioClipResponse.class;
    }
}
