/*
 * Builds a NewElrefenRecorder by fetching seven dependencies from their providers and passing
 * them, with the TrecAppModule, to the module's provideElrefenRecorder method. get() asks each
 * provider on every call, so whether recorders or their parts are shared depends on those
 * providers. The static method does the same work for callers that already hold the dependencies,
 * and both paths reject a null result.
 */
package com.elrefen.trec.ioc;

import com.elrefen.trec.concurrent.MainThread;
import com.elrefen.trec.enc.ElrefenAudioEncoder;
import com.elrefen.trec.rec.AudioRecordFactory;
import com.elrefen.trec.rec.AudioRecordMonitor;
import com.elrefen.trec.rec.NewElrefenRecorder;
import com.elrefen.trec.rec.buffer.AudioBufferFactory;
import com.elrefen.trec.rec.buffer.ShortWriter;
import com.elrefen.trec.util.FileHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a NewElrefenRecorder through TrecAppModule, asking every dependency provider for an
 * instance on each get() call.
 */
public final class TrecAppModule_ProvideElrefenRecorder$app_movistarECReleaseFactory
    implements Factory<NewElrefenRecorder> {
  public TrecAppModule module;
  public Provider<AudioRecordMonitor> monitorProvider;
  public Provider<ElrefenAudioEncoder> encoderProvider;
  public Provider<MainThread> mainThreadProvider;
  public Provider<FileHelper> fileHelperProvider;
  public Provider<AudioRecordFactory> audioRecordFactoryProvider;
  public Provider<ShortWriter> shortWriterProvider;
  public Provider<AudioBufferFactory> audioBufferFactoryProvider;

  @Override
  public NewElrefenRecorder get() {
    // Providers are read in the same order as the static method's parameters. The module field and
    // all seven provider fields must be assigned before get() is called.
    return provideElrefenRecorder(
        module,
        monitorProvider.get(),
        encoderProvider.get(),
        mainThreadProvider.get(),
        fileHelperProvider.get(),
        audioRecordFactoryProvider.get(),
        shortWriterProvider.get(),
        audioBufferFactoryProvider.get());
  }

  public static NewElrefenRecorder provideElrefenRecorder(
      TrecAppModule instance,
      AudioRecordMonitor monitor,
      ElrefenAudioEncoder encoder,
      MainThread mainThread,
      FileHelper fileHelper,
      AudioRecordFactory audioRecordFactory,
      ShortWriter shortWriter,
      AudioBufferFactory audioBufferFactory) {
    NewElrefenRecorder provided =
        instance.provideElrefenRecorder(
            monitor,
            encoder,
            mainThread,
            fileHelper,
            audioRecordFactory,
            shortWriter,
            audioBufferFactory);
    // A null from the module fails here rather than reaching the recorder's users.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
