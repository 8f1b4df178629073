/*
 * Dagger factory that builds a new PushToRecordButtonController on each get call, pulling one
 * value from each of its three provider fields, which must be set beforehand, in constructor
 * order.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar;

import android.os.Handler;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.messenger.push2talk.domain.record.PushToRecordAudio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushToRecordButtonController_Factory
    implements Factory<PushToRecordButtonController> {
  public Provider<MainThread> mainThreadProvider;

  public Provider<Handler> handlerProvider;

  public Provider<PushToRecordAudio> pushToRecordAudioProvider;

  @Override
  public PushToRecordButtonController get() {
    return new PushToRecordButtonController(
        mainThreadProvider.get(), handlerProvider.get(), pushToRecordAudioProvider.get());
  }
}
