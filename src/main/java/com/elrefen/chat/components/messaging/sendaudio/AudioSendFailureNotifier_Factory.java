/*
 * Dagger factory whose get() resolves the failure handler from its provider and wraps it in a new
 * AudioSendFailureNotifier on every call.
 */
package com.elrefen.chat.components.messaging.sendaudio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioSendFailureNotifier_Factory implements Factory<AudioSendFailureNotifier> {
  public final Provider<OnConversationAudioMessageSendFailure> onSendFailureProvider;

  public AudioSendFailureNotifier_Factory(
      Provider<OnConversationAudioMessageSendFailure> onSendFailureProvider) {
    this.onSendFailureProvider = onSendFailureProvider;
  }

  @Override
  public AudioSendFailureNotifier get() {
    return new AudioSendFailureNotifier(onSendFailureProvider.get());
  }
}
