/*
 * Dagger factory that builds a new ConversationAudioPlayerController on each get call from the
 * AudioPlayer and MarkAudioMessageAsListened providers. Both public provider fields must be
 * assigned before get, because no constructor sets them.
 */
package com.elrefen.messenger.conversations.audio;

import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;
import com.elrefen.messenger.push2talk.interactor.MarkAudioMessageAsListened;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationAudioPlayerController_Factory
        implements Factory<ConversationAudioPlayerController> {
    public Provider<AudioPlayer> audioPlayerProvider;
    public Provider<MarkAudioMessageAsListened> markAudioMessageAsListenedProvider;

    @Override
    public ConversationAudioPlayerController get() {
        return new ConversationAudioPlayerController(audioPlayerProvider.get(),
                markAudioMessageAsListenedProvider.get());
    }
}
