/*
 * Dagger factory that builds a new StrictModeReaderProcess from the injected Runtime and
 * BufferedReaderProvider on each request. The result is not yet configured.
 */
package com.elrefen.messenger.util.strict_mode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrictModeReaderProcess_Factory implements Factory<StrictModeReaderProcess> {
  public final Provider<Runtime> runtimeProvider;

  public final Provider<BufferedReaderProvider> bufferedReaderProvider;

  public StrictModeReaderProcess_Factory(
      Provider<Runtime> runtimeProvider, Provider<BufferedReaderProvider> bufferedReaderProvider) {
    this.runtimeProvider = runtimeProvider;
    this.bufferedReaderProvider = bufferedReaderProvider;
  }

  @Override
  public StrictModeReaderProcess get() {
    return new StrictModeReaderProcess(
        runtimeProvider.get(), bufferedReaderProvider.get());
  }
}
