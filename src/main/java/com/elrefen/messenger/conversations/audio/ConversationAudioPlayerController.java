/*
 * Listens to an AudioPlayer for one conversation and marks incoming audio clips as listened when
 * they finish. setConversation stores the conversation. playStoredConversation then registers this
 * object as a player listener keyed by the conversation's first message id, and restartPlayback
 * resets the player and removes that registration.
 */
package com.elrefen.messenger.conversations.audio;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.data.message.AudioClipProvider;
import com.elrefen.messenger.push2talk.domain.play.AudioPlaybackListenerAdapter;
import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;
import com.elrefen.messenger.push2talk.interactor.MarkAudioMessageAsListened;

import javax.inject.Inject;

public class ConversationAudioPlayerController extends AudioPlaybackListenerAdapter {

    public final AudioPlayer audioPlayer;
    public final MarkAudioMessageAsListened markAudioMessageAsListened;
    /**
     * This is null until setConversation runs, so setConversation must come before
     * playStoredConversation or a clip completion. It holds an empty Optional when a null
     * conversation was passed.
     */
    public Optional<ConversationRepresentation> conversation;
    /**
     * Listener key set by playConversation and reused by restartPlayback to remove the same
     * registration.
     */
    public String conversationId;

    @Inject
    public ConversationAudioPlayerController(AudioPlayer audioPlayer,
            MarkAudioMessageAsListened markAudioMessageAsListened) {
        this.audioPlayer = audioPlayer;
        this.markAudioMessageAsListened = markAudioMessageAsListened;
    }

    public void restartPlayback() {
        audioPlayer.reset();
        audioPlayer.removeListener(conversationId);
    }

    public void playStoredConversation() {
        // Does nothing when the stored Optional is empty.
        conversation.ifPresent(this::playConversation);
    }

    public void setConversation(ConversationRepresentation conversation) {
        this.conversation = Optional.ofNullable(conversation);
    }

    public void onPlaybackPrepared(AudioClipProvider audioClip) {

    }

    public void onPlaybackPositionChanged(AudioClipProvider audioClip, int position) {

    }

    public void onPlaybackProgress(AudioClipProvider audioClip, int position, int duration) {

    }

    public void onPlaybackStarted(AudioClipProvider audioClip, boolean isAutoPlaying) {

    }

    @Override
    public AudioClipProvider onPlaybackCompleted(AudioClipProvider audioClip) {
        // Marks an incoming clip as listened only the first time it finishes playing
        if ((audioClip != null) && !audioClip.isSentByMe() && !audioClip.isRecorded()) {
            // Setting the flag before marking means a later completion of the same clip skips this
            // block. If no conversation is stored, the flag is still set but nothing is marked.
            audioClip.setRecorded(true);
            conversation.ifPresent(conversation -> markAudioMessageAsListened
                    .markAsListened(conversation.getConversationId(),
                            audioClip.getFeature().toString(), audioClip.getKey()));
        }
        return getNextAudioClip(audioClip);
    }

    public final void playConversation(ConversationRepresentation conversation) {
        // A later playConversation overwrites this id, so restartPlayback removes only the most
        // recent registration.
        this.conversationId = conversation.getFirstMessageId();
        audioPlayer.addListener(conversationId, this);
    }

    @Override
    public void onPlaybackPaused(AudioClipProvider audioClip) {

    }

    public void onPlaybackStopped(AudioClipProvider audioClip) {

    }

    public AudioClipProvider getNextAudioClip(AudioClipProvider audioClip) {
        return null;
    }

    public void onPlaybackError(AudioClipProvider audioClip) {

    }
}
