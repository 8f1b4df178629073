/*
 * Stores an outgoing audio message, hands this interactor to the executor, and, when the
 * Interactor completion hook onComplete runs, sends the audio only if the conversation data
 * provider reports that it removed the audio's conversation. The outgoingAudio field carries the
 * message between the two steps, so sendAudio must be called before onComplete.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.components.messaging.sendaudio.ConversationAudioSender;
import com.elrefen.chat.components.messaging.sendaudio.model.OutgoingAudio;
import com.elrefen.chat.interactor.AudioSender;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.interactor.Executor;
import com.elrefen.interactor.Interactor;

import javax.inject.Inject;

public class AudioSenderInteractor extends Interactor implements AudioSender {

    public final Executor executor;
    public final ConversationAudioSender conversationAudioSender;
    public final ConversationDataProvider conversationDataProvider;

    public OutgoingAudio outgoingAudio;

    @Inject
    public AudioSenderInteractor(Executor executor, ConversationAudioSender conversationAudioSender,
            ConversationDataProvider conversationDataProvider) {
        this.executor = executor;
        this.conversationAudioSender = conversationAudioSender;
        this.conversationDataProvider = conversationDataProvider;
    }

    @Override public void sendAudio(OutgoingAudio outgoingAudio) {
        this.outgoingAudio = outgoingAudio;
        executor.execute(this);
    }

    @Override public void onComplete() {
        // On a false result nothing is sent, and a null outgoingAudio here throws
        // NullPointerException.
        if (conversationDataProvider.removeConversation(outgoingAudio.getConversationId())) {
            conversationAudioSender.send(outgoingAudio);
        }
    }
}
