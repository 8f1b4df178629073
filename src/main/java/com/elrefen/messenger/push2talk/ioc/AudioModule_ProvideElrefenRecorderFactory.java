/*
 * Dagger factory that asks AudioModule for the ElrefenRecorder, given a context and a
 * NewElrefenRecorder, and refuses a null result. The module, context provider and recorder
 * provider are public fields read on each get().
 */
package com.elrefen.messenger.push2talk.ioc;

import android.content.Context;

import com.elrefen.trec.rec.NewElrefenRecorder;
import com.elrefen.trec.rec.ElrefenRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioModule_ProvideElrefenRecorderFactory implements Factory<ElrefenRecorder> {
  public AudioModule module;
  public Provider<Context> contextProvider;
  public Provider<NewElrefenRecorder> recorderProvider;

  /**
   * The module's provider method runs on each call, and a null recorder stops injection with an
   * exception instead of being handed on.
   */
  public static ElrefenRecorder provideElrefenRecorder(
      AudioModule module,
      Context context,
      NewElrefenRecorder newRecorder) {
    ElrefenRecorder recorder = module.provideElrefenRecorder(context, newRecorder);
    Preconditions.checkNotNull(recorder, "Cannot return null from a non-@Nullable @Provides method");
    return recorder;
  }

  @Override
  public ElrefenRecorder get() {
    // Each dependency is fetched from its provider first, then both are passed to the static
    // helper.
    return provideElrefenRecorder(module, contextProvider.get(), recorderProvider.get());
  }
}
