/*
 * Dagger factory whose get() resolves the success handler from its provider and wraps it in a new
 * AudioSendSuccessNotifier on every call.
 */
package com.elrefen.chat.components.messaging.sendaudio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioSendSuccessNotifier_Factory implements Factory<AudioSendSuccessNotifier> {
  public final Provider<OnConversationAudioMessageSendSuccessful> onSendSuccessProvider;

  public AudioSendSuccessNotifier_Factory(
      Provider<OnConversationAudioMessageSendSuccessful> onSendSuccessProvider) {
    this.onSendSuccessProvider = onSendSuccessProvider;
  }

  @Override
  public AudioSendSuccessNotifier get() {
    return new AudioSendSuccessNotifier(onSendSuccessProvider.get());
  }
}
