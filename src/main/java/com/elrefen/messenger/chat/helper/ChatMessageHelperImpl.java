/*
 * Classifies chat messages by their runtime type and by which rich media chunk they carry, and
 * keeps no state. Most checks ask getRichChunk for a chunk of one class, and a non-null answer
 * means yes. Audio checks compare the first audio chunk's feature string with USER_GENERATED.
 * Event checks split event messages on the GROUP_CREATED type.
 */
package com.elrefen.messenger.chat.helper;

import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.chat.data.message.ChatEventChatMessage;
import com.elrefen.chat.data.message.ChatEventType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatQuestionSingleChoiceMessage;
import com.elrefen.chat.data.message.ChatRichMessage;
import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaChunk;
import com.elrefen.messenger.richmedia.RichMediaGifChunk;
import com.elrefen.messenger.richmedia.RichMediaLinkChunk;
import com.elrefen.messenger.richmedia.RichMediaLocationChunk;
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk;
import com.elrefen.messenger.richmedia.RichMediaQuestionSingleChoiceChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoChunk;
import com.elrefen.messenger.richmedia.RichMediaVideoContentChunk;

import javax.inject.Inject;

public final class ChatMessageHelperImpl implements ChatMessageHelper {
    @Inject
    public ChatMessageHelperImpl() {
    }

    @Override
    public boolean isUserGeneratedAudio(ChatMessage chatMessage) {
        if (chatMessage instanceof ChatAudioMessage) {
            RichMediaAudioChunk chunk = ((ChatAudioMessage) chatMessage).getFirstChunk();
            // equals is called on the constant's string, so a null feature gives false rather than
            // an exception.
            return ChatAudioMessage.AudioFeature.USER_GENERATED.toString().equals(chunk.feature);
        }

        return false;
    }

    @Override
    public boolean isLink(ChatMessage chatMessage) {
        // True when the message holds a link chunk anywhere. Messages that are not ChatRichMessage
        // always give false, through getRichChunk.
        return getRichChunk(chatMessage, RichMediaLinkChunk.class) != null;
    }

    @Override
    public boolean isVideoContent(ChatMessage chatMessage) {
        return getRichChunk(chatMessage, RichMediaVideoContentChunk.class) != null;
    }

    @Override
    public boolean isLocation(ChatMessage chatMessage) {
        return getRichChunk(chatMessage, RichMediaLocationChunk.class) != null;
    }

    @Override
    public boolean isPhotoMoment(ChatMessage chatMessage) {
        return getRichChunk(chatMessage, RichMediaPhotoMomentChunk.class) != null;
    }

    @Override
    public boolean isGroupCreated(ChatMessage chatMessage) {
        // For event messages this is true only for GROUP_CREATED, the exact complement of
        // isOtherEvent. Other message types give false.
        if (chatMessage instanceof ChatEventChatMessage) {
            return ((ChatEventChatMessage) chatMessage).getType() == ChatEventType.GROUP_CREATED;
        } else {
            return false;
        }
    }

    @Override
    public boolean isAnsweredQuestion(ChatMessage chatMessage) {
        // The && stops evaluation when the chunk is absent, so the cast runs only for messages
        // holding a single-choice question chunk. Such messages must be
        // ChatQuestionSingleChoiceMessage, or the cast throws ClassCastException.
        return getRichChunk(chatMessage, RichMediaQuestionSingleChoiceChunk.class) != null &&
                ((ChatQuestionSingleChoiceMessage) chatMessage).hasAnswer();
    }

    @Override
    public boolean isPushToTalk(ChatMessage chatMessage) {
        // Delegates entirely to isUserGeneratedAudio, so the two always agree.
        return isUserGeneratedAudio(chatMessage);
    }

    @Override
    public boolean isOtherEvent(ChatMessage chatMessage) {
        // True for every event type except GROUP_CREATED, so an event message satisfies exactly
        // one of isGroupCreated and isOtherEvent.
        if (chatMessage instanceof ChatEventChatMessage) {
            return ((ChatEventChatMessage) chatMessage).getType() != ChatEventType.GROUP_CREATED;
        } else {
            return false;
        }
    }

    @Override
    public boolean isVideo(ChatMessage chatMessage) {
        return getRichChunk(chatMessage, RichMediaVideoChunk.class) != null;
    }

    @Override
    public boolean isGif(ChatMessage chatMessage) {
        return getRichChunk(chatMessage, RichMediaGifChunk.class) != null;
    }

    @SuppressWarnings("unchecked")
    public final <T extends RichMediaChunk> T getRichChunk(ChatMessage chatMessage, Class<T> clazz) {
        if (chatMessage instanceof ChatRichMessage) {
            return ((ChatRichMessage) chatMessage).getChunk(clazz);
        } else {
            return null;
        }
    }
}
