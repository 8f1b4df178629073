/*
 * A received or sent photo message. The constructor defaults a null caption to the empty string
 * and wraps the photo id in an Optional. getMessageType chooses the own or other photo type, and
 * clone copies the photo fields onto the copy.
 */
package com.elrefen.chat.data.message;

import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.Author;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;

public class ChatPhotoMessage extends ChatRichMessage {

    /**
     * caption and photoUri are transient and are therefore lost on serialization, while photoId is
     * serialized.
     */
    public transient String caption;
    public transient Uri photoUri;
    public Optional<String> photoId;

    public ChatPhotoMessage(Author author, boolean isFromMe, String body, RichMediaPhotoMomentChunk photoChunk,
            String caption, Uri photoUri, String xmppTimestamp, String messageId, String photoId) {
        super(author, isFromMe, body, photoChunk, xmppTimestamp, messageId);
        // A null caption becomes the empty string, so getCaption never returns null.
        this.caption = caption != null ? caption : "";
        this.photoUri = photoUri;
        // Optional.ofNullable turns a null id into an empty Optional instead of storing null.
        this.photoId = Optional.ofNullable(photoId);
    }

    public Optional<String> getPhotoId() {
        return photoId;
    }

    public String getCaption() {
        return caption;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    @Override
    public ChatMessageType getMessageType() {
        return isFromMe()? ChatMessageType.CHAT_MESSAGE_ME_PHOTO : ChatMessageType.CHAT_MESSAGE_OTHER_PHOTO;
    }

    @Override
    public ChatPhotoMessage clone() {
        ChatPhotoMessage photoMessage = (ChatPhotoMessage) super.clone();
        photoMessage.caption = caption;
        photoMessage.photoUri = photoUri;
        photoMessage.photoId = photoId;
        return photoMessage;
    }
}
