/*
 * Dagger factory that constructs a new LoggerConfigRepository on each get(). It resolves the tweak
 * repository and the update dispatcher from their providers at call time.
 */
package com.elrefen.common.log.domain;

import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.domain.TweakValueUpdateDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoggerConfigRepository_Factory
    implements Factory<LoggerConfigRepository> {
  public final Provider<TweakRepository> tweakRepositoryProvider;
  public final Provider<TweakValueUpdateDispatcher> updateDispatcherProvider;

  public LoggerConfigRepository_Factory(
      Provider<TweakRepository> tweakRepositoryProvider,
      Provider<TweakValueUpdateDispatcher> updateDispatcherProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
    this.updateDispatcherProvider = updateDispatcherProvider;
  }

  @Override
  public LoggerConfigRepository get() {
    return new LoggerConfigRepository(
        tweakRepositoryProvider.get(),
        updateDispatcherProvider.get());
  }
}
