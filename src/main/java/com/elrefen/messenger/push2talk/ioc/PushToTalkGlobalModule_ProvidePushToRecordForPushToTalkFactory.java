/*
 * Dagger factory that builds the push-to-talk PushToRecordAudio through PushToTalkGlobalModule
 * from six provided dependencies and rejects a null result. The providers are public fields read
 * on each get().
 */
package com.elrefen.messenger.push2talk.ioc;

import android.os.Vibrator;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.push2talk.domain.record.PushToRecordAudio;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.ElrefenRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushToTalkGlobalModule_ProvidePushToRecordForPushToTalkFactory
    implements Factory<PushToRecordAudio> {
  public PushToTalkGlobalModule module;
  public Provider<Vibrator> vibratorProvider;
  public Provider<FileHelper> helperProvider;
  public Provider<ElrefenRecorder> recorderProvider;
  public Provider<AudioRecordOptions> optionsProvider;
  public Provider<JobDispatcher> dispatcherProvider;
  public Provider<Integer> maxDurationProvider;

  /**
   * All construction happens in the module method; this helper only forwards the arguments and
   * checks the result is not null.
   */
  public static PushToRecordAudio providePushToRecordForPushToTalk(
      PushToTalkGlobalModule module,
      Vibrator vibrator,
      FileHelper helper,
      ElrefenRecorder recorder,
      AudioRecordOptions options,
      JobDispatcher dispatcher,
      int maxDuration) {
    PushToRecordAudio audio =
        module.providePushToRecordForPushToTalk(vibrator, helper, recorder, options, dispatcher, maxDuration);
    Preconditions.checkNotNull(audio, "Cannot return null from a non-@Nullable @Provides method");
    return audio;
  }

  @Override
  public PushToRecordAudio get() {
    // The max duration comes from an Integer provider and is unboxed with intValue(), so a null
    // value throws NullPointerException before the module runs.
    return providePushToRecordForPushToTalk(
        module,
        vibratorProvider.get(),
        helperProvider.get(),
        recorderProvider.get(),
        optionsProvider.get(),
        dispatcherProvider.get(),
        maxDurationProvider.get().intValue());
  }
}
