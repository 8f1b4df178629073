/*
 * Turns a recorded push-to-talk clip into a rich-media audio message and reports the outcome to
 * the chat layer. sendAudio packs the file name, client message id, duration, a localized
 * plain-text label and the configured directory string into a RichMediaAudioChunk. It then hands
 * the chunk's plain text and serialized form to the success notifier. reportFailure and
 * retractSend pass straight through to the failure notifier.
 */
package com.elrefen.messenger.push2talk.domain;

import com.elrefen.chat.components.messaging.sendaudio.AudioSendFailureNotifier;
import com.elrefen.chat.components.messaging.sendaudio.AudioSendSuccessNotifier;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.message.ChatAudioMessage;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.push2talk.config.usecase.GetPushToTalkSessionConfig;
import com.elrefen.messenger.richmedia.RichMediaAudioChunk;
import com.elrefen.messenger.richmedia.RichMediaHelper;

import javax.inject.Inject;

public class PttRichMediaSender {

    public final AudioSendSuccessNotifier successNotifier;
    public final AudioSendFailureNotifier failureNotifier;
    public final GetPushToTalkSessionConfig sessionConfig;
    public final ResourceProvider resourceProvider;

    @Inject
    public PttRichMediaSender(final ResourceProvider resourceProvider,
                              final AudioSendSuccessNotifier successNotifier,
                              final AudioSendFailureNotifier failureNotifier,
                              final GetPushToTalkSessionConfig sessionConfig) {

        this.resourceProvider = resourceProvider;
        this.successNotifier = successNotifier;
        this.failureNotifier = failureNotifier;
        this.sessionConfig = sessionConfig;
    }

    public void sendAudio(final ConversationId conversationId, final String fileName, final String clientMessageId,
        final int duration, final String uniqueID) {

        // Every clip sent here is tagged as user generated; the chunk stores this value's string
        // form.
        final ChatAudioMessage.AudioFeature audioFeature = ChatAudioMessage.AudioFeature.USER_GENERATED;
        // The session config is read on every send, so a changed directory applies from the next
        // clip on; the four null arguments are left unset by this sender.
        final RichMediaAudioChunk audioChunk = new RichMediaAudioChunk(fileName,
                clientMessageId,
                duration,
                null,
                resourceProvider.getString(R.string.chat_push_to_talk_rich_media_plain_text),
                sessionConfig.getSessionConfig().getCacheDirectory(),
                audioFeature.toString(),
                null,
                null,
                null);

        // clientMessageId travels inside the serialized chunk, while uniqueID is passed alongside
        // it; retractSend also takes a uniqueID.
        successNotifier.notifyAudioSent(
            conversationId,
            audioChunk.getPlainText(),
            RichMediaHelper.serialize(audioChunk),
                fileName,
                uniqueID);
    }

    public void reportFailure(ConversationId conversationId, String messageId) {
        failureNotifier.reportFailure(conversationId, messageId);
    }

    public void retractSend(ConversationId conversationId, String uniqueID) {
        failureNotifier.retractSend(conversationId, uniqueID);
    }
}
