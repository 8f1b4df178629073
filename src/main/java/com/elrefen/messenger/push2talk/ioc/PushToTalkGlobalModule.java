/*
 * Dagger provider methods for push-to-talk. The recorder is rebuilt for each injection from the
 * shared recording dependencies, while the audio focus requester and the background handler are
 * singletons of the graph.
 */
package com.elrefen.messenger.push2talk.ioc;

import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.push2talk.domain.play.AudioPlayer;
import com.elrefen.messenger.push2talk.domain.record.MaxAudioRecordingLength;
import com.elrefen.messenger.push2talk.domain.record.PushToRecordAudio;
import com.elrefen.messenger.push2talk.util.PushToTalkAudioFocusRequester;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.ElrefenRecorder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Push to talk bindings of the application graph: the recorder used by the push to talk button,
 * the audio focus requester of its player and the handler its background work runs on.
 */
@Module
public class PushToTalkGlobalModule {

  /**
   * Not scoped, so each injection point gets its own PushToRecordAudioImpl. maxDuration is the
   * limit qualified by MaxAudioRecordingLength, 60,000 ms as AudioModule binds it.
   */
  @Provides
  public PushToRecordAudio providePushToRecordForPushToTalk(Vibrator vibrator, FileHelper helper,
      ElrefenRecorder recorder, AudioRecordOptions options, JobDispatcher dispatcher,
      @MaxAudioRecordingLength int maxDuration) {
    return new PushToRecordAudioImpl(vibrator, helper, recorder, options, dispatcher, maxDuration);
  }

  /**
   * One requester for the whole graph, tied to the AudioPlayer it pauses when another app takes
   * the audio focus.
   */
  @Provides @Singleton
  public PushToTalkAudioFocusRequester providePushToTalkAudioFocusRequester(AudioPlayer audioPlayer,
      AudioManager audioManager) {
    return new PushToTalkAudioFocusRequester(audioPlayer, audioManager);
  }

  /**
   * With singleton scope, a single named thread backs the Handler every consumer receives.
   */
  @Provides @Singleton
  public Handler providesBackgroundHandler() {
    HandlerThread handlerThread = new HandlerThread("PushToTalkBackgroundHandler");
    // The thread must be started before getLooper. On a thread that hasn't started, getLooper
    // returns null and the Handler could not be built.
    handlerThread.start();
    return new Handler(handlerThread.getLooper());
  }
}
