/*
 * Received voice clips as chat messages that can also act as an AudioClipProvider. The constructor
 * takes the clip's key, URL and (when recorded) duration from a RichMediaAudioChunk. loadAudio
 * reads the clip from an AudioCache and downloads it into the cache on a miss. isSameClip matches
 * clips by message id, or by timestamp when there is no id. pendingTimestamp stays true until
 * setXmppTimestamp is called, and clone carries it over with the other audio fields.
 */
package com.elrefen.chat.data.message;

import android.net.Uri;

import com.annimon.stream.Objects;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.data.AudioCache;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;

import java.io.InputStream;

public class ChatAudioMessage extends ChatRichMessage implements AudioClipProvider {

    /**
     * Each constant carries a short feature code; toString returns that code, and getFromCode
     * reverses the mapping.
     */
    public enum AudioFeature {
        USER_GENERATED("ptt-ug"),
        CALL_RECORDED("cr");

        public final String featureCode;

        AudioFeature(String featureCode) {
            this.featureCode = featureCode;
        }

        /**
         * Performs a linear scan over the constants and returns null for any code with no match,
         * including a null code. For example, "cr" gives CALL_RECORDED.
         */
        public static AudioFeature getFromCode(final String code) {
            for (final AudioFeature value : values()) {
                if (value.featureCode.equals(code)) {
                    return value;
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return featureCode;
        }
    }

    public boolean recorded;
    /**
     * Transient, so it is not serialized. It starts true and only setXmppTimestamp clears it.
     */
    public transient boolean pendingTimestamp = true;
    /**
     * Stays 0 unless the clip is recorded or setLength is called.
     */
    public int length;
    public RichMediaAudioChunk audioChunk;
    public ChatMessageType messageType;

    public ChatAudioMessage(Author author, boolean isFromMe, String body, RichMediaAudioChunk audioChunk,
                            String xmppTimestamp, String messageId, boolean recorded, boolean forwardedFromMobileTn) {
        super(author, isFromMe, body, audioChunk, xmppTimestamp, messageId);

        this.audioChunk = audioChunk;
        this.recorded = recorded;
        // The chunk's duration is read only for recorded clips, so a clip that is not recorded
        // reports length 0 until setLength supplies a value.
        if (recorded) {
            this.length = this.audioChunk.getDuration();
        }

        // The type is fixed at construction from the sender side, and getMessageType returns this
        // stored value.
        messageType = isFromMe() ? ChatMessageType.CHAT_MESSAGE_USER_GENERATED_AUDIO_ME
                : ChatMessageType.CHAT_MESSAGE_USER_GENERATED_AUDIO_OTHER;
    }

    public String getAudioUrl() {
        return audioChunk.getUrl();
    }

    @Override
    public void loadAudio(AudioCache audioCache, AudioStreamListener audioStreamListener) {
        // Both the cache read and the download fallback use the same lower-cased key, so keys that
        // differ only in case share one cache entry.
        String key = getKey().toLowerCase();
        String url = getAudioUrl();
        // Serve from the cache and fall back to downloading the clip
        audioCache.get(key)
                .done((Done.Immediately<InputStream>) audioStreamListener::onStreamReady)
                .fail((FailCallback) ((Fail.Immediately<Throwable>) error -> {
                    // Runs only when the cache lookup fails. It fetches the clip from its URL into
                    // the cache under the same key, and the listener receives the stream only once
                    // that call succeeds.
                    audioCache.putFromUrl(key, url)
                            .done((Done.Immediately<InputStream>) audioStreamListener::onStreamReady);
                }));
    }

    @Override
    public AudioFeature getFeature() {
        // Always USER_GENERATED for this class, whether or not the clip is recorded.
        return AudioFeature.USER_GENERATED;
    }

    @Override
    public boolean isRecorded() {
        return recorded;
    }

    @Override
    public boolean isSentByMe() {
        return fromMe;
    }

    @Override
    public String getKey() {
        return audioChunk.getKey();
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public Uri getUri() {
        return Uri.parse(getAudioUrl());
    }

    @Override
    public ChatMessageType getMessageType() {
        return messageType;
    }

    @Override
    public RichMediaAudioChunk getFirstChunk() {
        return (RichMediaAudioChunk) super.getFirstChunk();
    }

    @Override
    public void setXmppTimestamp(String xmppTimestamp) {
        // The flag is cleared before the parent updates both timestamp fields, so any call here,
        // even with the same value, marks the timestamp as no longer pending.
        pendingTimestamp = false;
        super.setXmppTimestamp(xmppTimestamp);
    }

    @Override
    public ChatAudioMessage clone() {
        // The audio-specific fields are assigned again on the copy. audioChunk is not among them
        // here.
        ChatAudioMessage audioMessage = (ChatAudioMessage) super.clone();
        audioMessage.length = length;
        audioMessage.recorded = recorded;
        audioMessage.messageType = messageType;
        audioMessage.pendingTimestamp = pendingTimestamp;

        return audioMessage;
    }

    @Override
    public boolean isSameClip(AudioClipProvider audioClipProvider) {
        // Any provider that is not a ChatAudioMessage is never the same clip.
        boolean isSame = false;
        if (audioClipProvider instanceof ChatAudioMessage) {
            // When this message has no id, the epoch-millis timestamps are compared instead, and
            // Objects.equals treats two null timestamps as equal. When this message has an id, the
            // other message must carry the same id; a null id on the other side gives false.
            if (messageId == null) {
                isSame = Objects.equals(this.timestamp, ((ChatAudioMessage) audioClipProvider).getTimestamp());
            } else {
                isSame = messageId.equals(((ChatAudioMessage) audioClipProvider).getMessageId());
            }
        }
        return isSame;
    }

    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public void setRecorded(boolean isRecorded) {
        this.recorded = isRecorded;
    }
}
