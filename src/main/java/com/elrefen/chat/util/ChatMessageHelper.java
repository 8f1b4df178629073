package com.elrefen.chat.util;

import com.elrefen.chat.data.message.ChatMessage;

/**
 * Yes/no checks on a single chat message's kind: the rich-media chunk it carries or its event type.
 */
public interface ChatMessageHelper {
    boolean isUserGeneratedAudio(ChatMessage message);

    boolean isVideoContent(ChatMessage message);

    boolean isLocation(ChatMessage message);

    boolean isPhotoMoment(ChatMessage message);

    boolean isLink(ChatMessage message);

    boolean isGroupCreated(ChatMessage message);

    boolean isAnsweredQuestion(ChatMessage message);

    boolean isPushToTalk(ChatMessage message);

    boolean isOtherEvent(ChatMessage message);

    boolean isVideo(ChatMessage message);

    boolean isGif(ChatMessage message);
}
