package com.elrefen.messenger.push2talk.ioc;

import android.content.Context;

import com.elrefen.messenger.push2talk.domain.record.MaxAudioRecordingLength;
import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.ElrefenRecorder;
import com.elrefen.trec.rec.NewElrefenRecorder;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the recorder the app records audio messages with (the AudioRecord based one of trec) and
 * the settings of a voice note.
 */
@Module
public class AudioModule {

  @Provides
  public ElrefenRecorder provideElrefenRecorder(Context context, NewElrefenRecorder newRecorder) {
    newRecorder.setContext(context);
    return newRecorder;
  }

  /** Voice notes: 16 kHz, encoded at 32 kbit/s, read 1024 samples at a time. */
  @Provides
  public AudioRecordOptions provideAudioRecordOptions() {
    return new AudioRecordOptions(AudioRecordOptions.SampleRate.HZ_16000, 32000, 1024);
  }

  /** The longest voice note in milliseconds, the unit the recorder reports its elapsed time in. */
  @Provides @MaxAudioRecordingLength
  public int provideMaxAudioRecordingLength() {
    return 60_000;
  }
}
