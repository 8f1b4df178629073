/*
 * Supplies a new PushToTalkAudioFocusRequester on each get() call, taking an AudioPlayer and an
 * AudioManager from its two providers. Both fields have to be assigned before get() runs, since no
 * constructor sets them.
 */
package com.elrefen.messenger.push2talk.util;

import android.media.AudioManager;

import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushToTalkAudioFocusRequester_Factory implements Factory<PushToTalkAudioFocusRequester> {

    public Provider<AudioPlayer> audioPlayerProvider;
    public Provider<AudioManager> audioManagerProvider;

    @Override
    public PushToTalkAudioFocusRequester get() {
        return new PushToTalkAudioFocusRequester(audioPlayerProvider.get(), audioManagerProvider.get());
    }
}
