package com.elrefen.messenger.push2talk.ioc;

import android.content.Context;

import com.elrefen.trec.rec.ElrefenRecorder;
import com.elrefen.trec.rec.NewElrefenRecorder;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the recorder the app records audio messages with: the AudioRecord based one of trec.
 */
@Module
public class AudioModule {

  @Provides
  public ElrefenRecorder provideElrefenRecorder(Context context, NewElrefenRecorder newRecorder) {
    return newRecorder;
  }
}
