/*
 * Dagger factory that asks PushToTalkGlobalModule for the audio focus requester, given an
 * AudioPlayer and the AudioManager.
 */
package com.elrefen.messenger.push2talk.ioc;

import android.media.AudioManager;

import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;
import com.elrefen.messenger.push2talk.util.PushToTalkAudioFocusRequester;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushToTalkGlobalModule_ProvidePushToTalkAudioFocusRequesterFactory
    implements Factory<PushToTalkAudioFocusRequester> {
  public PushToTalkGlobalModule module;
  public Provider<AudioPlayer> audioPlayerProvider;
  public Provider<AudioManager> audioManagerProvider;

  @Override
  public PushToTalkAudioFocusRequester get() {
    // Both providers are called on each get(), and a null module result fails the check with an
    // exception.
    return Preconditions.checkNotNull(
        module.providePushToTalkAudioFocusRequester(audioPlayerProvider.get(), audioManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
