/*
 * A locally recorded audio clip waiting to be sent, kept as an outgoing rich message. The
 * constructor builds an audio chunk from the file path and duration, marks the message pending,
 * takes a checksum from the path and derives a file URI for playback. hasServerId reports the
 * uploaded flag, which callers set through setUploaded.
 */
package com.elrefen.chat.data.message;

import com.elrefen.commons.security.DigestUtils;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;

import java.io.File;

public class ChatAudioUploadMessage extends ChatRichMessage {
    public int duration;
    public String filePath;
    public String fileUri;
    public boolean uploaded;
    public String description;
    public boolean prerecorded;
    public String checksum;

    public ChatAudioUploadMessage(String xmppTimestamp, String filePath, int duration, boolean prerecorded, String description) {
        // Only the file path and duration are filled into the chunk; every other chunk field is
        // null.
        super(true, new RichMediaAudioChunk(null, filePath, duration, null, null, null, null, null, null, null),
                xmppTimestamp);

        this.uploaded = false;
        this.filePath = filePath;
        this.duration = duration;
        // A delivery state of -1 is one of the two states isPending reports as pending.
        this.deliveryState = -1;
        this.prerecorded = prerecorded;
        this.description = description;

        // This checksum is what getKey returns, so the key depends only on the path string passed
        // in.
        this.checksum = DigestUtils.hash(filePath);

        File audioFile = new File(this.filePath);
        // File.toURI yields an absolute file: URI string, resolving a relative path against the
        // working directory.
        this.fileUri = audioFile.toURI().toString();
    }

    public int getDuration() {
        return duration;
    }

    public String getFileUri() {
        return fileUri;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getDescription() {
        return description;
    }

    public boolean isPrerecorded() {
        return prerecorded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public String getKey() {
        return checksum;
    }

    @Override
    public ChatMessageType getMessageType() {
        return ChatMessageType.CHAT_MESSAGE_AUDIO_UPLOAD;
    }

    @Override
    public boolean hasServerId() {
        return uploaded;
    }

    @Override
    public ChatAudioUploadMessage clone() {
        // The copy receives the file and description fields. The uploaded flag is not reassigned
        // here.
        ChatAudioUploadMessage audioUploadMessage = (ChatAudioUploadMessage) super.clone();

        audioUploadMessage.filePath = filePath;
        audioUploadMessage.duration = duration;
        audioUploadMessage.prerecorded = prerecorded;
        audioUploadMessage.description = description;
        audioUploadMessage.checksum = checksum;
        audioUploadMessage.fileUri = fileUri;

        return audioUploadMessage;
    }
}
