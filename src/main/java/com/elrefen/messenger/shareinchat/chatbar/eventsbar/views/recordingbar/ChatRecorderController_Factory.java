/*
 * Dagger factory that builds a fresh ChatRecorderController on each get call from five providers.
 * Each provider field must be assigned before get, and each is asked once per call, in the order
 * the constructor takes its arguments: main thread, handler, push-to-record audio, recorder,
 * tutor.
 */
package com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.recordingbar;

import android.os.Handler;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.messenger.push2talk.domain.play.Recorder;
import com.elrefen.messenger.push2talk.domain.record.PushToRecordAudio;
import com.elrefen.messenger.push2talk.ui.PushToTalkTutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatRecorderController_Factory implements Factory<ChatRecorderController> {
  public Provider<MainThread> mainThreadProvider;

  public Provider<Handler> handlerProvider;

  public Provider<PushToRecordAudio> pushToRecordAudioProvider;

  public Provider<Recorder> recorderProvider;

  public Provider<PushToTalkTutor> tutorProvider;

  @Override
  public ChatRecorderController get() {
    return new ChatRecorderController(
        mainThreadProvider.get(),
        handlerProvider.get(),
        pushToRecordAudioProvider.get(),
        recorderProvider.get(),
        tutorProvider.get());
  }
}
