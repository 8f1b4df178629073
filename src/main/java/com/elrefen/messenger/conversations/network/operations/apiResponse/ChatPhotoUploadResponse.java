package com.elrefen.messenger.conversations.network.operations.apiResponse;

import com.google.gson.annotations.SerializedName;

/**
 * The stored photo's key and urls. The conversation and message ids are not in the reply: the
 * uploader sets them from its request and batch.
 */
public class ChatPhotoUploadResponse {

    @SerializedName("photoKey")
    public String photoKey;
    @SerializedName("url")
    public String url;
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;
    @SerializedName("plain")
    public String plain;

    public transient String conversationId;
    public transient String messageId;

    public String getPhotoKey() {
        return photoKey;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getPlain() {
        return plain;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
